/*
 * Toothpick factory that builds a LoginFragment and injects its fields from the scope it is given.
 */
package com.telnono.vpnnederland.fragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class LoginFragment__Factory implements Factory<LoginFragment> {

  private MemberInjector<LoginFragment> memberInjector = new LoginFragment__MemberInjector();

  /**
   * Constructs the fragment, then injects it before returning it, so it never leaves here with
   * null injected fields.
   */
  @Override public LoginFragment createInstance(Scope scope) {
    scope = getTargetScope(scope);
    LoginFragment loginFragment = new LoginFragment();
    memberInjector.inject(loginFragment, scope);
    return loginFragment;
  }

  /**
   * Passes the caller's scope through unchanged for resolving dependencies.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With every flag false, Toothpick treats the fragment as unscoped and creates a fresh one per
   * request.
   */
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
