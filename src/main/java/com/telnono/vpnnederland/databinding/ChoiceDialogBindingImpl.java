/*
 * Drives the visibility of a choice dialog's views from five nullable Boolean variables. Each
 * setter stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the instance lock and updates only the views tied to the
 * bits it found. Several flags drive a pair of views in opposite states, so exactly one of the
 * pair shows, and the spinner flag swaps the content layout for the spinner layout. Null values
 * are read as false throughout.
 */
package com.telnono.vpnnederland.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.vpnnederland.R;

/**
 * Binding for the layout variant whose check-email text, spacer views and content containers are
 * held as private mboundView fields rather than base-class fields.
 */
public class ChoiceDialogBindingImpl extends ChoiceDialogBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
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
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.view.View mboundView4;
  @NonNull
  private final android.view.View mboundView6;
  @NonNull
  private final android.view.View mboundView8;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ChoiceDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 14-slot array, indexes 0 to 13, which the private constructor casts into
    // typed views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ChoiceDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The null arguments leave base fields this layout has no view for; their roles fall to the
    // mboundView fields below, so executeBindings never touches the null ones.
    super(bindingComponent, root, 0
        , null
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
    // Clearing each tag drops the marker that let mapBindings find the view.
    this.choiceDialogMessage.setTag(null);
    this.choiceDialogNegativeBtn.setTag(null);
    this.choiceDialogPositiveBtn.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.view.View) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView6 = (android.view.View) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView8 = (android.view.View) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
    this.mboundView9.setTag(null);
    // setRootTag links root to this binding; invalidateAll comes last so the first pass sees every
    // view field assigned.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment discards earlier bits, and since 0x20 is part of every mask in
        // executeBindings, the next pass recomputes all five flags and sets every bound view.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit from a setter or invalidateAll still awaits executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for an id outside these five and changes nothing; a non-Boolean value throws
    // ClassCastException at the cast, while null is accepted and later read as false.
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
    // The field is written before its bit is set, and executeBindings clears bits before reading
    // fields, so the value is applied by this pass or the next.
    this.mIsMessageVisible = IsMessageVisible;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Same id that setVariable maps to this setter.
    notifyPropertyChanged(19);
    super.requestRebind();
  }
  @Override
  public void setShowSpinner(@Nullable Boolean ShowSpinner) {
    this.mShowSpinner = ShowSpinner;
    synchronized(this) {
      // Bit 0x2 selects only the spinner block and the content/spinner swap in executeBindings.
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
    // Always false: changes arrive only through the setters, never through observed fields.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear under the lock so a setter running during this pass sets fresh bits and
      // requests another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each field is read once so every block below works from one consistent value.
    java.lang.Boolean isMessageVisible = mIsMessageVisible;
    java.lang.Boolean showSpinner = mShowSpinner;
    java.lang.Boolean isPositiveButtonVisible = mIsPositiveButtonVisible;
    java.lang.Boolean isCheckEmailVisible = mIsCheckEmailVisible;
    java.lang.Boolean isNegativeButtonVisible = mIsNegativeButtonVisible;
    int messageVisible = 0;
    int messageNotVisible = 0;
    int contentVisible = 0;
    int spinnerLayoutVisible = 0;
    int positiveButtonVisible = 0;
    int positiveButtonNotVisible = 0;
    int checkEmailVisible = 0;
    int negativeButtonVisible = 0;
    int negativeButtonNotVisible = 0;

    // Mask 0x21 is the message bit plus the full-rebind bit, so this runs after
    // setIsMessageVisible or invalidateAll only.
    if ((dirtyFlags & 0x21L) != 0) {
      // read isMessageVisible
      boolean isMessageVisibleJavaLangBooleanFalse = false;


      // safeUnbox turns null into false, so a never-set flag hides the message.
      isMessageVisibleJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isMessageVisible);
      if((dirtyFlags & 0x21L) != 0) {
        if(isMessageVisibleJavaLangBooleanFalse) {
                dirtyFlags |= 0x200L;
                dirtyFlags |= 0x200000L;
        }
        else {
                dirtyFlags |= 0x100L;
                dirtyFlags |= 0x100000L;
        }
      }
        // read isMessageVisible ? View.VISIBLE : View.GONE
        messageVisible = ((isMessageVisibleJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read isMessageVisible ? View.GONE : View.VISIBLE
        messageNotVisible = ((isMessageVisibleJavaLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // Example: setShowSpinner(true) alone leaves dirtyFlags at 0x2; only 0x2 & 0x22 is non-zero,
    // so only this block and the mboundView1/mboundView9 update run.
    if ((dirtyFlags & 0x22L) != 0) {
      // read showSpinner
      boolean showSpinnerJavaLangBooleanFalse = false;


      showSpinnerJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(showSpinner);
      if((dirtyFlags & 0x22L) != 0) {
        if(showSpinnerJavaLangBooleanFalse) {
                dirtyFlags |= 0x8000L;
        }
        else {
                dirtyFlags |= 0x4000L;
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
    if ((dirtyFlags & 0x24L) != 0) {
      // read isPositiveButtonVisible
      boolean isPositiveButtonVisibleJavaLangBooleanFalse = false;


      isPositiveButtonVisibleJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isPositiveButtonVisible);
      if((dirtyFlags & 0x24L) != 0) {
        if(isPositiveButtonVisibleJavaLangBooleanFalse) {
                dirtyFlags |= 0x2000L;
                dirtyFlags |= 0x20000L;
        }
        else {
                dirtyFlags |= 0x1000L;
                dirtyFlags |= 0x10000L;
        }
      }
        // read isPositiveButtonVisible ? View.VISIBLE : View.GONE
        positiveButtonVisible = ((isPositiveButtonVisibleJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read isPositiveButtonVisible ? View.GONE : View.VISIBLE
        positiveButtonNotVisible = ((isPositiveButtonVisibleJavaLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x28L) != 0) {
      // read isCheckEmailVisible
      boolean isCheckEmailVisibleJavaLangBooleanFalse = false;


      isCheckEmailVisibleJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isCheckEmailVisible);
      if((dirtyFlags & 0x28L) != 0) {
        if(isCheckEmailVisibleJavaLangBooleanFalse) {
                dirtyFlags |= 0x80000L;
        }
        else {
                dirtyFlags |= 0x40000L;
        }
      }
        // read isCheckEmailVisible ? View.VISIBLE : View.GONE
        checkEmailVisible = ((isCheckEmailVisibleJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x30L) != 0) {
      // read isNegativeButtonVisible
      boolean isNegativeButtonVisibleJavaLangBooleanFalse = false;


      isNegativeButtonVisibleJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isNegativeButtonVisible);
      if((dirtyFlags & 0x30L) != 0) {
        if(isNegativeButtonVisibleJavaLangBooleanFalse) {
                dirtyFlags |= 0x800L;
                dirtyFlags |= 0x800000L;
        }
        else {
                dirtyFlags |= 0x400L;
                dirtyFlags |= 0x400000L;
        }
      }
        // read isNegativeButtonVisible ? View.VISIBLE : View.GONE
        negativeButtonVisible = ((isNegativeButtonVisibleJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read isNegativeButtonVisible ? View.GONE : View.VISIBLE
        negativeButtonNotVisible = ((isNegativeButtonVisibleJavaLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // Views are written only under the same masks that computed their values, so an int left at
    // its default 0, which equals View.VISIBLE, is never applied.
    if ((dirtyFlags & 0x21L) != 0) {

      this.choiceDialogMessage.setVisibility(messageVisible);
      this.mboundView4.setVisibility(messageNotVisible);
    }
    if ((dirtyFlags & 0x30L) != 0) {

      this.choiceDialogNegativeBtn.setVisibility(negativeButtonVisible);
      this.mboundView6.setVisibility(negativeButtonNotVisible);
    }
    if ((dirtyFlags & 0x24L) != 0) {

      this.choiceDialogPositiveBtn.setVisibility(positiveButtonVisible);
      this.mboundView8.setVisibility(positiveButtonNotVisible);
    }
    if ((dirtyFlags & 0x22L) != 0) {

      // Content and spinner containers always take opposite states.
      this.mboundView1.setVisibility(contentVisible);
      this.mboundView9.setVisibility(spinnerLayoutVisible);
    }
    if ((dirtyFlags & 0x28L) != 0) {

      this.mboundView3.setVisibility(checkEmailVisible);
    }
  }
}
