/*
 * Toothpick member injector for the country-grouped adapter: it runs the base adapter's injector
 * first, then sets connectionBucket from the scope, so every injected member is in place after one
 * inject call.
 */
package com.telnono.vpnnederland.adapter;

import com.brimerex.android.bucket.ConnectionBucket;
import com.brimerex.android.ui.adapter.VpnBaseExpandableAdapter;
import com.brimerex.android.ui.adapter.VpnBaseExpandableAdapter__MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ServersGroupAdapter__MemberInjector implements MemberInjector<ServersGroupAdapter> {
  private MemberInjector<VpnBaseExpandableAdapter> superMemberInjector = new VpnBaseExpandableAdapter__MemberInjector();

  @Override
  public void inject(ServersGroupAdapter target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.connectionBucket = scope.getInstance(ConnectionBucket.class);
  }
}
