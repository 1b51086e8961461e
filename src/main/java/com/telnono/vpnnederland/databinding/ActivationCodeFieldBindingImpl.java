/*
 * Concrete binding for the activation code field that turns isCodeValid into opposite visibilities
 * for the paste button and an ImageButton. The long mDirtyFlags mask is read and written only
 * while synchronized on this. Setters and invalidateAll set bits in it and request a rebind.
 * executeBindings takes and clears the mask, then updates the views only when bit 0 (isCodeValid)
 * or bit 1 (full invalidation) was set.
 */
package com.telnono.vpnnederland.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnono.vpnnederland.R;

public class ActivationCodeFieldBindingImpl extends ActivationCodeFieldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the edit text is listed by id here, at index 3 of the bindings array; the
        // constructor reads indexes 0 to 2 for the root, the ImageButton and the paste button.
        sViewsWithIds.put(R.id.fragment_login_edit_text_activation_code, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;

    public ActivationCodeFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots, for indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivationCodeFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.Button) bindings[2]
            );
        this.loginFragmentPasteBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        // invalidateAll schedules a first binding, so the views get a visibility even if
        // setIsCodeValid is never called: null unboxes to false, leaving the paste button VISIBLE
        // and the ImageButton GONE.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones start value; 0x2 & 0x3 is
                // non-zero, so the next pass recomputes both visibilities.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the lone full-invalidation bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the binding id of isCodeValid
        if (12 == variableId) {
            // A non-Boolean value throws ClassCastException here; any other id returns false to
            // report that this layout has no such variable.
            setIsCodeValid((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsCodeValid(@Nullable Boolean IsCodeValid) {
        // The field is written before the dirty bit, so a pass triggered by the bit sees the new
        // value.
        this.mIsCodeValid = IsCodeValid;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 12 are told before the rebind is requested.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running during the binding sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isCodeValid = mIsCodeValid;
        int androidxDatabindingViewDataBindingSafeUnboxIsCodeValidViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsCodeValidViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsCodeValid = false;

        // 0x3 covers both isCodeValid (0x1) and full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isCodeValid)
                androidxDatabindingViewDataBindingSafeUnboxIsCodeValid = androidx.databinding.ViewDataBinding.safeUnbox(isCodeValid);
        if((dirtyFlags & 0x3L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxIsCodeValid) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }
        }
            // read androidx.databinding.ViewDataBinding.safeUnbox(isCodeValid) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxIsCodeValidViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsCodeValid) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(isCodeValid) ? View.GONE : View.VISIBLE
            androidxDatabindingViewDataBindingSafeUnboxIsCodeValidViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsCodeValid) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are set in the same step, so exactly one of them is shown at a time.
            this.loginFragmentPasteBtn.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsCodeValidViewGONEViewVISIBLE);
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsCodeValidViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isCodeValid
        flag 1 (0x2L): null
        flag 2 (0x4L): androidx.databinding.ViewDataBinding.safeUnbox(isCodeValid) ? View.VISIBLE : View.GONE
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(isCodeValid) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(isCodeValid) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(isCodeValid) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
