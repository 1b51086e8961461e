/*
 * Declares the views and bindable values that a server_list_tv_view binding exposes, and the
 * factories that create it. The concrete subclass implements the setters and writes the views.
 * Every inflate and bind overload ends in ViewDataBinding with the same layout id, and the
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.telnono.vpnnederland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.vpnnederland.R;
import com.brimerex.android.model.Server;

/**
 * Binding for R.layout.server_list_tv_view, a server row of the TV grids: favourite star, flag,
 * city and country, load and a switch showing the connection. A small view leaves out the load.
 */
public abstract class ServerListTvViewBinding extends ViewDataBinding {
  /**
   * Views other code reaches directly are the favourite star, the server area and the mask over
   * the switch. Each is set once in the constructor and never replaced.
   */
  @NonNull
  public final ImageView serverListTvViewFavorite;

  @NonNull
  public final LinearLayout serverListTvViewServer;

  @NonNull
  public final View serverListTvViewSwitchMask;

  /**
   * The subclass setters store this value and the getters read it back. Null is allowed; the
   * subclass unboxes it as false when binding.
   */
  @Bindable
  protected Boolean mIsSmallView;

  @Bindable
  protected Server mServer;

  @Bindable
  protected Boolean mIsConnected;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
   * subclass passes 0.
   */
  protected ServerListTvViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView serverListTvViewFavorite, LinearLayout serverListTvViewServer,
      View serverListTvViewSwitchMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serverListTvViewFavorite = serverListTvViewFavorite;
    this.serverListTvViewServer = serverListTvViewServer;
    this.serverListTvViewSwitchMask = serverListTvViewSwitchMask;
  }

  /**
   * The subclass implements this: it stores the value, marks its dirty bit and requests a rebind.
   */
  public abstract void setIsSmallView(@Nullable Boolean isSmallView);

  @Nullable
  public Boolean getIsSmallView() {
    return mIsSmallView;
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

  @NonNull
  public static ServerListTvViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with root as the parent and attaches only when attachToRoot is true, then returns
    // the binding for the inflated layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServerListTvViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServerListTvViewBinding>inflateInternal(inflater, R.layout.server_list_tv_view, root, attachToRoot, component);
  }

  @NonNull
  public static ServerListTvViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServerListTvViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ServerListTvViewBinding>inflateInternal(inflater, R.layout.server_list_tv_view, null, false, component);
  }

  /**
   * The view must be the root of a server_list_tv_view layout; the result is cast to this type.
   */
  public static ServerListTvViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServerListTvViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ServerListTvViewBinding)bind(component, view, R.layout.server_list_tv_view);
  }
}
