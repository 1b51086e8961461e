/*
 * Declares the typed handle for the server row layout: six view references, three bindable values
 * (country, server and connection state), and static factories that either inflate
 * R.layout.server_view or attach to a view already inflated from it. Callers get an instance
 * through inflate or bind, then push data through the abstract setters. The subclass implements
 * those setters to store the value, mark what changed and schedule a rebind. Each getter returns
 * the last value given to its setter, or null if none was given.
 */
package com.telnono.vpnnederland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.vpnnederland.R;
import com.suke.widget.SwitchButton;
import com.brimerex.android.model.Country;
import com.brimerex.android.model.Server;

public abstract class ServerViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout serverViewCountryIdLayout;

  @NonNull
  public final TextView serverViewCountryName;

  @NonNull
  public final ImageView serverViewFavorite;

  @NonNull
  public final ImageView serverViewFlag;

  @NonNull
  public final TextView serverViewServerId;

  @NonNull
  public final SwitchButton serverViewSwitch;

  /**
   * These fields back the getters below, and the subclass setters write them before asking for a
   * rebind.
   */
  @Bindable
  protected Country mCountry;

  @Bindable
  protected Server mServer;

  @Bindable
  protected Boolean mIsConnected;

  /**
   * The views arrive already looked up by the subclass from the inflated hierarchy, and this
   * constructor only stores them; _localFieldCount is passed to the base class unchanged.
   */
  protected ServerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout serverViewCountryIdLayout, TextView serverViewCountryName,
      ImageView serverViewFavorite, ImageView serverViewFlag, TextView serverViewServerId,
      SwitchButton serverViewSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serverViewCountryIdLayout = serverViewCountryIdLayout;
    this.serverViewCountryName = serverViewCountryName;
    this.serverViewFavorite = serverViewFavorite;
    this.serverViewFlag = serverViewFlag;
    this.serverViewServerId = serverViewServerId;
    this.serverViewSwitch = serverViewSwitch;
  }

  public abstract void setCountry(@Nullable Country country);

  @Nullable
  public Server getServer() {
    return mServer;
  }

  public abstract void setServer(@Nullable Server server);

  @Nullable
  public Country getCountry() {
    return mCountry;
  }

  public abstract void setIsConnected(@Nullable Boolean isConnected);

  @Nullable
  public Boolean getIsConnected() {
    return mIsConnected;
  }

  @NonNull
  public static ServerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component. With attachToRoot true, LayoutInflater
    // adds the row to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServerViewBinding>inflateInternal(inflater, R.layout.server_view, root, attachToRoot, component);
  }

  @NonNull
  public static ServerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, as the overload below does.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServerViewBinding>inflateInternal(inflater, R.layout.server_view, null, false, component);
  }

  public static ServerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists; the cast assumes the view is the root of a server_view
    // layout.
    return (ServerViewBinding)bind(component, view, R.layout.server_view);
  }
}
