/*
 * Declares the typed handle for the advanced settings section in
 * R.layout.settings_fragment_category_advance. It holds a kill switch checkbox with its wrapper
 * and a note text, a protocol spinner, a title container, and the binding of an included title
 * layout. One bindable Boolean holds the kill switch state: it is written through an abstract
 * setter that the subclass implements and read back through its getter. Instances come from the
 * static inflate factories, or from the bind factories for a view that is already inflated.
 */
package com.telnono.vpnnederland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.vpnnederland.R;

public abstract class SettingsFragmentCategoryAdvanceBinding extends ViewDataBinding {
  /**
   * This is a nested binding for the included title layout rather than a plain view, so the
   * title's own views are reached through it.
   */
  @NonNull
  public final SettingsFragmentCategoryTitleBinding advanceCategoryTitle;

  @NonNull
  public final CheckBox fragmentSettingsAdvancedKillSwitch;

  @NonNull
  public final LinearLayout fragmentSettingsKillSwitchWrapper;

  @NonNull
  public final Spinner fragmentSettingsProtocolSpinner;

  @NonNull
  public final TextView killSwitchNote;

  @NonNull
  public final LinearLayout protocolCategoryTitleContainer;

  /**
   * A nullable Boolean, so anyone reading it through the getter must allow for null.
   */
  @Bindable
  protected Boolean mIsKillSwitchActive;

  /**
   * The subclass passes in the views and the included binding already resolved; nothing is looked
   * up here.
   */
  protected SettingsFragmentCategoryAdvanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SettingsFragmentCategoryTitleBinding advanceCategoryTitle,
      CheckBox fragmentSettingsAdvancedKillSwitch, LinearLayout fragmentSettingsKillSwitchWrapper,
      Spinner fragmentSettingsProtocolSpinner, TextView killSwitchNote,
      LinearLayout protocolCategoryTitleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advanceCategoryTitle = advanceCategoryTitle;
    this.fragmentSettingsAdvancedKillSwitch = fragmentSettingsAdvancedKillSwitch;
    this.fragmentSettingsKillSwitchWrapper = fragmentSettingsKillSwitchWrapper;
    this.fragmentSettingsProtocolSpinner = fragmentSettingsProtocolSpinner;
    this.killSwitchNote = killSwitchNote;
    this.protocolCategoryTitleContainer = protocolCategoryTitleContainer;
  }

  public abstract void setIsKillSwitchActive(@Nullable Boolean isKillSwitchActive);

  @Nullable
  public Boolean getIsKillSwitchActive() {
    return mIsKillSwitchActive;
  }

  @NonNull
  public static SettingsFragmentCategoryAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true, the section is added to root
    // at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsFragmentCategoryAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsFragmentCategoryAdvanceBinding>inflateInternal(inflater, R.layout.settings_fragment_category_advance, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsFragmentCategoryAdvanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsFragmentCategoryAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<SettingsFragmentCategoryAdvanceBinding>inflateInternal(inflater, R.layout.settings_fragment_category_advance, null, false, component);
  }

  public static SettingsFragmentCategoryAdvanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsFragmentCategoryAdvanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view is the root of the advanced settings layout.
    return (SettingsFragmentCategoryAdvanceBinding)bind(component, view, R.layout.settings_fragment_category_advance);
  }
}
