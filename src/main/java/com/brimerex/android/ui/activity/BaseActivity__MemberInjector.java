/*
 * Sets the four injected fields of a BaseActivity, each with one getInstance call on the given
 * Toothpick scope; BaseActivity.onCreate triggers it through Toothpick.inject with the application
 * scope.
 */
package com.brimerex.android.ui.activity;

import com.brimerex.android.livedata.UserData;
import com.brimerex.android.repository.ServerRepository;
import com.brimerex.android.repository.UserRepository;
import com.brimerex.android.ui.service.NetworkConnectionService;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Provides Fields and Methods injections to Scope instances annotated with com.brimerex.android.ui.activity.BaseActivity
 */
public final class BaseActivity__MemberInjector implements MemberInjector<BaseActivity> {
  @Override
  public void inject(BaseActivity target, Scope scope) {
    // The fields are assigned directly from this class, so they must stay visible to this package.
    target.serverRepository = scope.getInstance(ServerRepository.class);
    target.userRepository = scope.getInstance(UserRepository.class);
    target.userData = scope.getInstance(UserData.class);
    target.networkConnectionService = scope.getInstance(NetworkConnectionService.class);
  }
}
