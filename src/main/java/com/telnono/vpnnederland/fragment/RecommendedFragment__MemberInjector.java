/*
 * Sets RecommendedFragment's only injected field, the connection bucket, from the given Toothpick
 * scope.
 */
package com.telnono.vpnnederland.fragment;

import com.brimerex.android.bucket.ConnectionBucket;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class RecommendedFragment__MemberInjector implements MemberInjector<RecommendedFragment> {

  @Override public void inject(RecommendedFragment target, Scope scope) {
    target.connectionBucket = scope.getInstance(ConnectionBucket.class);
  }

}
