/*
 * Toothpick member injector that sets RecommendedTvFragment's package-private connectionBucket
 * field from scope.getInstance(ConnectionBucket.class).
 */
package com.telnono.vpnnederland.fragment.tv;

import com.brimerex.android.bucket.ConnectionBucket;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class RecommendedTvFragment__MemberInjector implements MemberInjector<com.telnono.vpnnederland.fragment.tv.RecommendedTvFragment> {
  @Override public void inject(com.telnono.vpnnederland.fragment.tv.RecommendedTvFragment target, Scope scope) {
    target.connectionBucket = scope.getInstance(ConnectionBucket.class);
  }
}
