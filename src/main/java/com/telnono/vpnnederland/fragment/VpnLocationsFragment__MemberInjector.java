/*
 * Toothpick member injector that assigns VpnLocationsFragment's UserRepository and
 * NetworkConnectionService from the given scope.
 */
package com.telnono.vpnnederland.fragment;

import com.brimerex.android.repository.UserRepository;
import com.brimerex.android.ui.service.NetworkConnectionService;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"rawtypes"})
public final class VpnLocationsFragment__MemberInjector implements MemberInjector<VpnLocationsFragment> {
  @Override
  public void inject(VpnLocationsFragment target, Scope scope) {
    // No superclass injector runs first here; only these two fields are filled.
    target.userRepository = scope.getInstance(UserRepository.class);
    target.networkConnectionService = scope.getInstance(NetworkConnectionService.class);
  }
}
