/*
 * Declares the abstract binding for the dashboard_choose_location_tv layout. Compared with the
 * non-TV binding, it has no chevron view and no TV flag, keeping only the flag image, two text
 * views and the server and connection variables. The static inflate and bind methods create or
 * attach an instance in the same way, with the component-less overloads using DataBindingUtil's
 * default component.
 */
package com.telnono.vpnnederland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.vpnnederland.R;
import com.brimerex.android.model.Server;

public abstract class DashboardChooseLocationTvBinding extends ViewDataBinding {
  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final TextView serverLocationCityCountry;

  @NonNull
  public final TextView serverLocationConnectionWithTitle;

  @Bindable
  protected Server mServer;

  @Bindable
  protected Boolean mIsConnected;

  /**
   * A subclass must pass the views in this order from its bindings array.
   */
  protected DashboardChooseLocationTvBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView countryFlag, TextView serverLocationCityCountry,
      TextView serverLocationConnectionWithTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryFlag = countryFlag;
    this.serverLocationCityCountry = serverLocationCityCountry;
    this.serverLocationConnectionWithTitle = serverLocationConnectionWithTitle;
  }

  /**
   * Left abstract so the implementation can mark its dirty bit and request a rebind together with
   * storing the server.
   */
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

  @NonNull
  public static DashboardChooseLocationTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.dashboard_choose_location_tv and returns the binding the
   * component creates for it, adding the view to root only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static DashboardChooseLocationTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashboardChooseLocationTvBinding>inflateInternal(inflater, R.layout.dashboard_choose_location_tv, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardChooseLocationTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardChooseLocationTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DashboardChooseLocationTvBinding>inflateInternal(inflater, R.layout.dashboard_choose_location_tv, null, false, component);
  }

  /**
   * For a view already inflated from dashboard_choose_location_tv; the layout id is passed so the
   * matching binding class is chosen.
   */
  public static DashboardChooseLocationTvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardChooseLocationTvBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DashboardChooseLocationTvBinding)bind(component, view, R.layout.dashboard_choose_location_tv);
  }
}
