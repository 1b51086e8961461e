/*
 * Inflates or binds the choice_dialog layout and exposes its eleven views as final public fields:
 * a title, a message, a spinner message, a check-email text, an icon, a spinner image, a positive
 * and a negative button, and three plain views. It also holds five nullable Boolean bindable
 * values whose names refer to the spinner, the message, the two buttons and the check-email text.
 * Only the getters are implemented here; the setters are left to a concrete subclass. The
 * factories follow the same pattern as the other bindings: the non-deprecated inflate and bind
 * overloads pass the default component to the deprecated ones, which use R.layout.choice_dialog.
 */
package com.telnono.vpnnederland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.vpnnederland.R;

public abstract class ChoiceDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkEmailText;

  @NonNull
  public final ImageView choiceDialogIcon;

  @NonNull
  public final TextView choiceDialogMessage;

  @NonNull
  public final Button choiceDialogNegativeBtn;

  @NonNull
  public final Button choiceDialogPositiveBtn;

  @NonNull
  public final TextView choiceDialogSpinnerMessage;

  @NonNull
  public final TextView choiceDialogTitle;

  @NonNull
  public final ImageView spinner;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Each of the five Boolean fields stays null until its setter runs; a getter returns null rather
   * than false in that case.
   */
  @Bindable
  protected Boolean mIsCheckEmailVisible;

  @Bindable
  protected Boolean mIsMessageVisible;

  @Bindable
  protected Boolean mIsNegativeButtonVisible;

  @Bindable
  protected Boolean mIsPositiveButtonVisible;

  @Bindable
  protected Boolean mShowSpinner;

  /**
   * A subclass must pass the views in exactly this parameter order, because several neighbouring
   * parameters share a type and a swap would still compile.
   */
  protected ChoiceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checkEmailText, ImageView choiceDialogIcon, TextView choiceDialogMessage,
      Button choiceDialogNegativeBtn, Button choiceDialogPositiveBtn,
      TextView choiceDialogSpinnerMessage, TextView choiceDialogTitle, ImageView spinner, View view,
      View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkEmailText = checkEmailText;
    this.choiceDialogIcon = choiceDialogIcon;
    this.choiceDialogMessage = choiceDialogMessage;
    this.choiceDialogNegativeBtn = choiceDialogNegativeBtn;
    this.choiceDialogPositiveBtn = choiceDialogPositiveBtn;
    this.choiceDialogSpinnerMessage = choiceDialogSpinnerMessage;
    this.choiceDialogTitle = choiceDialogTitle;
    this.spinner = spinner;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Five abstract setters, one for each bindable field above.
   */
  public abstract void setShowSpinner(@Nullable Boolean showSpinner);

  public abstract void setIsNegativeButtonVisible(@Nullable Boolean isNegativeButtonVisible);

  public abstract void setIsPositiveButtonVisible(@Nullable Boolean isPositiveButtonVisible);

  public abstract void setIsMessageVisible(@Nullable Boolean isMessageVisible);

  public abstract void setIsCheckEmailVisible(@Nullable Boolean isCheckEmailVisible);

  @Nullable
  public Boolean getShowSpinner() {
    // Each getter reads its protected field directly, so it returns whatever value was last stored
    // there, or null.
    return mShowSpinner;
  }

  @Nullable
  public Boolean getIsNegativeButtonVisible() {
    return mIsNegativeButtonVisible;
  }

  @Nullable
  public Boolean getIsPositiveButtonVisible() {
    return mIsPositiveButtonVisible;
  }

  @Nullable
  public Boolean getIsMessageVisible() {
    return mIsMessageVisible;
  }

  @Nullable
  public Boolean getIsCheckEmailVisible() {
    return mIsCheckEmailVisible;
  }

  @NonNull
  public static ChoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with root null it has no parent.
    return ViewDataBinding.<ChoiceDialogBinding>inflateInternal(inflater, R.layout.choice_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ChoiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached anywhere.
    return ViewDataBinding.<ChoiceDialogBinding>inflateInternal(inflater, R.layout.choice_dialog, null, false, component);
  }

  @NonNull
  public static ChoiceDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChoiceDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs the view to come from choice_dialog, since the layout id is passed with it.
    return (ChoiceDialogBinding)bind(component, view, R.layout.choice_dialog);
  }
}
