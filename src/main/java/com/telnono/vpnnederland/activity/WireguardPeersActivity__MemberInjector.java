/*
 * Fills the injectable field of a WireguardPeersActivity by resolving the WireguardRepository
 * instance from the given scope and assigning it to the activity's wireguardRepository field.
 */
package com.telnono.vpnnederland.activity;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({
    "Convert2Diamond",
    "Guava",
    "InnerClassMayBeStatic",
    "InnerClassTooDeep",
})
public final class WireguardPeersActivity__MemberInjector implements MemberInjector<WireguardPeersActivity> {

  @Override
  public void inject(WireguardPeersActivity target, Scope scope) {
    target.wireguardRepository = scope.getInstance(com.brimerex.android.repository.WireguardRepository.class);
  }
}
