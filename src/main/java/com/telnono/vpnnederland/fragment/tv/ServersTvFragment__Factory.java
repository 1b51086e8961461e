/*
 * Toothpick factory that builds a ServersTvFragment with its no-argument constructor and then
 * injects its fields from the resolved scope. Every annotation query answers false, so the factory
 * is bound to no scope and keeps no singleton.
 */
package com.telnono.vpnnederland.fragment.tv;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ServersTvFragment__Factory implements Factory<ServersTvFragment> {
  private MemberInjector<ServersTvFragment> memberInjector = new ServersTvFragment__MemberInjector();

  @Override
  public ServersTvFragment createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so injection uses the scope passed in.
    scope = getTargetScope(scope);
    ServersTvFragment fragment = new ServersTvFragment();
    memberInjector.inject(fragment, scope);
    return fragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
}
