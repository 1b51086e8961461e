/*
 * Moves two dashboard guidelines based on whether the user has a subscription. Data usage and the
 * timer share the width when there is one.
 */
package com.telnono.vpnnederland.view.helper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public class DashboardViewHelper {

  public static void setDataUsageGuidelineEnd(Guideline guideline, boolean haveSubscription) {
    ConstraintLayout.LayoutParams params =
        (ConstraintLayout.LayoutParams) guideline.getLayoutParams();

    // With a subscription, data usage ends at 48% and the timer starts at 52%, which leaves a 4%
    // gap in the middle. Without one, the values are 95% and 5%.
    if (haveSubscription) {
      params.guidePercent = 0.48f;
    } else {
      params.guidePercent = 0.95f;
    }

    // The params have to be set again to request a new layout, because changing the field alone
    // does not move the guideline.
    guideline.setLayoutParams(params);
  }

  public static void setTimerGuidelineStart(Guideline guideline, boolean haveSubscription) {
    ConstraintLayout.LayoutParams params =
        (ConstraintLayout.LayoutParams) guideline.getLayoutParams();

    if (haveSubscription) {
      params.guidePercent = 0.52f;
    } else {
      params.guidePercent = 0.05f;
    }

    guideline.setLayoutParams(params);
  }
}
