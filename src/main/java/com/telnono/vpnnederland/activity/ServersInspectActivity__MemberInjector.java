package com.telnono.vpnnederland.activity;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Provides Fields and Methods injections to Scope instances annotated with com.telnono.vpnnederland.activity.ServersInspectActivity
 */
public final class ServersInspectActivity__MemberInjector implements MemberInjector<ServersInspectActivity> {
  @Override
  public void inject(ServersInspectActivity target, Scope scope) {
    // The scope must hold a binding for ServerRepository, and the field is assigned directly, so
    // it cannot be private.
    target.serverRepository = scope.getInstance(com.brimerex.android.repository.ServerRepository.class);
  }

}
