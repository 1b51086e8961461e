/*
 * Injects a BaseVpnServiceActivity from a Toothpick scope: the inherited BaseActivity fields first
 * through the parent injector, then its own connection bucket, preferences, WireGuard repository
 * and security validator.
 */
package com.brimerex.android.ui.activity;

import com.brimerex.android.bucket.ConnectionBucket;
import com.brimerex.android.common.preferences.repository.SharedPreferencesRepository;
import com.brimerex.android.repository.WireguardRepository;
import com.brimerex.android.validator.VpnSecurityValidator;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class BaseVpnServiceActivity__MemberInjector implements MemberInjector<BaseVpnServiceActivity> {
  private MemberInjector<BaseActivity> superMemberInjector = new BaseActivity__MemberInjector();

  @Override
  public void inject(BaseVpnServiceActivity target, Scope scope) {
    // Fields inherited from BaseActivity are injected first.
    superMemberInjector.inject(target, scope);
    // These four fields are assigned from outside their class, so they must stay visible to this
    // package.
    target.connectionBucket = scope.getInstance(ConnectionBucket.class);
    target.sharedPreferencesRepository = scope.getInstance(SharedPreferencesRepository.class);
    target.wireguardRepository = scope.getInstance(WireguardRepository.class);
    target.vpnSecurityValidator = scope.getInstance(VpnSecurityValidator.class);
  }
}
