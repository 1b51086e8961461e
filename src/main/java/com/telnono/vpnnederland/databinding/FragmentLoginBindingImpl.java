/*
 * Implements the login binding for a layout whose root holds the login button, two links, and the
 * included sign_in and activation_code_field layouts. Setters store a Boolean, set its dirty bit
 * and request a rebind. executeBindings later enables the button, forwards isCodeValid to the code
 * field, hides the header when isTvView is true, and then runs both includes. The includes also
 * share this binding's invalidation, pending check and lifecycle owner.
 */
package com.telnono.vpnnederland.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnono.vpnnederland.R;

/**
 * In mDirtyFlags, 0x1 marks isCodeValid, 0x2 isTvView and 0x4 a full refresh.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, login button 1, sign-in header include 2, activation code include 3,
        // and the two links 4 and 5 found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Registers both includes under the root, slot 0, so mapBindings puts their bindings at
        // slots 2 and 3 instead of plain views.
        sIncludes.setIncludes(0, 
            new String[] {"sign_in", "activation_code_field"},
            new int[] {2, 3},
            new int[] {R.layout.sign_in, R.layout.activation_code_field});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_login_forgot_code_text_view, 4);
        sViewsWithIds.put(R.id.fragment_login_sign_up_text_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.telnono.vpnnederland.databinding.SignInBinding mboundView01;
    @Nullable
    private final com.telnono.vpnnederland.databinding.ActivationCodeFieldBinding mboundView02;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.fragmentLoginButtonLogin.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.telnono.vpnnederland.databinding.SignInBinding) bindings[2];
        // Makes this binding the container of the included one, so the include's rebind requests
        // go through this binding's pass.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.telnono.vpnnederland.databinding.ActivationCodeFieldBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        // Must follow the assignments of mboundView01 and mboundView02, because invalidateAll
        // calls into both and they would still be null before those assignments.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, setting only the full-refresh bit
                // 0x4. Both masks 0x5 and 0x6 include that bit, so the next pass rewrites every
                // bound view.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, so a caller waiting for idle bindings waits
        // for the header and the code field too.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 and 25 are the ids the two setters pass to notifyPropertyChanged; any other id is
        // ignored and returns false. A value that is not a Boolean throws ClassCastException here.
        if (12 == variableId) {
            setIsCodeValid((java.lang.Boolean) variable);
        }
        else if (25 == variableId) {
            setIsTvView((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsCodeValid(@Nullable java.lang.Boolean IsCodeValid) {
        this.mIsCodeValid = IsCodeValid;
        synchronized(this) {
            // OR keeps bits already set: if setIsTvView already set 0x2, the flags become 0x3, and
            // one pass updates both the button and the header.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setIsTvView(@Nullable java.lang.Boolean IsTvView) {
        this.mIsTvView = IsTvView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter called during this pass
            // sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isCodeValid = mIsCodeValid;
        java.lang.Boolean isTvView = mIsTvView;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsCodeValid = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsTvView = false;
        int isTvViewViewGONEViewVISIBLE = 0;

        // For example, after only setIsCodeValid the flags are 0x1: 0x1&0x5 is nonzero but 0x1&0x6
        // is zero, so the header's visibility is not touched.
        if ((dirtyFlags & 0x5L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isCodeValid)
                androidxDatabindingViewDataBindingSafeUnboxIsCodeValid = androidx.databinding.ViewDataBinding.safeUnbox(isCodeValid);
        }
        // safeUnbox turns a null isTvView into false, so a header with no value set stays VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isTvView)
                androidxDatabindingViewDataBindingSafeUnboxIsTvView = androidx.databinding.ViewDataBinding.safeUnbox(isTvView);

                // read isTvView ? View.GONE : View.VISIBLE
                isTvViewViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsTvView) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The login button works only with a code of full length; a null value counts as
            // invalid.
            this.fragmentLoginButtonLogin.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsCodeValid);
            // Passes the boxed value on unchanged, so a null reaches the included field as null.
            this.mboundView02.setIsCodeValid(isCodeValid);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // On TV the sign-in header is GONE.
            this.mboundView01.getRoot().setVisibility(isTvViewViewGONEViewVISIBLE);
        }
        // Runs the includes after this binding's own writes, so the isCodeValid just forwarded is
        // applied in the same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isCodeValid
        flag 1 (0x2L): isTvView
        flag 2 (0x4L): null
    flag mapping end*/
}
