package com.telnono.vpnnederland.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for sign_in, the header of the login screen. It has no variables and no views with ids.
 */
public abstract class SignInBinding extends ViewDataBinding {

    protected SignInBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
