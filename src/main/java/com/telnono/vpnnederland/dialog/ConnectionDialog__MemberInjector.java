/*
 * Toothpick member injector that fills ConnectionDialog's validator field from the given scope
 * when the dialog calls Toothpick.inject.
 */
package com.telnono.vpnnederland.dialog;

import com.brimerex.android.validator.VpnSecurityValidator;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ConnectionDialog__MemberInjector implements MemberInjector<ConnectionDialog> {
  @Override public void inject(ConnectionDialog target, Scope scope) {
    target.vpnSecurityValidator = scope.getInstance(VpnSecurityValidator.class);
  }
}
