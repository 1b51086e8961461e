/*
 * Abstract binding for the verification dialog that keeps the button, both help links and the
 * email, while its subclasses, one per layout variant, map the views and write the message. The
 * inflate overloads without a component fill in the default component, and every overload inflates
 * R.layout.verification_dialog through inflateInternal, so the same calls serve each variant.
 */
package com.telnono.vpnnederland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.vpnnederland.R;

/**
 * Binding for R.layout.verification_dialog. The email variable is shown inside the message
 * text; the button and the two help links are reached by id.
 */
public abstract class VerificationDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button verificationDialogBtn;

  @NonNull
  public final TextView verificationDialogMissingVerificationEmail;

  @NonNull
  public final TextView verificationDialogNotMyEmail;

  /**
   * Written only by a subclass's setEmail before its rebind is requested, so getEmail returns the
   * newest value even while the views still show the old one.
   */
  @Bindable
  protected String mEmail;

  protected VerificationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button verificationDialogBtn, TextView verificationDialogMissingVerificationEmail,
      TextView verificationDialogNotMyEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.verificationDialogBtn = verificationDialogBtn;
    this.verificationDialogMissingVerificationEmail = verificationDialogMissingVerificationEmail;
    this.verificationDialogNotMyEmail = verificationDialogNotMyEmail;
  }

  /**
   * Subclasses store the value, set dirty bit 0x1 and request a rebind; null is accepted and is
   * still formatted into the message.
   */
  public abstract void setEmail(@Nullable String email);

  @Nullable
  public String getEmail() {
    return mEmail;
  }

  @NonNull
  public static VerificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VerificationDialogBinding>inflateInternal(inflater, R.layout.verification_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static VerificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated with a null root and attachToRoot false, so the caller
    // must add it to a window or container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VerificationDialogBinding>inflateInternal(inflater, R.layout.verification_dialog, null, false, component);
  }

  /**
   * The view must be the root of a verification_dialog layout; the result is cast to this type.
   */
  public static VerificationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerificationDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (VerificationDialogBinding)bind(component, view, R.layout.verification_dialog);
  }
}
