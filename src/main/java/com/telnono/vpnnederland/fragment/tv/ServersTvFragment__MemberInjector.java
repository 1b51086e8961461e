/*
 * Sets the fragment's package-private connectionBucket field from the given Toothpick scope, which
 * must be able to supply a ConnectionBucket.
 */
package com.telnono.vpnnederland.fragment.tv;

import com.brimerex.android.bucket.ConnectionBucket;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ServersTvFragment__MemberInjector implements MemberInjector<ServersTvFragment> {
  @Override
  public void inject(ServersTvFragment target, Scope scope) {
    target.connectionBucket = scope.getInstance(ConnectionBucket.class);
  }
}
