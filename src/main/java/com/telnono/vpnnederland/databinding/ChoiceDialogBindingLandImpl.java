/*
 * Drives the visibility of a choice dialog's views in the layout variant whose check-email text
 * and spacer views are base-class fields. Each of the five setters stores a nullable Boolean,
 * marks one bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the
 * bits under the instance lock and updates only the views those bits cover, reading null as false.
 * The button flags each drive a button and a spacer in opposite states, and the spinner flag swaps
 * the content container for the spinner container.
 */
package com.telnono.vpnnederland.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.vpnnederland.R;

/**
 * Unlike the other variant, the message has no paired spacer here, and the check-email text is the
 * base field checkEmailText.
 */
public class ChoiceDialogBindingLandImpl extends ChoiceDialogBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.choice_dialog_icon, 9);
    sViewsWithIds.put(R.id.choice_dialog_title, 10);
    sViewsWithIds.put(R.id.view, 11);
    sViewsWithIds.put(R.id.spinner, 12);
    sViewsWithIds.put(R.id.choice_dialog_spinner_message, 13);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ChoiceDialogBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the binding-array length, covering slots 0 to 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ChoiceDialogBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Every base slot gets a view here, including checkEmailText and the spacers view2 and view3,
    // so executeBindings can set them directly.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.Button) bindings[6]
        , (android.widget.Button) bindings[4]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[12]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[7]
        );
    this.checkEmailText.setTag(null);
    this.choiceDialogMessage.setTag(null);
    this.choiceDialogNegativeBtn.setTag(null);
    this.choiceDialogPositiveBtn.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
    this.mboundView8.setTag(null);
    this.view2.setTag(null);
    this.view3.setTag(null);
    // Tags are cleared first, then the root is linked to this binding, then a full rebind is
    // queued once every field is set.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any pending bits; 0x20 appears in every mask, so the next pass refreshes all
        // views.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a rebind is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Unknown ids return false with no effect; a value of the wrong type fails the Boolean cast,
    // and null is stored and read as false.
    boolean variableSet = true;
    if (19 == variableId) {
      setIsMessageVisible((java.lang.Boolean) variable);
    }
    else if (34 == variableId) {
      setShowSpinner((java.lang.Boolean) variable);
    }
    else if (21 == variableId) {
      setIsPositiveButtonVisible((java.lang.Boolean) variable);
    }
    else if (10 == variableId) {
      setIsCheckEmailVisible((java.lang.Boolean) variable);
    }
    else if (20 == variableId) {
      setIsNegativeButtonVisible((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsMessageVisible(@Nullable Boolean IsMessageVisible) {
    // Field first, bit second: executeBindings clears bits before reading fields, so this value
    // lands in the current pass or the next.
    this.mIsMessageVisible = IsMessageVisible;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id that setVariable routes to this setter.
    notifyPropertyChanged(19);
    super.requestRebind();
  }
  @Override
  public void setShowSpinner(@Nullable Boolean ShowSpinner) {
    this.mShowSpinner = ShowSpinner;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }
  @Override
  public void setIsPositiveButtonVisible(@Nullable Boolean IsPositiveButtonVisible) {
    this.mIsPositiveButtonVisible = IsPositiveButtonVisible;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }
  @Override
  public void setIsCheckEmailVisible(@Nullable Boolean IsCheckEmailVisible) {
    this.mIsCheckEmailVisible = IsCheckEmailVisible;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  @Override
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
    // Nothing is observed, so only the setters trigger rebinds.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and zeroing under one lock means a setter call mid-pass raises new bits and another
      // rebind rather than being missed.
      mDirtyFlags = 0;
    }
    // Snapshot each field once so the blocks below agree on the values.
    java.lang.Boolean isMessageVisible = mIsMessageVisible;
    java.lang.Boolean showSpinner = mShowSpinner;
    java.lang.Boolean isPositiveButtonVisible = mIsPositiveButtonVisible;
    java.lang.Boolean isCheckEmailVisible = mIsCheckEmailVisible;
    java.lang.Boolean isNegativeButtonVisible = mIsNegativeButtonVisible;
    int messageVisible = 0;
    int contentVisible = 0;
    int spinnerLayoutVisible = 0;
    int positiveButtonVisible = 0;
    int positiveButtonNotVisible = 0;
    int checkEmailVisible = 0;
    int negativeButtonVisible = 0;
    int negativeButtonNotVisible = 0;

    // Runs for bit 0x1 or 0x20; a null flag unboxes to false and gives GONE.
    if ((dirtyFlags & 0x21L) != 0) {
      // read isMessageVisible
      boolean isMessageVisibleJavaLangBooleanFalse = false;


      isMessageVisibleJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isMessageVisible);
      if((dirtyFlags & 0x21L) != 0) {
        if(isMessageVisibleJavaLangBooleanFalse) {
                dirtyFlags |= 0x80000L;
        }
        else {
                dirtyFlags |= 0x40000L;
        }
      }
        // read isMessageVisible ? View.VISIBLE : View.GONE
        messageVisible = ((isMessageVisibleJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Example: after invalidateAll, dirtyFlags is 0x20 and 0x20 & 0x22 is non-zero, so with
    // showSpinner still null the spinner container is INVISIBLE and the content container VISIBLE.
    if ((dirtyFlags & 0x22L) != 0) {
      // read showSpinner
      boolean showSpinnerJavaLangBooleanFalse = false;


      showSpinnerJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(showSpinner);
      if((dirtyFlags & 0x22L) != 0) {
        if(showSpinnerJavaLangBooleanFalse) {
                dirtyFlags |= 0x2000L;
        }
        else {
                dirtyFlags |= 0x1000L;
        }
      }
        // read showSpinner ? View.VISIBLE : View.INVISIBLE
        spinnerLayoutVisible = ((showSpinnerJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));


      // read !showSpinner
      showSpinnerJavaLangBooleanFalse = !showSpinnerJavaLangBooleanFalse;
      if((dirtyFlags & 0x22L) != 0) {
        if(showSpinnerJavaLangBooleanFalse) {
                dirtyFlags |= 0x80L;
        }
        else {
                dirtyFlags |= 0x40L;
        }
      }
        // read !showSpinner ? View.VISIBLE : View.INVISIBLE
        contentVisible = ((showSpinnerJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
    }
    // Positive button and view3 get opposite states: true gives button VISIBLE and view3 GONE.
    if ((dirtyFlags & 0x24L) != 0) {
      // read isPositiveButtonVisible
      boolean isPositiveButtonVisibleJavaLangBooleanFalse = false;


      isPositiveButtonVisibleJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isPositiveButtonVisible);
      if((dirtyFlags & 0x24L) != 0) {
        if(isPositiveButtonVisibleJavaLangBooleanFalse) {
                dirtyFlags |= 0x800L;
                dirtyFlags |= 0x8000L;
        }
        else {
                dirtyFlags |= 0x400L;
                dirtyFlags |= 0x4000L;
        }
      }
        // read isPositiveButtonVisible ? View.VISIBLE : View.GONE
        positiveButtonVisible = ((isPositiveButtonVisibleJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read isPositiveButtonVisible ? View.GONE : View.VISIBLE
        positiveButtonNotVisible = ((isPositiveButtonVisibleJavaLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // Only checkEmailText depends on this flag, with GONE for false or null.
    if ((dirtyFlags & 0x28L) != 0) {
      // read isCheckEmailVisible
      boolean isCheckEmailVisibleJavaLangBooleanFalse = false;


      isCheckEmailVisibleJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isCheckEmailVisible);
      if((dirtyFlags & 0x28L) != 0) {
        if(isCheckEmailVisibleJavaLangBooleanFalse) {
                dirtyFlags |= 0x20000L;
        }
        else {
                dirtyFlags |= 0x10000L;
        }
      }
        // read isCheckEmailVisible ? View.VISIBLE : View.GONE
        checkEmailVisible = ((isCheckEmailVisibleJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Negative button and view2 get opposite states, so one of the two always occupies the slot.
    if ((dirtyFlags & 0x30L) != 0) {
      // read isNegativeButtonVisible
      boolean isNegativeButtonVisibleJavaLangBooleanFalse = false;


      isNegativeButtonVisibleJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isNegativeButtonVisible);
      if((dirtyFlags & 0x30L) != 0) {
        if(isNegativeButtonVisibleJavaLangBooleanFalse) {
                dirtyFlags |= 0x200L;
                dirtyFlags |= 0x200000L;
        }
        else {
                dirtyFlags |= 0x100L;
                dirtyFlags |= 0x100000L;
        }
      }
        // read isNegativeButtonVisible ? View.VISIBLE : View.GONE
        negativeButtonVisible = ((isNegativeButtonVisibleJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read isNegativeButtonVisible ? View.GONE : View.VISIBLE
        negativeButtonNotVisible = ((isNegativeButtonVisibleJavaLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // Each write uses the same mask as the block that computed its value, so a default 0, equal to
    // View.VISIBLE, is never applied to a view.
    if ((dirtyFlags & 0x28L) != 0) {

      this.checkEmailText.setVisibility(checkEmailVisible);
    }
    if ((dirtyFlags & 0x21L) != 0) {

      this.choiceDialogMessage.setVisibility(messageVisible);
    }
    if ((dirtyFlags & 0x30L) != 0) {

      this.choiceDialogNegativeBtn.setVisibility(negativeButtonVisible);
      this.view2.setVisibility(negativeButtonNotVisible);
    }
    if ((dirtyFlags & 0x24L) != 0) {

      this.choiceDialogPositiveBtn.setVisibility(positiveButtonVisible);
      this.view3.setVisibility(positiveButtonNotVisible);
    }
    // INVISIBLE keeps the hidden container's space, so the dialog keeps its size when the spinner
    // shows.
    if ((dirtyFlags & 0x22L) != 0) {

      this.mboundView1.setVisibility(contentVisible);
      this.mboundView8.setVisibility(spinnerLayoutVisible);
    }
  }
}
