/*
 * Creates AccountDetailsFragment instances for the Toothpick injection framework. createInstance
 * builds a new fragment with the no-argument constructor on every call, then lets
 * AccountDetailsFragment__MemberInjector fill its injected fields from the same scope. Every
 * annotation query returns false, so the fragment is treated as neither scoped, singleton nor
 * releasable.
 */
package com.telnono.vpnnederland.fragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class AccountDetailsFragment__Factory implements Factory<AccountDetailsFragment> {

  private MemberInjector<AccountDetailsFragment> memberInjector = new AccountDetailsFragment__MemberInjector();

  @Override
  public AccountDetailsFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AccountDetailsFragment accountDetailsFragment = new AccountDetailsFragment();
    memberInjector.inject(accountDetailsFragment, targetScope);
    return accountDetailsFragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
