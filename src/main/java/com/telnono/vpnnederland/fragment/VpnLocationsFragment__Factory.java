/*
 * Toothpick factory for VpnLocationsFragment: createInstance constructs a new fragment in the
 * given scope and fills its fields through VpnLocationsFragment__MemberInjector. Every annotation
 * flag returns false, so nothing is cached and each request creates its own instance.
 */
package com.telnono.vpnnederland.fragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"rawtypes"})
public final class VpnLocationsFragment__Factory implements Factory<VpnLocationsFragment> {
  private MemberInjector<VpnLocationsFragment> memberInjector = new VpnLocationsFragment__MemberInjector();

  @Override
  public VpnLocationsFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    VpnLocationsFragment vpnLocationsFragment = new VpnLocationsFragment();
    // Dependencies are injected before the instance leaves the factory, so callers never see null
    // injected fields.
    memberInjector.inject(vpnLocationsFragment, targetScope);
    return vpnLocationsFragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is used as is, with no search for a parent scope.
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
