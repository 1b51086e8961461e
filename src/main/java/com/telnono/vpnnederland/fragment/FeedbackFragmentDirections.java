/*
 * Holds the one navigation action out of the feedback screen, to the dashboard; the private
 * constructor keeps the class a static-only holder, and the action carries no arguments.
 */
package com.telnono.vpnnederland.fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.telnono.vpnnederland.R;

public class FeedbackFragmentDirections {
  private FeedbackFragmentDirections() {
  }

  public static NavDirections actionFeedbackFragmentToDashboardFragment() {
    return new ActionOnlyNavDirections(R.id.action_feedbackFragment_to_dashboardFragment);
  }
}
