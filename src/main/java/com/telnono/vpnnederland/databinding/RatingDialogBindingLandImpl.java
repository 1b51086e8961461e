package com.telnono.vpnnederland.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnono.vpnnederland.R;

/**
 * Binding for layout-land/rating_dialog. It has the same slots as RatingDialogBindingImpl; only
 * the arrangement of the views differs.
 */
public class RatingDialogBindingLandImpl extends RatingDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression take the slots after the bound button (slot 1).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rating_dialog_message, 2);
        sViewsWithIds.put(R.id.rating_dialog_rating_bar, 3);
        sViewsWithIds.put(R.id.rating_dialog_negative_btn, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RatingDialogBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RatingDialogBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[1]
            , (android.widget.RatingBar) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingDialogPositiveBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and lies inside the only mask (0x3).
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is showPositiveButton, the id its setter passes to notifyPropertyChanged.
        if (32 == variableId) {
            setShowPositiveButton((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowPositiveButton(@Nullable java.lang.Boolean ShowPositiveButton) {
        this.mShowPositiveButton = ShowPositiveButton;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a setter called during this pass
        // marks bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showPositiveButton = mShowPositiveButton;
        int showPositiveButtonViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(showPositiveButton)
                boolean androidxDatabindingViewDataBindingSafeUnboxShowPositiveButton = androidx.databinding.ViewDataBinding.safeUnbox(showPositiveButton);
                // A null showPositiveButton unboxes to false, so the button starts hidden.
                showPositiveButtonViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowPositiveButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.ratingDialogPositiveBtn.setVisibility(showPositiveButtonViewVISIBLEViewGONE);
        }
    }
    // dirty flags: 0x1 showPositiveButton, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
