/*
 * Creates AllServersFragment instances for the Toothpick injection framework. createInstance
 * builds a new fragment with the no-argument constructor on every call, then lets
 * AllServersFragment__MemberInjector fill connectionBucket from the same scope. Every annotation
 * query returns false, so the fragment is treated as neither scoped, singleton nor releasable.
 */
package com.telnono.vpnnederland.fragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class AllServersFragment__Factory implements Factory<AllServersFragment> {

  private MemberInjector<AllServersFragment> memberInjector = new AllServersFragment__MemberInjector();

  @Override
  public AllServersFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AllServersFragment allServersFragment = new AllServersFragment();
    memberInjector.inject(allServersFragment, targetScope);
    return allServersFragment;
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
