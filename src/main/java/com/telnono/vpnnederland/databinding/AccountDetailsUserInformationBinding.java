/*
 * Declares the typed binding for the account_details_user_information layout, which exposes no
 * views and one bindable AccountDetailsViewDto. Its inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with that layout id, falling back to DataBindingUtil's
 * default component. The generated subclass fills the layout's text views.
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

public abstract class AccountDetailsUserInformationBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setUserInfo together with a dirty bit and a rebind request;
   * getUserInfo reads it back.
   */
  @Bindable
  protected AccountDetailsViewDto mUserInfo;

  /**
   * With no public views, the constructor takes only what ViewDataBinding needs.
   */
  protected AccountDetailsUserInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUserInfo(AccountDetailsViewDto userInfo);

  public AccountDetailsViewDto getUserInfo() {
    return mUserInfo;
  }

  public static AccountDetailsUserInformationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountDetailsUserInformationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot false uses root only for layout parameters.
    return ViewDataBinding.<AccountDetailsUserInformationBinding>inflateInternal(inflater, R.layout.account_details_user_information, root, attachToRoot, component);
  }

  public static AccountDetailsUserInformationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountDetailsUserInformationBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent container.
    return ViewDataBinding.<AccountDetailsUserInformationBinding>inflateInternal(inflater, R.layout.account_details_user_information, null, false, component);
  }

  public static AccountDetailsUserInformationBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountDetailsUserInformationBinding bind(View view,
      Object component) {
    return (AccountDetailsUserInformationBinding)bind(component, view, R.layout.account_details_user_information);
  }
}
