/*
 * Toothpick factory that constructs a RecommendedFragment and injects its connection bucket from
 * the given scope.
 */
package com.telnono.vpnnederland.fragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class RecommendedFragment__Factory implements Factory<RecommendedFragment> {

  private MemberInjector<RecommendedFragment> memberInjector = new RecommendedFragment__MemberInjector();

  /**
   * Creates the fragment, then injects it before handing it back, so the bucket is set before any
   * lifecycle callback runs.
   */
  @Override public RecommendedFragment createInstance(Scope scope) {
    scope = getTargetScope(scope);
    RecommendedFragment recommendedFragment = new RecommendedFragment();
    memberInjector.inject(recommendedFragment, scope);
    return recommendedFragment;
  }

  /**
   * Keeps the caller's scope; no scope of its own is chosen.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags are false, so each request yields a new, uncached fragment.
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
