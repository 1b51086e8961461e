/*
 * Declares the public face of the title bar binding: the back button field, the fragmentTitle
 * variable with its getter, and static factories that either inflate R.layout.fragment_title_top
 * or attach to a view that already holds it. The inflate and bind variants without a component
 * fill in DataBindingUtil's default component and delegate to the deprecated overloads that take
 * one. Subclasses supply setFragmentTitle, which must store the value in mFragmentTitle, because
 * the getter only reads that field.
 */
package com.telnono.vpnnederland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.vpnnederland.R;

/**
 * Binding for the title bar included at the top of the account, feedback, settings and VPN
 * locations screens: a back button and the screen's title.
 */
public abstract class FragmentTitleTopBinding extends ViewDataBinding {
    @NonNull
    public final Button titleTopBackBtn;
    @Bindable
    protected String mFragmentTitle;

    protected FragmentTitleTopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button titleTopBackBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTopBackBtn = titleTopBackBtn;
    }
    public abstract void setFragmentTitle(@Nullable String FragmentTitle);
    @Nullable
    public String getFragmentTitle() {
        return mFragmentTitle;
    }
    @NonNull
    public static FragmentTitleTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Use this form when a parent container exists, so its layout params are applied to the
        // new root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTitleTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTitleTopBinding>inflateInternal(inflater, R.layout.fragment_title_top, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTitleTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTitleTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false gives the root no parent layout params, and the
        // caller must add it to a container itself.
        return ViewDataBinding.<FragmentTitleTopBinding>inflateInternal(inflater, R.layout.fragment_title_top, null, false, component);
    }
    public static FragmentTitleTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTitleTopBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_title_top layout.
        return (FragmentTitleTopBinding)bind(component, view, R.layout.fragment_title_top);
    }
}
