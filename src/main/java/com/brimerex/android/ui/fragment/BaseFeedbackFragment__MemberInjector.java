/*
 * Sets the feedback base's repository from the scope during onAttach, before the view subscribes
 * to SEND_FEEDBACK.
 */
package com.brimerex.android.ui.fragment;

import com.brimerex.android.repository.FeedbackRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class BaseFeedbackFragment__MemberInjector implements MemberInjector<BaseFeedbackFragment> {
  @Override
  public void inject(BaseFeedbackFragment target, Scope scope) {
    target.feedbackRepository = scope.getInstance(FeedbackRepository.class);
  }
}
