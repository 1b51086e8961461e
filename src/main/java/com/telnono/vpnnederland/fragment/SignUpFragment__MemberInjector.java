/*
 * Toothpick member injector for SignUpFragment that runs the BaseLandingFragment injector and then
 * assigns the fragment's UserRepository from the scope.
 */
package com.telnono.vpnnederland.fragment;

import com.brimerex.android.repository.UserRepository;
import com.brimerex.android.ui.fragment.BaseLandingFragment;
import com.brimerex.android.ui.fragment.BaseLandingFragment__MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"rawtypes"})
public final class SignUpFragment__MemberInjector implements MemberInjector<SignUpFragment> {
  private MemberInjector<BaseLandingFragment> superMemberInjector = new BaseLandingFragment__MemberInjector();

  @Override
  public void inject(SignUpFragment target, Scope scope) {
    // Inherited fields are injected first, then the subclass's own field.
    superMemberInjector.inject(target, scope);
    target.userRepository = scope.getInstance(UserRepository.class);
  }
}
