/*
 * Declares the login screen's binding: the three views the layout exposes, the two nullable
 * Boolean variables the layout reads, and static helpers that inflate or bind
 * R.layout.fragment_login. Subclasses implement the setters: they record which variable changed
 * and refresh the views on their next binding pass.
 */
package com.telnono.vpnnederland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.vpnnederland.R;

/**
 * Binding for the login screen. isCodeValid enables the login button and is passed on to the
 * included activation code field; isTvView hides the sign-in header on TV.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
    @NonNull
    public final Button fragmentLoginButtonLogin;
    @NonNull
    public final TextView fragmentLoginForgotCodeTextView;
    @NonNull
    public final TextView fragmentLoginSignUpTextView;
    /**
     * Both values stay null until set, and the getters return them as stored.
     */
    @Bindable
    protected Boolean mIsCodeValid;
    @Bindable
    protected Boolean mIsTvView;

    /**
     * The subclass passes in views it has already found from its mapped slot array.
     * _localFieldCount is the number of observable fields the binding watches, and the subclasses
     * shown pass 0.
     */
    protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button fragmentLoginButtonLogin
        , TextView fragmentLoginForgotCodeTextView
        , TextView fragmentLoginSignUpTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentLoginButtonLogin = fragmentLoginButtonLogin;
        this.fragmentLoginForgotCodeTextView = fragmentLoginForgotCodeTextView;
        this.fragmentLoginSignUpTextView = fragmentLoginSignUpTextView;
    }
    /**
     * Implementations store the value, mark it dirty and request a rebind; the view changes later,
     * not inside this call.
     */
    public abstract void setIsCodeValid(@Nullable Boolean IsCodeValid);
    @Nullable
    public Boolean getIsCodeValid() {
        return mIsCodeValid;
    }
    public abstract void setIsTvView(@Nullable Boolean IsTvView);
    @Nullable
    public Boolean getIsTvView() {
        return mIsTvView;
    }
    /**
     * Uses the app-wide default DataBindingComponent, which stays null unless one has been set.
     */
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout through data binding, so the returned object is a
        // concrete subclass rather than this abstract type.
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
    }
    /**
     * Creates the binding for a view already inflated from fragment_login, using the default
     * component.
     */
    public static FragmentLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_login layout.
        return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
    }
}
