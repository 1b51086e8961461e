/*
 * Gives the paying_user_subscription_info layout a typed binding with one variable, userInfo, and
 * static factories that inflate a new view tree or bind an existing one. Each plain inflate and
 * bind hands DataBindingUtil.getDefaultComponent() to a deprecated overload, which calls into
 * ViewDataBinding with this layout's id, so both paths end in the same library calls.
 */
package com.telnono.vpnnederland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.vpnnederland.R;
import com.telnono.vpnnederland.view.dto.AccountDetailsViewDto;

/**
 * Binding for R.layout.paying_user_subscription_info, the expiry and valid-through lines of a
 * paying account. It is included by account_details_subscription_info, which sets userInfo.
 */
public abstract class PayingUserSubscriptionInfoBinding extends ViewDataBinding {
  /**
   * Read by getUserInfo and written by the subclass's setUserInfo; it is null until a value is
   * set.
   */
  @Bindable
  protected AccountDetailsViewDto mUserInfo;

  protected PayingUserSubscriptionInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass implements this; it also marks the binding dirty, so both texts are recomputed
   * from the new value.
   */
  public abstract void setUserInfo(@Nullable AccountDetailsViewDto userInfo);

  @Nullable
  public AccountDetailsViewDto getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static PayingUserSubscriptionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The new view is added to root only when attachToRoot is true, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayingUserSubscriptionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PayingUserSubscriptionInfoBinding>inflateInternal(inflater, R.layout.paying_user_subscription_info, root, attachToRoot, component);
  }

  @NonNull
  public static PayingUserSubscriptionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayingUserSubscriptionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root view is detached and the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<PayingUserSubscriptionInfoBinding>inflateInternal(inflater, R.layout.paying_user_subscription_info, null, false, component);
  }

  /**
   * The view must be the root of a paying_user_subscription_info layout; the result is cast to
   * this type.
   */
  public static PayingUserSubscriptionInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayingUserSubscriptionInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PayingUserSubscriptionInfoBinding)bind(component, view, R.layout.paying_user_subscription_info);
  }
}
