/*
 * Toothpick factory for SignUpFragment: createInstance builds a new fragment in the given scope
 * and runs its member injector. Every annotation flag returns false, so the fragment is unscoped
 * and each call yields a fresh instance.
 */
package com.telnono.vpnnederland.fragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"rawtypes"})
public final class SignUpFragment__Factory implements Factory<SignUpFragment> {
  private MemberInjector<SignUpFragment> memberInjector = new SignUpFragment__MemberInjector();

  @Override
  public SignUpFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SignUpFragment signUpFragment = new SignUpFragment();
    // Fields are filled right after construction, before the fragment is returned to the caller.
    memberInjector.inject(signUpFragment, targetScope);
    return signUpFragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The scope passed in is used unchanged; no parent or annotated scope is looked up.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
