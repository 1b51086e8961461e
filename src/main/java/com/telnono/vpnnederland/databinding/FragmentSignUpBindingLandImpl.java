/*
 * Binds the nullable isTvView flag of the landscape sign-up layout to the visibility of its logo
 * view, with a terms include nested in the form column. setIsTvView keeps the value, sets bit 0x1
 * while holding the object's lock and asks for a rebind. executeBindings takes and zeroes the
 * flags and sets the logo's visibility when either the TV bit or the full-refresh bit is present.
 * Invalidation, pending-work checks and the lifecycle owner are forwarded to the one include.
 */
package com.telnono.vpnnederland.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnono.vpnnederland.R;

/**
 * In mDirtyFlags, 0x1 marks isTvView and 0x2 a full refresh. isCodeValid is not used by this
 * layout, so its setter only stores the value.
 */
public class FragmentSignUpBindingLandImpl extends FragmentSignUpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: root 0, logo 1, form column 2, terms include 3 inside the form, and the
        // views 4 to 10 found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The terms include is a child of the form column, slot 2, and its binding goes to slot 3.
        sIncludes.setIncludes(2, 
            new String[] {"tos_and_pp_bottom"},
            new int[] {3},
            new int[] {R.layout.tos_and_pp_bottom});
        // Views that have an id but no binding expression are found by id and put at slots 4 to
        // 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.text_first, 5);
        sViewsWithIds.put(R.id.text_second, 6);
        sViewsWithIds.put(R.id.text_third, 7);
        sViewsWithIds.put(R.id.fragment_sign_up_edit_text_email, 8);
        sViewsWithIds.put(R.id.fragment_sign_up_btn, 9);
        sViewsWithIds.put(R.id.fragment_sign_up_sign_in_link, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final com.telnono.vpnnederland.databinding.TosAndPpBottomBinding mboundView21;

    public FragmentSignUpBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an array of 11 entries indexed by those
        // slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the base constructor expects, not slot order; local field
        // count 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding marker that mapBindings used to locate the logo.
        this.logoContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.telnono.vpnnederland.databinding.TosAndPpBottomBinding) bindings[3];
        // Makes this binding the include's container, so rebinds it asks for go through this
        // binding.
        setContainedBinding(this.mboundView21);
        // Stores this binding on the root view so a binding lookup on that view returns this
        // instance.
        setRootTag(root);
        // Sets the full-refresh bit so the first pass applies the logo's visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone matches the 0x3 mask in executeBindings, so assigning it refreshes
                // every bound view.
                mDirtyFlags = 0x2L;
        }
        // The include is reset as well, so its views refresh on the next pass.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include counts even when this binding's flags are all zero.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false; a non-Boolean value for a known id throws
        // ClassCastException at the cast.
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
    }
    @Override
    public void setIsTvView(@Nullable java.lang.Boolean IsTvView) {
        this.mIsTvView = IsTvView;
        // The lock covers only the flags; the field is written just before it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable routes to this setter.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included terms layout shares this owner.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false since no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter called during this pass
        // marks a bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isTvView = mIsTvView;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsTvView = false;
        int isTvViewViewGONEViewVISIBLE = 0;

        // 0x3 covers the TV bit and the full-refresh bit. With setIsTvView(false), dirtyFlags is
        // 0x1, 0x1 & 0x3 = 1, safeUnbox gives false and the logo becomes VISIBLE; only a true
        // value yields GONE, and null counts as false.
        if ((dirtyFlags & 0x3L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isTvView)
                androidxDatabindingViewDataBindingSafeUnboxIsTvView = androidx.databinding.ViewDataBinding.safeUnbox(isTvView);

                // read isTvView ? View.GONE : View.VISIBLE
                isTvViewViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsTvView) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Same mask as above, so the applied value was computed in this pass; when neither bit is
        // set the logo keeps its previous visibility.
        if ((dirtyFlags & 0x3L) != 0) {

            // On TV the logo is GONE, which leaves room for the on-screen keyboard.
            this.logoContent.setVisibility(isTvViewViewGONEViewVISIBLE);
        }
        // The include executes its own pending bindings in this same pass.
        executeBindingsOn(mboundView21);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isTvView
        flag 1 (0x2L): null
    flag mapping end*/
}
