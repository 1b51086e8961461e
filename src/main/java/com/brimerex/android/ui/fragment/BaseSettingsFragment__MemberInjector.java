/*
 * Sets BaseSettingsFragment's two injected fields from the given Toothpick scope, looking each
 * type up in that scope.
 */
package com.brimerex.android.ui.fragment;

import com.brimerex.android.bucket.ConnectionBucket;
import com.brimerex.android.common.preferences.repository.SharedPreferencesRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class BaseSettingsFragment__MemberInjector implements MemberInjector<BaseSettingsFragment> {
  @Override
  public void inject(BaseSettingsFragment target, Scope scope) {
    // The fields are package-private, so this injector must stay in the same package to assign
    // them directly.
    target.sharedPreferencesRepository = scope.getInstance(SharedPreferencesRepository.class);
    target.connectionBucket = scope.getInstance(ConnectionBucket.class);
  }
}
