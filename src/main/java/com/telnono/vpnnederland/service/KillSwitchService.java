/*
 * Adapts the shared kill-switch service to this app, supplying the session name from app_name and
 * the foreground notification.
 */
package com.telnono.vpnnederland.service;

import com.telnono.vpnnederland.R;
import com.telnono.vpnnederland.notification.KillSwitchNotification;
import com.brimerex.android.common.notification.util.NotificationUtil;
import com.brimerex.android.service.AbstractKillSwitchService;

public class KillSwitchService extends AbstractKillSwitchService {

  @Override
  protected String getSessionName() {
    return getString(R.string.app_name);
  }

  @Override
  protected void showKillSwitchNotification(long timeInMillis) {
    // Runs the service in the foreground with the kill-switch notification. The id is the same one
    // cancelNotification passes below.
    startForeground(
        KillSwitchNotification.getNotificationId(), KillSwitchNotification.makeNotification(this));
  }

  @Override
  protected void cancelNotification() {
    NotificationUtil.cancelNotification(KillSwitchNotification.getNotificationId());
  }
}
