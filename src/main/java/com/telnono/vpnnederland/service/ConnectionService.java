/*
 * Adapts the shared reconnection service to this app by supplying its main activity class and the
 * notification for an expired subscription.
 */
package com.telnono.vpnnederland.service;

import android.content.Context;

import com.telnono.vpnnederland.activity.MainActivity;
import com.telnono.vpnnederland.notification.SubscriptionExpiredNotification;
import com.brimerex.android.common.notification.util.NotificationUtil;
import com.brimerex.android.service.AbstractReconnectionService;

public class ConnectionService extends AbstractReconnectionService {

  @Override
  protected void showSubscriptionExpiredNotification(Context context, String body) {
    SubscriptionExpiredNotification.makeAndNotifyNotification(context, body);
  }

  @Override
  protected Class<?> getMainActivityClass() {
    return MainActivity.class;
  }

  @Override
  protected void clearSubscriptionExpiredNotification() {
    // Cancels by the id that SubscriptionExpiredNotification reports, the same class that builds
    // the notification shown above.
    NotificationUtil.cancelNotification(SubscriptionExpiredNotification.getNotificationId());
  }
}
