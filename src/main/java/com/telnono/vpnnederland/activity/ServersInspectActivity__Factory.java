/*
 * Toothpick factory that builds a ServersInspectActivity with its no-argument constructor and
 * fills its injected fields through the member injector, using the scope it is given. Every
 * annotation query returns false, so instances are neither scoped, singleton nor releasable.
 */
package com.telnono.vpnnederland.activity;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ServersInspectActivity__Factory implements Factory<ServersInspectActivity> {

  private MemberInjector<ServersInspectActivity> memberInjector = new ServersInspectActivity__MemberInjector();

  @Override
  public ServersInspectActivity createInstance(Scope scope) {
    // The scope is used unchanged because the class carries no scope annotation.
    Scope targetScope = getTargetScope(scope);
    ServersInspectActivity serversInspectActivity = new ServersInspectActivity();
    memberInjector.inject(serversInspectActivity, targetScope);
    return serversInspectActivity;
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
