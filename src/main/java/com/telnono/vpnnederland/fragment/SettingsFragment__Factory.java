/*
 * Toothpick factory that constructs a SettingsFragment and injects its preferences repository from
 * the given scope.
 */
package com.telnono.vpnnederland.fragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SettingsFragment__Factory implements Factory<SettingsFragment> {

  private MemberInjector<SettingsFragment> memberInjector = new SettingsFragment__MemberInjector();

  /**
   * Builds the fragment with its no-arg constructor and injects it before returning;
   * SettingsFragment also injects itself in onCreate.
   */
  @Override public SettingsFragment createInstance(Scope scope) {
    scope = getTargetScope(scope);
    SettingsFragment settingsFragment = new SettingsFragment();
    memberInjector.inject(settingsFragment, scope);
    return settingsFragment;
  }

  /**
   * Returns the incoming scope as is, so resolution happens where the request came from.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag is false, so Toothpick builds a new instance per request rather than keeping a
   * shared one.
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
