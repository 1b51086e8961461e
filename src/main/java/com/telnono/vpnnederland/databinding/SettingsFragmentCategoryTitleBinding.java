/*
 * Declares the bindable title and isExpandable values of a settings section header, and the
 * factories that create its binding. The concrete subclass implements both setters and writes the
 * views. Inflate overloads without a component use DataBindingUtil's default one, and every path
 * ends in ViewDataBinding with the settings_fragment_category_title layout.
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
 * Binding for R.layout.settings_fragment_category_title, the header of a settings section: a
 * title and an expand indicator shown only when isExpandable is true.
 */
public abstract class SettingsFragmentCategoryTitleBinding extends ViewDataBinding {
  /**
   * Both values may be null. The getters return whatever the last setter stored, with no default.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected Boolean mIsExpandable;

  /**
   * No views are exposed as fields, so only the local field count is passed on.
   */
  protected SettingsFragmentCategoryTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setIsExpandable(@Nullable Boolean isExpandable);

  @Nullable
  public Boolean getIsExpandable() {
    return mIsExpandable;
  }

  @NonNull
  public static SettingsFragmentCategoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller adds the root later, while root still supplies the
    // layout parameters during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsFragmentCategoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsFragmentCategoryTitleBinding>inflateInternal(inflater, R.layout.settings_fragment_category_title, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsFragmentCategoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsFragmentCategoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached.
    return ViewDataBinding.<SettingsFragmentCategoryTitleBinding>inflateInternal(inflater, R.layout.settings_fragment_category_title, null, false, component);
  }

  /**
   * The view must be the root of a settings_fragment_category_title layout; the result is cast to
   * this type.
   */
  public static SettingsFragmentCategoryTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsFragmentCategoryTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SettingsFragmentCategoryTitleBinding)bind(component, view, R.layout.settings_fragment_category_title);
  }
}
