/*
 * Toothpick member injector that fills the injected fields of SettingsFragment from a Scope, first
 * running the injector for BaseSettingsFragment and then setting the fragment's own
 * SharedPreferencesRepository.
 */
package com.telnono.vpnnederland.fragment;

import com.brimerex.android.common.preferences.repository.SharedPreferencesRepository;
import com.brimerex.android.ui.fragment.BaseSettingsFragment;
import com.brimerex.android.ui.fragment.BaseSettingsFragment__MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"rawtypes"})
public final class SettingsFragment__MemberInjector implements MemberInjector<SettingsFragment> {
  private MemberInjector<BaseSettingsFragment> superMemberInjector = new BaseSettingsFragment__MemberInjector();

  @Override
  public void inject(SettingsFragment target, Scope scope) {
    // Superclass fields go first, so inherited dependencies are in place before the subclass's own
    // field is assigned.
    superMemberInjector.inject(target, scope);
    target.sharedPreferencesRepository = scope.getInstance(SharedPreferencesRepository.class);
  }
}
