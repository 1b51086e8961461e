/*
 * Gives the server_grid_view layout a typed binding with two variables, country and hasFocus, plus
 * one view field for the flag background. Static factories inflate a new view tree or bind an
 * existing one. The plain overloads pass DataBindingUtil.getDefaultComponent() to deprecated ones,
 * which call ViewDataBinding with this layout's id. Subclasses implement both setters, so storing
 * the variables and applying them to the views happens there.
 */
package com.telnono.vpnnederland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.vpnnederland.R;
import com.brimerex.android.model.Country;

/**
 * Binding for R.layout.server_grid_view, one country of the TV country row: its flag and name.
 * hasFocus follows the focus of the flag background and changes how the item looks.
 */
public abstract class ServerGridViewBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass looks up, and marked non-null.
   */
  @NonNull
  public final FrameLayout serverGridViewFlagBackground;

  @Bindable
  protected Country mCountry;

  /**
   * Boxed, so it is null before any value is set; unboxing a null getHasFocus() result throws
   * NullPointerException.
   */
  @Bindable
  protected Boolean mHasFocus;

  protected ServerGridViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout serverGridViewFlagBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serverGridViewFlagBackground = serverGridViewFlagBackground;
  }

  /**
   * The subclass implements this; country may be null.
   */
  public abstract void setCountry(@Nullable Country country);

  @Nullable
  public Country getCountry() {
    return mCountry;
  }

  public abstract void setHasFocus(@Nullable Boolean hasFocus);

  @Nullable
  public Boolean getHasFocus() {
    return mHasFocus;
  }

  @NonNull
  public static ServerGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServerGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view joins root only when attachToRoot is true.
    return ViewDataBinding.<ServerGridViewBinding>inflateInternal(inflater, R.layout.server_grid_view, root, attachToRoot, component);
  }

  @NonNull
  public static ServerGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServerGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false; the caller must add the returned root view itself.
    return ViewDataBinding.<ServerGridViewBinding>inflateInternal(inflater, R.layout.server_grid_view, null, false, component);
  }

  /**
   * The view must be the root of a server_grid_view layout; the result is cast to this type.
   */
  public static ServerGridViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServerGridViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ServerGridViewBinding)bind(component, view, R.layout.server_grid_view);
  }
}
