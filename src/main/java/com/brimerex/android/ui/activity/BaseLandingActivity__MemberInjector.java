/*
 * Injects a BaseLandingActivity from the given scope: first its BaseActivity fields through the
 * parent injector, then its own preferences repository.
 */
package com.brimerex.android.ui.activity;

import com.brimerex.android.common.preferences.repository.SharedPreferencesRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class BaseLandingActivity__MemberInjector implements MemberInjector<BaseLandingActivity> {
  /**
   * The parent injector keeps no state between calls.
   */
  private MemberInjector<BaseActivity> superMemberInjector = new BaseActivity__MemberInjector();

  @Override
  public void inject(BaseLandingActivity target, Scope scope) {
    // Fields inherited from BaseActivity are injected first.
    superMemberInjector.inject(target, scope);
    target.sharedPreferencesRepository = scope.getInstance(SharedPreferencesRepository.class);
  }
}
