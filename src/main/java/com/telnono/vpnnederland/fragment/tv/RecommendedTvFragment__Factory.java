/*
 * Toothpick factory for RecommendedTvFragment. createInstance resolves the target scope, which is
 * simply the given scope, constructs the fragment with its no-argument constructor and runs the
 * member injector so connectionBucket is set before the fragment is returned. Every annotation
 * query returns false, so each call yields a new, unscoped instance.
 */
package com.telnono.vpnnederland.fragment.tv;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class RecommendedTvFragment__Factory implements Factory<com.telnono.vpnnederland.fragment.tv.RecommendedTvFragment> {
  private MemberInjector<com.telnono.vpnnederland.fragment.tv.RecommendedTvFragment> memberInjector = new com.telnono.vpnnederland.fragment.tv.RecommendedTvFragment__MemberInjector();

  @Override public com.telnono.vpnnederland.fragment.tv.RecommendedTvFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.telnono.vpnnederland.fragment.tv.RecommendedTvFragment fragment = new com.telnono.vpnnederland.fragment.tv.RecommendedTvFragment();
    memberInjector.inject(fragment, targetScope);
    return fragment;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
