/*
 * Wraps the shared account-details DTO in this app's own type, passing all seven values to the
 * base unchanged and in the same order. The app's helper methods take this type.
 */
package com.telnono.vpnnederland.view.dto;

import com.brimerex.android.model.User;
import com.brimerex.android.ui.dto.BaseAccountDetailsViewDto;

public class AccountDetailsViewDto extends BaseAccountDetailsViewDto {

  public AccountDetailsViewDto(
      User user,
      String subscriptionExpires,
      String subscriptionExpiresError,
      String serviceNotAvailable,
      String planValidThroughError,
      String status,
      String subscriptionValidThrough) {
    super(
        user,
        subscriptionExpires,
        subscriptionExpiresError,
        serviceNotAvailable,
        planValidThroughError,
        status,
        subscriptionValidThrough);
  }
}
