/*
 * Supplies the landing base's network service from the scope during onAttach, so
 * isInternetConnected can read it after the fragment attaches.
 */
package com.brimerex.android.ui.fragment;

import com.brimerex.android.ui.service.NetworkConnectionService;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class BaseLandingFragment__MemberInjector implements MemberInjector<BaseLandingFragment> {
  @Override
  public void inject(BaseLandingFragment target, Scope scope) {
    target.networkConnectionService = scope.getInstance(NetworkConnectionService.class);
  }
}
