/*
 * Declares the typed binding for the account_details_subscription_info layout, holding an included
 * DataUsageProgressBinding and a bindable AccountDetailsViewDto. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with that layout id, using
 * DataBindingUtil's default component when none is passed. The generated subclass implements
 * setUserInfo and the view updates.
 */
package com.telnono.vpnnederland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.vpnnederland.R;
import com.telnono.vpnnederland.view.dto.AccountDetailsViewDto;
import com.brimerex.android.databinding.DataUsageProgressBinding;

public abstract class AccountDetailsSubscriptionInfoBinding extends ViewDataBinding {
  /**
   * The included progress binding is passed in by the subclass constructor and stays fixed
   * afterwards.
   */
  public final DataUsageProgressBinding dataUsageProgress;

  /**
   * Written by the subclass's setUserInfo, which also sets a dirty bit and schedules a rebind;
   * getUserInfo only reads it back.
   */
  @Bindable
  protected AccountDetailsViewDto mUserInfo;

  protected AccountDetailsSubscriptionInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DataUsageProgressBinding dataUsageProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataUsageProgress = dataUsageProgress;
  }

  public abstract void setUserInfo(AccountDetailsViewDto userInfo);

  public AccountDetailsViewDto getUserInfo() {
    return mUserInfo;
  }

  public static AccountDetailsSubscriptionInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the inflated root to root, and false uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountDetailsSubscriptionInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<AccountDetailsSubscriptionInfoBinding>inflateInternal(inflater, R.layout.account_details_subscription_info, root, attachToRoot, component);
  }

  public static AccountDetailsSubscriptionInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountDetailsSubscriptionInfoBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent container, so the returned root gets no layout parameters from
    // one.
    return ViewDataBinding.<AccountDetailsSubscriptionInfoBinding>inflateInternal(inflater, R.layout.account_details_subscription_info, null, false, component);
  }

  public static AccountDetailsSubscriptionInfoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountDetailsSubscriptionInfoBinding bind(View view,
      Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (AccountDetailsSubscriptionInfoBinding)bind(component, view, R.layout.account_details_subscription_info);
  }
}
