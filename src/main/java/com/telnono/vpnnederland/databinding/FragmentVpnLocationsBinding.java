/*
 * Exposes the VPN locations screen's views to its fragment. The tab strip, the pager and the
 * included top notification binding are public final fields that the constructor sets once, and
 * fragmentTitle is a bindable variable that subclasses store and pass on. Static inflate overloads
 * create R.layout.fragment_vpn_locations, and bind overloads attach to a view that already holds
 * it. The overloads without a component pass DataBindingUtil's default component on to the
 * deprecated forms.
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
import androidx.viewpager.widget.ViewPager;

import com.telnono.vpnnederland.R;
import com.brimerex.android.databinding.TopNotificationBinding;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the VPN locations screen: title bar, top notification, and the tabs with their
 * pager. The title is forwarded to the included title bar.
 */
public abstract class FragmentVpnLocationsBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout fragmentVpnLocationsTabLayout;
    @NonNull
    public final ViewPager fragmentVpnLocationsViewPager;
    /**
     * This field is a nested binding, not a view, and the notification's own views and variables
     * are reached through it.
     */
    @NonNull
    public final TopNotificationBinding topNotification;
    @Bindable
    protected String mFragmentTitle;

    /**
     * _localFieldCount tells the base class how many observed fields it tracks, and subclasses
     * pass the number their onFieldChange handles.
     */
    protected FragmentVpnLocationsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout fragmentVpnLocationsTabLayout
        , ViewPager fragmentVpnLocationsViewPager
        , TopNotificationBinding topNotification
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentVpnLocationsTabLayout = fragmentVpnLocationsTabLayout;
        this.fragmentVpnLocationsViewPager = fragmentVpnLocationsViewPager;
        this.topNotification = topNotification;
    }
    /**
     * Implementations store the value in mFragmentTitle, which getFragmentTitle returns.
     */
    public abstract void setFragmentTitle(@Nullable String FragmentTitle);
    @Nullable
    public String getFragmentTitle() {
        return mFragmentTitle;
    }
    @NonNull
    public static FragmentVpnLocationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params, and when attachToRoot is true the new view is also added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVpnLocationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentVpnLocationsBinding>inflateInternal(inflater, R.layout.fragment_vpn_locations, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentVpnLocationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVpnLocationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller must add the returned root to a container.
        return ViewDataBinding.<FragmentVpnLocationsBinding>inflateInternal(inflater, R.layout.fragment_vpn_locations, null, false, component);
    }
    public static FragmentVpnLocationsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentVpnLocationsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_vpn_locations layout.
        return (FragmentVpnLocationsBinding)bind(component, view, R.layout.fragment_vpn_locations);
    }
}
