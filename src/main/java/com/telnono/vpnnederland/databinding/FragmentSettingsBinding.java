/*
 * Declares the typed handle to the fragment_settings layout. It holds public final references to
 * the included advanced-settings binding, the app-start Spinner, the startup CheckBox and its
 * wrapper, plus six nullable @Bindable variables whose abstract setters are implemented by
 * FragmentSettingsBindingImpl. Getters return the last stored value, which may be null. Static
 * inflate and bind methods create or attach an instance, and the overloads without a component
 * argument delegate with DataBindingUtil.getDefaultComponent().
 */
package com.telnono.vpnnederland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.vpnnederland.R;

@SuppressWarnings("unchecked")
public abstract class FragmentSettingsBinding extends ViewDataBinding {
    /**
     * A binding of an included layout rather than a plain view; values such as the kill-switch
     * flag reach it through its own setters.
     */
    @NonNull
    public final SettingsFragmentCategoryAdvanceBinding fragmentSettingsCategoryAdvance;
    @NonNull
    public final Spinner fragmentSettingsOnAppStartSpinner;
    @NonNull
    public final CheckBox fragmentSettingsStartupLunch;
    @NonNull
    public final LinearLayout fragmentSettingsStartupLunchWrapper;
    /**
     * A null value is unboxed as false by the implementation before the checkbox's checked state
     * is set.
     */
    @Bindable
    protected Boolean mStartupLunch;
    @Bindable
    protected Boolean mStartupLastUsed;
    @Bindable
    protected String mFragmentTitle;
    @Bindable
    protected Boolean mIsTvView;
    @Bindable
    protected Boolean mIsAboveAndroid10;
    @Bindable
    protected Boolean mIsKillSwitchActive;

    /**
     * _localFieldCount sizes the base class's table of observed fields; the implementation passes
     * 1.
     */
    protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SettingsFragmentCategoryAdvanceBinding fragmentSettingsCategoryAdvance
        , Spinner fragmentSettingsOnAppStartSpinner
        , CheckBox fragmentSettingsStartupLunch
        , LinearLayout fragmentSettingsStartupLunchWrapper
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentSettingsCategoryAdvance = fragmentSettingsCategoryAdvance;
        this.fragmentSettingsOnAppStartSpinner = fragmentSettingsOnAppStartSpinner;
        this.fragmentSettingsStartupLunch = fragmentSettingsStartupLunch;
        this.fragmentSettingsStartupLunchWrapper = fragmentSettingsStartupLunchWrapper;
    }
    /**
     * Abstract, so each implementation decides how storing a value marks it for the next binding
     * pass.
     */
    public abstract void setStartupLunch(@Nullable Boolean StartupLunch);
    public Boolean getStartupLunch() {
        return mStartupLunch;
    }
    public abstract void setStartupLastUsed(@Nullable Boolean StartupLastUsed);
    public Boolean getStartupLastUsed() {
        return mStartupLastUsed;
    }
    public abstract void setFragmentTitle(@Nullable String FragmentTitle);
    public String getFragmentTitle() {
        return mFragmentTitle;
    }
    public abstract void setIsTvView(@Nullable Boolean IsTvView);
    public Boolean getIsTvView() {
        return mIsTvView;
    }
    public abstract void setIsAboveAndroid10(@Nullable Boolean IsAboveAndroid10);
    public Boolean getIsAboveAndroid10() {
        return mIsAboveAndroid10;
    }
    public abstract void setIsKillSwitchActive(@Nullable Boolean IsKillSwitchActive);
    public Boolean getIsKillSwitchActive() {
        return mIsKillSwitchActive;
    }
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_settings and returns the binding created for it; component
        // supplies any custom adapter component.
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root comes back detached and without parent-derived layout
        // parameters.
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
    }
    /**
     * view is expected to be the root of an already inflated fragment_settings layout.
     */
    public static FragmentSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
    }
}
