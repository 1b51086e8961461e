/*
 * Inflates or binds the activation_code_field layout and exposes its edit text and paste button as
 * final public fields, along with the nullable isCodeValid value that drives the layout. The two-
 * and three-argument inflate factories and the one-argument bind pass the default binding
 * component on to their deprecated overloads. Those overloads hand the layout id to
 * ViewDataBinding's inflateInternal or bind. A concrete subclass supplies setIsCodeValid and the
 * binding logic.
 */
package com.telnono.vpnnederland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.vpnnederland.R;

public abstract class ActivationCodeFieldBinding extends ViewDataBinding {
  @NonNull
  public final EditText fragmentLoginEditTextActivationCode;

  @NonNull
  public final Button loginFragmentPasteBtn;

  /**
   * Null until setIsCodeValid is first called; getIsCodeValid returns it unchanged, including
   * null.
   */
  @Bindable
  protected Boolean mIsCodeValid;

  protected ActivationCodeFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText fragmentLoginEditTextActivationCode, Button loginFragmentPasteBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentLoginEditTextActivationCode = fragmentLoginEditTextActivationCode;
    this.loginFragmentPasteBtn = loginFragmentPasteBtn;
  }

  /**
   * The implementation must store the value in mIsCodeValid so that getIsCodeValid reads it back.
   */
  public abstract void setIsCodeValid(@Nullable Boolean isCodeValid);

  @Nullable
  public Boolean getIsCodeValid() {
    return mIsCodeValid;
  }

  @NonNull
  public static ActivationCodeFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivationCodeFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with root null it has no parent.
    return ViewDataBinding.<ActivationCodeFieldBinding>inflateInternal(inflater, R.layout.activation_code_field, root, attachToRoot, component);
  }

  @NonNull
  public static ActivationCodeFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivationCodeFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached anywhere.
    return ViewDataBinding.<ActivationCodeFieldBinding>inflateInternal(inflater, R.layout.activation_code_field, null, false, component);
  }

  @NonNull
  public static ActivationCodeFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivationCodeFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs the view to come from activation_code_field, since the layout id is passed
    // with it.
    return (ActivationCodeFieldBinding)bind(component, view, R.layout.activation_code_field);
  }
}
