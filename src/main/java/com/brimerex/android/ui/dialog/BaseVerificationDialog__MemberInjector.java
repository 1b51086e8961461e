/*
 * Toothpick calls inject with the dialog and the scope it is injected from, and the bucket is
 * looked up there each time.
 */
package com.brimerex.android.ui.dialog;

import com.brimerex.android.bucket.ConnectionBucket;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Fills BaseVerificationDialog's injected ConnectionBucket from the given scope.
 */
public final class BaseVerificationDialog__MemberInjector implements MemberInjector<BaseVerificationDialog> {
  @Override public void inject(BaseVerificationDialog target, Scope scope) {
    target.connectionBucket = scope.getInstance(ConnectionBucket.class);
  }
}
