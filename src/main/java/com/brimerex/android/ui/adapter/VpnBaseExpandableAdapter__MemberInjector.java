/*
 * Sets the adapter's ServerRepository from the scope while the base constructor runs, before any
 * subclass constructor body.
 */
package com.brimerex.android.ui.adapter;

import com.brimerex.android.repository.ServerRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class VpnBaseExpandableAdapter__MemberInjector implements MemberInjector<VpnBaseExpandableAdapter> {
  @Override
  public void inject(VpnBaseExpandableAdapter target, Scope scope) {
    target.serverRepository = scope.getInstance(ServerRepository.class);
  }
}
