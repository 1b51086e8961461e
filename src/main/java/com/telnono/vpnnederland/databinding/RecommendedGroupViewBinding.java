/*
 * Gives the recommended_group_view layout a typed binding with one variable, groupName, and static
 * factories that inflate a new view tree or bind an existing one. The plain inflate and bind
 * overloads pass DataBindingUtil.getDefaultComponent() to deprecated overloads, which call
 * ViewDataBinding with this layout's id.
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

/**
 * Binding for R.layout.recommended_group_view, the title row of a group in the recommended
 * servers list.
 */
public abstract class RecommendedGroupViewBinding extends ViewDataBinding {
  /**
   * Null until setGroupName runs; getGroupName returns it unchanged.
   */
  @Bindable
  protected String mGroupName;

  protected RecommendedGroupViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the name, marks the binding dirty and requests a rebind that writes
   * the name as the row's text.
   */
  public abstract void setGroupName(@Nullable String groupName);

  @Nullable
  public String getGroupName() {
    return mGroupName;
  }

  @NonNull
  public static RecommendedGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendedGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view joins root only when attachToRoot is true; root may also be null.
    return ViewDataBinding.<RecommendedGroupViewBinding>inflateInternal(inflater, R.layout.recommended_group_view, root, attachToRoot, component);
  }

  @NonNull
  public static RecommendedGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendedGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the caller must place the returned root view itself.
    return ViewDataBinding.<RecommendedGroupViewBinding>inflateInternal(inflater, R.layout.recommended_group_view, null, false, component);
  }

  /**
   * The view must be the root of a recommended_group_view layout; the result is cast to this type.
   */
  public static RecommendedGroupViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecommendedGroupViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecommendedGroupViewBinding)bind(component, view, R.layout.recommended_group_view);
  }
}
