/*
 * Toothpick member injector that sets DisconnectDialog's connection bucket from the scope during
 * the base dialog's injection call.
 */
package com.telnono.vpnnederland.dialog;

import com.brimerex.android.bucket.ConnectionBucket;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class DisconnectDialog__MemberInjector implements MemberInjector<DisconnectDialog> {
  @Override public void inject(DisconnectDialog target, Scope scope) {
    target.connectionBucket = scope.getInstance(ConnectionBucket.class);
  }
}
