package com.telnono.vpnnederland.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_landing. The landing fragments inflate the layout without binding it, so
 * only the view fields are kept here.
 */
public abstract class FragmentLandingBinding extends ViewDataBinding {
    @NonNull
    public final Button fragmentLandingSignIn;
    @NonNull
    public final Button fragmentLandingSignUp;

    protected FragmentLandingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button fragmentLandingSignIn
        , Button fragmentLandingSignUp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentLandingSignIn = fragmentLandingSignIn;
        this.fragmentLandingSignUp = fragmentLandingSignUp;
    }
}
