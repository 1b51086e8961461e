/*
 * Offers this app's account-details helpers as thin static wrappers over the shared base helper.
 * The threshold check is the only one that adds values of its own: two build-time thresholds.
 */
package com.telnono.vpnnederland.view.helper;

import com.telnono.vpnnederland.view.dto.AccountDetailsViewDto;
import com.brimerex.android.BuildConfig;
import com.brimerex.android.model.User;
import com.brimerex.android.ui.helper.BaseAccountDetailsViewHelper;

public class AccountDetailsViewHelper extends BaseAccountDetailsViewHelper {

  /**
   * Accepts only the app's DTO and forwards it as is, so the result is whatever the base computes.
   */
  public static String subscriptionExpires(AccountDetailsViewDto dto) {
    return BaseAccountDetailsViewHelper.subscriptionExpires(dto);
  }

  public static String subscriptionValidThrough(AccountDetailsViewDto userSnapshotDto) {
    return BaseAccountDetailsViewHelper.subscriptionValidThrough(userSnapshotDto);
  }

  public static Boolean isSubscriptionThresholdReached(User user) {
    // Two BuildConfig classes are mixed: the subscription threshold comes from the brimerex
    // library's, the free-user data percentage from this app's own.
    return BaseAccountDetailsViewHelper.isSubscriptionThresholdReached(
        user,
        BuildConfig.SUBSCRIPTION_THRESHOLD,
        com.telnono.vpnnederland.BuildConfig.FREE_USER_DATA_USAGE_PERCENT_THRESHOLD);
  }

  /**
   * Forwards the user directly, with no extra rule of its own.
   */
  public static String getAttentionComponentText(User user) {
    return BaseAccountDetailsViewHelper.getAttentionComponentText(user);
  }
}
