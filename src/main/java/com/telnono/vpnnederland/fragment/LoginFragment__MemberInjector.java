/*
 * Fills LoginFragment's two injected fields from a Toothpick scope; unlike the feedback injector,
 * it has no base-class step.
 */
package com.telnono.vpnnederland.fragment;

import com.brimerex.android.repository.UserRepository;
import com.brimerex.android.ui.service.NetworkConnectionService;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class LoginFragment__MemberInjector implements MemberInjector<LoginFragment> {

  @Override public void inject(LoginFragment target, Scope scope) {
    target.networkConnectionService = scope.getInstance(NetworkConnectionService.class);
    target.userRepository = scope.getInstance(UserRepository.class);
  }

}
