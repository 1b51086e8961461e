/*
 * Looks up each of the dashboard base's six injected dependencies in the scope and writes it
 * straight into the matching field.
 */
package com.brimerex.android.ui.fragment;

import com.brimerex.android.bucket.ConnectionBucket;
import com.brimerex.android.common.preferences.repository.SharedPreferencesRepository;
import com.brimerex.android.livedata.UserData;
import com.brimerex.android.repository.ServerRepository;
import com.brimerex.android.ui.service.NetworkConnectionService;
import com.brimerex.android.validator.VpnSecurityValidator;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Also serves DashboardFragment and its TV subclass, which declare no injected fields of their
 * own: Toothpick looks the injector up along the superclasses.
 */
public final class BaseDashboardFragment__MemberInjector implements MemberInjector<BaseDashboardFragment> {
  /**
   * Runs from onAttach, so all six fields are set before onViewCreated starts observing them.
   */
  @Override
  public void inject(BaseDashboardFragment target, Scope scope) {
    target.userData = scope.getInstance(UserData.class);
    target.networkConnectionService = scope.getInstance(NetworkConnectionService.class);
    target.connectionBucket = scope.getInstance(ConnectionBucket.class);
    target.sharedPreferencesRepository = scope.getInstance(SharedPreferencesRepository.class);
    // These two fields are package-private, so the direct assignment works only because this class
    // is in the fragment's package.
    target.serverRepository = scope.getInstance(ServerRepository.class);
    target.vpnSecurityValidator = scope.getInstance(VpnSecurityValidator.class);
  }
}
