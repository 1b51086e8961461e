/*
 * Declares the typed handle for the country group header in R.layout.servers_group_view: a flag
 * image, a name, a switch and a secondary text view, plus three bindable values for country,
 * connection state and recommendation. Instances come from the inflate and bind factories. Data
 * then arrives through the abstract setters, which the subclass implements, and each getter
 * returns whatever was last set, or null.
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
import com.suke.widget.SwitchButton;
import com.brimerex.android.model.Country;

public abstract class ServersGroupViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView serversGroupFlag;

  @NonNull
  public final TextView serversGroupName;

  @NonNull
  public final SwitchButton serversGroupSwitch;

  @NonNull
  public final TextView textView5;

  /**
   * The subclass setters write these fields. Either Boolean may be null, and the subclass's
   * binding pass reads a null Boolean as false.
   */
  @Bindable
  protected Country mCountry;

  @Bindable
  protected Boolean mIsConnected;

  @Bindable
  protected Boolean mIsRecommended;

  /**
   * The views arrive already found in the inflated layout; this constructor only keeps them.
   */
  protected ServersGroupViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView serversGroupFlag, TextView serversGroupName, SwitchButton serversGroupSwitch,
      TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serversGroupFlag = serversGroupFlag;
    this.serversGroupName = serversGroupName;
    this.serversGroupSwitch = serversGroupSwitch;
    this.textView5 = textView5;
  }

  public abstract void setCountry(@Nullable Country country);

  @Nullable
  public Country getCountry() {
    return mCountry;
  }

  public abstract void setIsConnected(@Nullable Boolean isConnected);

  @Nullable
  public Boolean getIsConnected() {
    return mIsConnected;
  }

  public abstract void setIsRecommended(@Nullable Boolean isRecommended);

  @Nullable
  public Boolean getIsRecommended() {
    return mIsRecommended;
  }

  @NonNull
  public static ServersGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true, the header is added to root at
    // once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServersGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServersGroupViewBinding>inflateInternal(inflater, R.layout.servers_group_view, root, attachToRoot, component);
  }

  @NonNull
  public static ServersGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServersGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ServersGroupViewBinding>inflateInternal(inflater, R.layout.servers_group_view, null, false, component);
  }

  public static ServersGroupViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServersGroupViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a servers_group_view layout.
    return (ServersGroupViewBinding)bind(component, view, R.layout.servers_group_view);
  }
}
