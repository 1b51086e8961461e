/*
 * Declares the rating dialog binding: four views that the dialog code reaches directly as public
 * final fields, one nullable Boolean variable for the positive button, and static factories for
 * R.layout.rating_dialog. Factory overloads without a component pass DataBindingUtil's default
 * component to the deprecated forms, which either inflate the layout or bind an existing root
 * view. Subclasses implement setShowPositiveButton and must keep mShowPositiveButton current,
 * because the getter only returns that field.
 */
package com.telnono.vpnnederland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.vpnnederland.R;

/**
 * Binding for R.layout.rating_dialog. Only showPositiveButton is bound; the dialog reaches
 * the rating bar, message and buttons by id.
 */
public abstract class RatingDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView ratingDialogMessage;

  @NonNull
  public final Button ratingDialogNegativeBtn;

  @NonNull
  public final Button ratingDialogPositiveBtn;

  @NonNull
  public final RatingBar ratingDialogRatingBar;

  /**
   * The field is boxed so it can be null, and a null value is treated like false when the
   * visibility is bound.
   */
  @Bindable
  protected Boolean mShowPositiveButton;

  /**
   * The views arrive already cast, in the order message, negative, positive, rating bar, and each
   * field is assigned once.
   */
  protected RatingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ratingDialogMessage, Button ratingDialogNegativeBtn, Button ratingDialogPositiveBtn,
      RatingBar ratingDialogRatingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingDialogMessage = ratingDialogMessage;
    this.ratingDialogNegativeBtn = ratingDialogNegativeBtn;
    this.ratingDialogPositiveBtn = ratingDialogPositiveBtn;
    this.ratingDialogRatingBar = ratingDialogRatingBar;
  }

  public abstract void setShowPositiveButton(@Nullable Boolean showPositiveButton);

  @Nullable
  public Boolean getShowPositiveButton() {
    // The result can be null before the setter is first called.
    return mShowPositiveButton;
  }

  /**
   * Uses the default binding component registered with DataBindingUtil.
   */
  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the view
    // itself.
    return ViewDataBinding.<RatingDialogBinding>inflateInternal(inflater, R.layout.rating_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller adds the root view.
   */
  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RatingDialogBinding>inflateInternal(inflater, R.layout.rating_dialog, null, false, component);
  }

  /**
   * The view must be the root of a rating_dialog layout; the result is cast to this type.
   */
  public static RatingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RatingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (RatingDialogBinding)bind(component, view, R.layout.rating_dialog);
  }
}
