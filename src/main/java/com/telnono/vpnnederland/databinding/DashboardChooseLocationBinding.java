/*
 * Declares the abstract binding for the dashboard_choose_location layout. It exposes four views as
 * public final fields and holds three bindable variables (server, connection state and a TV flag)
 * that callers read back through getters, while subclasses supply the setters. The static inflate
 * and bind methods create an instance or attach one to an existing view; the overloads without a
 * component argument pass DataBindingUtil's default component.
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

import info.androidhive.fontawesome.FontTextView;

public abstract class DashboardChooseLocationBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView chevronDown;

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

  @Bindable
  protected Boolean mIsTvView;

  /**
   * The subclass passes each view in this parameter order, taken from its bindings array, so any
   * change here must match that call.
   */
  protected DashboardChooseLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontTextView chevronDown, ImageView countryFlag,
      TextView serverLocationCityCountry, TextView serverLocationConnectionWithTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chevronDown = chevronDown;
    this.countryFlag = countryFlag;
    this.serverLocationCityCountry = serverLocationCityCountry;
    this.serverLocationConnectionWithTitle = serverLocationConnectionWithTitle;
  }

  /**
   * Abstract so the implementation can mark its own dirty bit and schedule a rebind along with
   * storing the value.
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

  public abstract void setIsTvView(@Nullable Boolean isTvView);

  @Nullable
  public Boolean getIsTvView() {
    return mIsTvView;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with it false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static DashboardChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashboardChooseLocationBinding>inflateInternal(inflater, R.layout.dashboard_choose_location, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static DashboardChooseLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DashboardChooseLocationBinding>inflateInternal(inflater, R.layout.dashboard_choose_location, null, false, component);
  }

  /**
   * For a view already inflated from dashboard_choose_location; the layout id lets the library
   * check the view and pick the matching binding class.
   */
  public static DashboardChooseLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardChooseLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (DashboardChooseLocationBinding)bind(component, view, R.layout.dashboard_choose_location);
  }
}
