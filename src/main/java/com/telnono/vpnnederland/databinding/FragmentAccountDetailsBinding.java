/*
 * Declares the typed binding for the account details screen, with public references to its views
 * and two nested bindings for included sections. It also holds four bindable inputs: a title, an
 * account details object, a rate-us switch and a TV-mode switch. Their setters are abstract and
 * are filled in by the generated implementation. The static inflate and bind factories all end in
 * ViewDataBinding, with this screen's layout resource.
 */
package com.telnono.vpnnederland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.vpnnederland.R;
import com.telnono.vpnnederland.view.dto.AccountDetailsViewDto;

public abstract class FragmentAccountDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AccountDetailsSubscriptionRenewBinding accountDetailsFragmentRenewSyncSection;

  @NonNull
  public final Button accountDetailsFragmentSignOutBtn;

  @NonNull
  public final TextView accountDetailsRateUsLink;

  @NonNull
  public final AccountDetailsSubscriptionInfoBinding accountDetailsSubscriptionInfo;

  @NonNull
  public final ScrollView fragmentAccountDetailsScrollView;

  @NonNull
  public final TextView textView1;

  @Bindable
  protected String mFragmentTitle;

  @Bindable
  protected AccountDetailsViewDto mUserInfo;

  @Bindable
  protected Boolean mShowRateUs;

  @Bindable
  protected Boolean mIsTvView;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. The view
   * arguments arrive already resolved by the subclass from its mapped bindings array.
   */
  protected FragmentAccountDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AccountDetailsSubscriptionRenewBinding accountDetailsFragmentRenewSyncSection, Button accountDetailsFragmentSignOutBtn,
      TextView accountDetailsRateUsLink, AccountDetailsSubscriptionInfoBinding accountDetailsSubscriptionInfo,
      ScrollView fragmentAccountDetailsScrollView, TextView textView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountDetailsFragmentRenewSyncSection = accountDetailsFragmentRenewSyncSection;
    this.accountDetailsFragmentSignOutBtn = accountDetailsFragmentSignOutBtn;
    this.accountDetailsRateUsLink = accountDetailsRateUsLink;
    this.accountDetailsSubscriptionInfo = accountDetailsSubscriptionInfo;
    this.fragmentAccountDetailsScrollView = fragmentAccountDetailsScrollView;
    this.textView1 = textView1;
  }

  /**
   * The concrete subclass stores the value, marks the matching dirty bit and schedules a rebind.
   * The view changes only when the bindings run.
   */
  public abstract void setFragmentTitle(@Nullable String fragmentTitle);

  @Nullable
  public String getFragmentTitle() {
    return mFragmentTitle;
  }

  public abstract void setUserInfo(@Nullable AccountDetailsViewDto userInfo);

  @Nullable
  public AccountDetailsViewDto getUserInfo() {
    return mUserInfo;
  }

  public abstract void setShowRateUs(@Nullable Boolean showRateUs);

  @Nullable
  public Boolean getShowRateUs() {
    return mShowRateUs;
  }

  public abstract void setIsTvView(@Nullable Boolean isTvView);

  @Nullable
  public Boolean getIsTvView() {
    return mIsTvView;
  }

  @NonNull
  public static FragmentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, which may be null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the account details layout under the given parent and returns its generated binding
    // typed as this class.
    return ViewDataBinding.<FragmentAccountDetailsBinding>inflateInternal(inflater, R.layout.fragment_account_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is not attached, and the root's
    // layout params from XML are not applied until the caller adds the view to a parent.
    return ViewDataBinding.<FragmentAccountDetailsBinding>inflateInternal(inflater, R.layout.fragment_account_details, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from the account details layout instead of inflating a
   * new one.
   */
  public static FragmentAccountDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAccountDetailsBinding)bind(component, view, R.layout.fragment_account_details);
  }
}
