/*
 * Fills AllServersFragment's connectionBucket with the scope's ConnectionBucket. getTargetScope
 * returns the given scope unchanged.
 */
package com.telnono.vpnnederland.fragment;

import com.brimerex.android.bucket.ConnectionBucket;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class AllServersFragment__MemberInjector implements MemberInjector<AllServersFragment> {

  @Override public void inject(AllServersFragment target, Scope scope) {
    target.connectionBucket = getTargetScope(scope).getInstance(ConnectionBucket.class);
  }

  private Scope getTargetScope(Scope scope) {
    return scope;
  }
}
