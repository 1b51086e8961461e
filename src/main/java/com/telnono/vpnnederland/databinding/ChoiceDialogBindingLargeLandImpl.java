/*
 * Binds five nullable Boolean flags to the visibility of views in a choice dialog layout. Each
 * setter stores its value, sets one bit in mDirtyFlags, notifies listeners and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock and calls setVisibility
 * only on the views whose flag changed. The message, positive-button and negative-button flags
 * each drive a pair of views with opposite visibility, and the check-email flag drives one text
 * view. The spinner flag swaps two containers using INVISIBLE rather than GONE, and bit 0x20
 * stands for a full refresh of every group.
 */
package com.telnono.vpnnederland.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnono.vpnnederland.R;

/**
 * Layout variant with ten bound views (slots 0 to 9) plus four views that have ids but no bound
 * expressions (slots 10 to 13).
 */
public class ChoiceDialogBindingLargeLandImpl extends ChoiceDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; these four views are
        // only handed to the superclass and are never touched in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.choice_dialog_icon, 10);
        sViewsWithIds.put(R.id.choice_dialog_title, 11);
        sViewsWithIds.put(R.id.spinner, 12);
        sViewsWithIds.put(R.id.choice_dialog_spinner_message, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;

    public ChoiceDialogBindingLargeLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the length of the bindings array, covering slots 0 to 13: ten tagged views plus
        // the four id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ChoiceDialogBindingLargeLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , null
            , null
            , null
            );
        // mapBindings located these views through their tags, so the tags are cleared once the
        // views are captured; setRootTag then links the root view to this binding.
        this.checkEmailText.setTag(null);
        this.choiceDialogMessage.setTag(null);
        this.choiceDialogNegativeBtn.setTag(null);
        this.choiceDialogPositiveBtn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to set every visibility even if no setter has been
        // called; null flags unbox to false there.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 sits just above the five variable bits 0x1 to 0x10, and every group mask
                // (0x21, 0x22, 0x24, 0x28, 0x30) includes it. This single bit therefore refreshes
                // all groups, which is why plain assignment may drop any pending variable bits.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; the field starts with all bits set, so a new instance
            // reports pending work until its first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // leaves state untouched and returns false, while a value that is not a Boolean fails at
        // the cast.
        if (19 == variableId) {
            setIsMessageVisible((Boolean) variable);
        }
        else if (34 == variableId) {
            setShowSpinner((Boolean) variable);
        }
        else if (21 == variableId) {
            setIsPositiveButtonVisible((Boolean) variable);
        }
        else if (10 == variableId) {
            setIsCheckEmailVisible((Boolean) variable);
        }
        else if (20 == variableId) {
            setIsNegativeButtonVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows one pattern: store the field, set its own bit under the lock, notify,
     * then request a rebind. The bits are 0x1 message, 0x2 spinner, 0x4 positive, 0x8 check-email
     * and 0x10 negative. A null argument is stored as is and later treated as false.
     */
    public void setIsMessageVisible(@Nullable Boolean IsMessageVisible) {
        this.mIsMessageVisible = IsMessageVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setShowSpinner(@Nullable Boolean ShowSpinner) {
        this.mShowSpinner = ShowSpinner;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setIsPositiveButtonVisible(@Nullable Boolean IsPositiveButtonVisible) {
        this.mIsPositiveButtonVisible = IsPositiveButtonVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setIsCheckEmailVisible(@Nullable Boolean IsCheckEmailVisible) {
        this.mIsCheckEmailVisible = IsCheckEmailVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setIsNegativeButtonVisible(@Nullable Boolean IsNegativeButtonVisible) {
        this.mIsNegativeButtonVisible = IsNegativeButtonVisible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits atomically means a setter that runs during this pass sets
        // its bit again and is picked up on the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read only after the bits are cleared, so a value written before its bit was
        // set is always seen here.
        java.lang.Boolean isMessageVisible = mIsMessageVisible;
        java.lang.Boolean showSpinner = mShowSpinner;
        java.lang.Boolean isPositiveButtonVisible = mIsPositiveButtonVisible;
        java.lang.Boolean isCheckEmailVisible = mIsCheckEmailVisible;
        java.lang.Boolean isNegativeButtonVisible = mIsNegativeButtonVisible;

        int isMessageVisibleViewGONE = 0;
        int isMessageVisibleViewVISIBLE = 0;
        boolean boxIsMessageVisible = false;
        boolean boxShowSpinner = false;
        int showSpinnerViewVISIBLE = 0;
        int showSpinnerViewINVISIBLE = 0;
        int isPositiveButtonVisibleViewGONE = 0;
        boolean boxIsPositiveButtonVisible = false;
        int isPositiveButtonVisibleViewVISIBLE = 0;
        int isCheckEmailVisibleViewVISIBLE = 0;
        boolean boxIsCheckEmailVisible = false;
        int isNegativeButtonVisibleViewGONE = 0;
        boolean boxIsNegativeButtonVisible = false;
        int isNegativeButtonVisibleViewVISIBLE = 0;


        // Mask 0x21 means the message flag changed (0x1) or a full refresh is due (0x20).
        if ((dirtyFlags & 0x21L) != 0) {

            // safeUnbox maps null to false, so an unset message flag hides the message and shows
            // mboundView4.
            boxIsMessageVisible = androidx.databinding.ViewDataBinding.safeUnbox(isMessageVisible);
            if((dirtyFlags & 0x21L) != 0) {
                if(boxIsMessageVisible) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x100000L;
                }
            }


                // Despite its name, isMessageVisibleViewGONE holds the opposite of the message's
                // visibility. For true the message gets VISIBLE and mboundView4 gets GONE; for
                // false the message gets GONE and mboundView4 gets VISIBLE, so exactly one of the
                // pair shows.
                isMessageVisibleViewGONE = boxIsMessageVisible ? View.GONE : View.VISIBLE;
                isMessageVisibleViewVISIBLE = boxIsMessageVisible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x22L) != 0) {

            boxShowSpinner = androidx.databinding.ViewDataBinding.safeUnbox(showSpinner);
            if((dirtyFlags & 0x22L) != 0) {
                if(boxShowSpinner) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // The spinner pair uses INVISIBLE so the hidden container keeps its layout space.
                // For true, mboundView9 gets VISIBLE and mboundView1 INVISIBLE; false or null
                // reverses this.
                showSpinnerViewVISIBLE = boxShowSpinner ? View.VISIBLE : View.INVISIBLE;
            if((dirtyFlags & 0x22L) != 0) {
                if(!boxShowSpinner) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                showSpinnerViewINVISIBLE = !boxShowSpinner ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x24L) != 0) {

            boxIsPositiveButtonVisible = androidx.databinding.ViewDataBinding.safeUnbox(isPositiveButtonVisible);
            if((dirtyFlags & 0x24L) != 0) {
                if(boxIsPositiveButtonVisible) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
            }


                // Same paired rule as the message: true shows the positive button and gives
                // mboundView8 GONE; false or null does the reverse.
                isPositiveButtonVisibleViewGONE = boxIsPositiveButtonVisible ? View.GONE : View.VISIBLE;
                isPositiveButtonVisibleViewVISIBLE = boxIsPositiveButtonVisible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x28L) != 0) {

            boxIsCheckEmailVisible = androidx.databinding.ViewDataBinding.safeUnbox(isCheckEmailVisible);
            if((dirtyFlags & 0x28L) != 0) {
                if(boxIsCheckEmailVisible) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // Check-email has no paired view: true gives VISIBLE, false or null gives GONE.
                isCheckEmailVisibleViewVISIBLE = boxIsCheckEmailVisible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x30L) != 0) {

            boxIsNegativeButtonVisible = androidx.databinding.ViewDataBinding.safeUnbox(isNegativeButtonVisible);
            if((dirtyFlags & 0x30L) != 0) {
                if(boxIsNegativeButtonVisible) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x400000L;
                }
            }


                // Negative button pairs with mboundView6 in the same opposite pattern.
                isNegativeButtonVisibleViewGONE = boxIsNegativeButtonVisible ? View.GONE : View.VISIBLE;
                isNegativeButtonVisibleViewVISIBLE = boxIsNegativeButtonVisible ? View.VISIBLE : View.GONE;
        }
        // Apply phase: each view is updated only when its group's bit is set, so views in
        // unchanged groups keep whatever visibility they already have.
        if ((dirtyFlags & 0x28L) != 0) {

            this.checkEmailText.setVisibility(isCheckEmailVisibleViewVISIBLE);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.choiceDialogMessage.setVisibility(isMessageVisibleViewVISIBLE);
            this.mboundView4.setVisibility(isMessageVisibleViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.choiceDialogNegativeBtn.setVisibility(isNegativeButtonVisibleViewVISIBLE);
            this.mboundView6.setVisibility(isNegativeButtonVisibleViewGONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.choiceDialogPositiveBtn.setVisibility(isPositiveButtonVisibleViewVISIBLE);
            this.mboundView8.setVisibility(isPositiveButtonVisibleViewGONE);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // mboundView1 shows when the spinner is off, and mboundView9 when it is on.
            this.mboundView1.setVisibility(showSpinnerViewINVISIBLE);
            this.mboundView9.setVisibility(showSpinnerViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
