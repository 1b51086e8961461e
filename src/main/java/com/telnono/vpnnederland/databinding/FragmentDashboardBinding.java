/*
 * Declares the typed handle for the fragment_dashboard layout. Its public final fields give direct
 * access to the dashboard's views and to three nested bindings: the top notification, the data
 * usage progress and the change-location layout. Seven nullable bindable values hold the dashboard
 * state. The setters are abstract, so a concrete subclass decides how each write schedules a view
 * refresh, and the getters here return the protected fields that subclass writes. Callers get an
 * instance from the static inflate or bind factories, all of which resolve to the same layout
 * resource, then set values and let the binding update the views.
 */
package com.telnono.vpnnederland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.vpnnederland.R;
import com.brimerex.android.databinding.DataUsageProgressBinding;
import com.brimerex.android.databinding.TopNotificationBinding;
import com.brimerex.android.model.Server;

/**
 * Only subclasses construct this class, passing views they have already located in the inflated
 * hierarchy. Each field is assigned once in the constructor and never reassigned.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ViewDataBinding dashboardFragmentChangeLocationLayout;

  @NonNull
  public final Chronometer dashboardFragmentChronometer;

  @NonNull
  public final LinearLayout dashboardFragmentChronometerWrapperLayout;

  @NonNull
  public final ImageView dashboardFragmentConnectBtn;

  @NonNull
  public final Guideline dataUsageGuidelineEnd;

  @NonNull
  public final DataUsageProgressBinding dataUsageProgress;

  @NonNull
  public final LinearLayout dataUsageTimerGroup;

  @NonNull
  public final ConstraintLayout fragmentDashboardConstraintLayout;

  @NonNull
  public final TextView fragmentDashboardTapTextView;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline timerGuidelineStart;

  @NonNull
  public final TopNotificationBinding topNotification;

  @NonNull
  public final TextView vpnIsConnectedTextView;

  /**
   * These bindable state fields are Boolean objects rather than primitives, so null is a legal
   * state distinct from false, and any reader must unbox with a null check.
   */
  @Bindable
  protected Boolean mIsStatusExpired;

  @Bindable
  protected Boolean mIsEmailVerified;

  @Bindable
  protected Boolean mIsInternetConnected;

  @Bindable
  protected Boolean mIsFreeAccount;

  @Bindable
  protected Server mServer;

  @Bindable
  protected Boolean mIsConnected;

  @Bindable
  protected Boolean mIsTvView;

  /**
   * _localFieldCount tells the base class how many observable child fields the subclass will track
   * for change notifications.
   */
  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewDataBinding dashboardFragmentChangeLocationLayout,
      Chronometer dashboardFragmentChronometer, LinearLayout dashboardFragmentChronometerWrapperLayout,
      ImageView dashboardFragmentConnectBtn, Guideline dataUsageGuidelineEnd,
      DataUsageProgressBinding dataUsageProgress, LinearLayout dataUsageTimerGroup,
      ConstraintLayout fragmentDashboardConstraintLayout, TextView fragmentDashboardTapTextView,
      Guideline guidelineBottom, Guideline guidelineEnd, Guideline guidelineStart,
      Guideline guidelineTop, Guideline timerGuidelineStart, TopNotificationBinding topNotification,
      TextView vpnIsConnectedTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashboardFragmentChangeLocationLayout = dashboardFragmentChangeLocationLayout;
    this.dashboardFragmentChronometer = dashboardFragmentChronometer;
    this.dashboardFragmentChronometerWrapperLayout = dashboardFragmentChronometerWrapperLayout;
    this.dashboardFragmentConnectBtn = dashboardFragmentConnectBtn;
    this.dataUsageGuidelineEnd = dataUsageGuidelineEnd;
    this.dataUsageProgress = dataUsageProgress;
    this.dataUsageTimerGroup = dataUsageTimerGroup;
    this.fragmentDashboardConstraintLayout = fragmentDashboardConstraintLayout;
    this.fragmentDashboardTapTextView = fragmentDashboardTapTextView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.timerGuidelineStart = timerGuidelineStart;
    this.topNotification = topNotification;
    this.vpnIsConnectedTextView = vpnIsConnectedTextView;
  }

  /**
   * Abstract so the subclass both stores the value into mIsStatusExpired and decides whether the
   * change schedules a view refresh.
   */
  public abstract void setIsStatusExpired(@Nullable Boolean isStatusExpired);

  @Nullable
  public Boolean getIsStatusExpired() {
    return mIsStatusExpired;
  }

  public abstract void setIsEmailVerified(@Nullable Boolean isEmailVerified);

  @Nullable
  public Boolean getIsEmailVerified() {
    return mIsEmailVerified;
  }

  public abstract void setIsInternetConnected(@Nullable Boolean isInternetConnected);

  @Nullable
  public Boolean getIsInternetConnected() {
    return mIsInternetConnected;
  }

  public abstract void setIsFreeAccount(@Nullable Boolean isFreeAccount);

  @Nullable
  public Boolean getIsFreeAccount() {
    return mIsFreeAccount;
  }

  public abstract void setServer(@Nullable Server server);

  @Nullable
  public Server getServer() {
    return mServer;
  }

  public abstract void setIsConnected(@Nullable Boolean isConnected);

  @Nullable
  public Boolean getIsConnected() {
    return mIsConnected;
  }

  public abstract void setIsTvView(@Nullable Boolean isTvView);

  @Nullable
  public Boolean getIsTvView() {
    return mIsTvView;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the new view is added to root;
   * otherwise root only supplies layout parameters for the inflated root view.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type without a cast at
    // the call site.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root view gets no parent-derived layout parameters
   * and is not attached anywhere.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }

  /**
   * For a view already inflated from fragment_dashboard. The layout id tells the binding library
   * which binding class to build for that view.
   */
  public static FragmentDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library builds the binding registered for
    // R.layout.fragment_dashboard, which is this type or a subclass of it.
    return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
  }
}
