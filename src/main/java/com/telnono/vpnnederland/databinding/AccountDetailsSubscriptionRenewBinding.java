/*
 * Declares the typed binding for the account_details_subscription_renew layout, exposing its renew
 * Button and a bindable User. Its static inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or bind with that layout id, using DataBindingUtil's default
 * component when none is passed. The generated subclass derives the button state and the text from
 * the user.
 */
package com.telnono.vpnnederland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.vpnnederland.R;
import com.brimerex.android.model.User;

public abstract class AccountDetailsSubscriptionRenewBinding extends ViewDataBinding {
  /**
   * Fixed at construction; the subclass sets its focusability from the user on each rebind.
   */
  public final Button accountDetailsFragmentRenewBtn;

  /**
   * Set only through the subclass's setUser, which also schedules a rebind; getUser reads it back.
   */
  @Bindable
  protected User mUser;

  protected AccountDetailsSubscriptionRenewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button accountDetailsFragmentRenewBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountDetailsFragmentRenewBtn = accountDetailsFragmentRenewBtn;
  }

  public abstract void setUser(User user);

  public User getUser() {
    return mUser;
  }

  public static AccountDetailsSubscriptionRenewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountDetailsSubscriptionRenewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<AccountDetailsSubscriptionRenewBinding>inflateInternal(inflater, R.layout.account_details_subscription_renew, root, attachToRoot, component);
  }

  public static AccountDetailsSubscriptionRenewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountDetailsSubscriptionRenewBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent container.
    return ViewDataBinding.<AccountDetailsSubscriptionRenewBinding>inflateInternal(inflater, R.layout.account_details_subscription_renew, null, false, component);
  }

  public static AccountDetailsSubscriptionRenewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountDetailsSubscriptionRenewBinding bind(View view,
      Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (AccountDetailsSubscriptionRenewBinding)bind(component, view, R.layout.account_details_subscription_renew);
  }
}
