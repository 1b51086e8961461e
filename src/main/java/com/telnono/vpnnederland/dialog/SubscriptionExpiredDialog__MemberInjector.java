/*
 * Fills the two injected fields of SubscriptionExpiredDialog from the given Toothpick scope,
 * resolving each by its class. This works because the fields are package-private and this class is
 * in the same package.
 */
package com.telnono.vpnnederland.dialog;

import com.brimerex.android.bucket.ConnectionBucket;
import com.brimerex.android.livedata.UserData;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SubscriptionExpiredDialog__MemberInjector implements MemberInjector<SubscriptionExpiredDialog> {
  @Override public void inject(SubscriptionExpiredDialog target, Scope scope) {
    target.connectionBucket = scope.getInstance(ConnectionBucket.class);
    target.userData = scope.getInstance(UserData.class);
  }
}
