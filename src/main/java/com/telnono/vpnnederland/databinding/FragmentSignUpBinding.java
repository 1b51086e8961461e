/*
 * Declares the typed handle to the fragment_sign_up layout, with eight public final view
 * references captured once at construction and two nullable @Bindable Boolean variables. Their
 * setters are abstract and their getters return the stored value. Static inflate and bind methods
 * create or attach an instance for R.layout.fragment_sign_up, and the overloads without a
 * component argument delegate with DataBindingUtil.getDefaultComponent().
 */
package com.telnono.vpnnederland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.vpnnederland.R;

@SuppressWarnings("unchecked")
public abstract class FragmentSignUpBinding extends ViewDataBinding {
    @NonNull
    public final Button fragmentSignUpBtn;
    @NonNull
    public final EditText fragmentSignUpEditTextEmail;
    @NonNull
    public final TextView fragmentSignUpSignInLink;
    @NonNull
    public final Guideline guideline;
    /**
     * Typed as a plain View, so a caller needs a cast to use any widget-specific method.
     */
    @NonNull
    public final View logoContent;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final TextView textThird;
    /**
     * Null until a setter runs, so callers of getIsCodeValid must handle null.
     */
    @Bindable
    protected Boolean mIsCodeValid;
    @Bindable
    protected Boolean mIsTvView;

    /**
     * Each view argument is stored once in a final field, and the references never change after
     * construction.
     */
    protected FragmentSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button fragmentSignUpBtn
        , EditText fragmentSignUpEditTextEmail
        , TextView fragmentSignUpSignInLink
        , Guideline guideline
        , View logoContent
        , TextView textFirst
        , TextView textSecond
        , TextView textThird
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentSignUpBtn = fragmentSignUpBtn;
        this.fragmentSignUpEditTextEmail = fragmentSignUpEditTextEmail;
        this.fragmentSignUpSignInLink = fragmentSignUpSignInLink;
        this.guideline = guideline;
        this.logoContent = logoContent;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
    }
    /**
     * Abstract, so the implementing class decides how storing the value marks it for the next
     * binding pass.
     */
    public abstract void setIsCodeValid(@Nullable Boolean IsCodeValid);
    public Boolean getIsCodeValid() {
        return mIsCodeValid;
    }
    public abstract void setIsTvView(@Nullable Boolean IsTvView);
    public Boolean getIsTvView() {
        return mIsTvView;
    }
    @NonNull
    public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root comes back detached.
        return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, null, false, component);
    }
    /**
     * view is expected to be the root of an already inflated fragment_sign_up layout.
     */
    public static FragmentSignUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSignUpBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSignUpBinding)bind(component, view, R.layout.fragment_sign_up);
    }
}
