/*
 * Builds WireguardPeersActivity instances for the Toothpick dependency-injection container.
 * createInstance constructs the activity with its no-argument constructor and then hands it to the
 * member injector, which fills its injected fields from the scope. The scope passed in is used
 * unchanged. Every annotation query reports false, so the container applies no scoping, singleton
 * or releasable caching to these instances, and each call yields a fresh activity.
 */
package com.telnono.vpnnederland.activity;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({
    "Convert2Diamond",
    "Guava",
    "InnerClassMayBeStatic",
    "InnerClassTooDeep",
})
public final class WireguardPeersActivity__Factory implements Factory<WireguardPeersActivity> {

  private MemberInjector<WireguardPeersActivity> memberInjector;

  public WireguardPeersActivity__Factory() {
    memberInjector = new WireguardPeersActivity__MemberInjector();
  }

  @Override
  public WireguardPeersActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    WireguardPeersActivity wireguardPeersActivity = new WireguardPeersActivity();
    memberInjector.inject(wireguardPeersActivity, targetScope);
    return wireguardPeersActivity;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
