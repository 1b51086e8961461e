/*
 * Toothpick factory that builds a FeedbackFragment and fills its injected fields from the scope it
 * is given.
 */
package com.telnono.vpnnederland.fragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class FeedbackFragment__Factory implements Factory<FeedbackFragment> {

  private MemberInjector<FeedbackFragment> memberInjector = new FeedbackFragment__MemberInjector();

  /**
   * Builds the fragment with the no-arg constructor and injects it before returning, so callers
   * never receive it with its injected fields still null.
   */
  @Override public FeedbackFragment createInstance(Scope scope) {
    scope = getTargetScope(scope);
    FeedbackFragment feedbackFragment = new FeedbackFragment();
    memberInjector.inject(feedbackFragment, scope);
    return feedbackFragment;
  }

  /**
   * Returns the given scope unchanged, so dependencies resolve in whatever scope asked for the
   * fragment.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every annotation flag is false, so Toothpick treats the fragment as unscoped and builds a new
   * instance on each request instead of caching one.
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
