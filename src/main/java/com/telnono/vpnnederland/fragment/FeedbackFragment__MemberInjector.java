/*
 * Fills FeedbackFragment's injected fields from a Toothpick scope, inherited fields included.
 */
package com.telnono.vpnnederland.fragment;

import com.brimerex.android.repository.UserRepository;
import com.brimerex.android.ui.fragment.BaseFeedbackFragment;
import com.brimerex.android.ui.fragment.BaseFeedbackFragment__MemberInjector;
import com.brimerex.android.ui.service.NetworkConnectionService;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class FeedbackFragment__MemberInjector implements MemberInjector<FeedbackFragment> {

  private MemberInjector<BaseFeedbackFragment> superMemberInjector =
      new BaseFeedbackFragment__MemberInjector();

  @Override public void inject(FeedbackFragment target, Scope scope) {
    // Base-class fields are injected first, so the inherited part is set up before this class's
    // two fields; each lookup resolves that type's binding in the given scope.
    superMemberInjector.inject(target, scope);
    target.networkConnectionService = scope.getInstance(NetworkConnectionService.class);
    target.userRepository = scope.getInstance(UserRepository.class);
  }

}
