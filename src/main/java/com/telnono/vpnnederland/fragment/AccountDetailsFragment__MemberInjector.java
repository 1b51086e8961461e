/*
 * Fills AccountDetailsFragment's injected fields from a Toothpick scope: userData gets the scope's
 * UserData and sharedPreferencesRepository gets its SharedPreferencesRepository. getTargetScope
 * returns the scope unchanged, so both lookups use the caller's scope.
 */
package com.telnono.vpnnederland.fragment;

import com.brimerex.android.common.preferences.repository.SharedPreferencesRepository;
import com.brimerex.android.livedata.UserData;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class AccountDetailsFragment__MemberInjector implements MemberInjector<AccountDetailsFragment> {

  @Override public void inject(AccountDetailsFragment target, Scope scope) {
    target.userData = getTargetScope(scope).getInstance(UserData.class);
    target.sharedPreferencesRepository = getTargetScope(scope).getInstance(SharedPreferencesRepository.class);
  }

  private Scope getTargetScope(Scope scope) {
    return scope;
  }
}
