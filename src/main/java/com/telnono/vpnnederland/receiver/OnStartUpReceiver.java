/*
 * Supplies the shared start-up receiver's step for Android 10 and later, which posts the start-app
 * reminder notification.
 */
package com.telnono.vpnnederland.receiver;

import android.content.Context;

import com.telnono.vpnnederland.notification.StartAppReminderNotification;
import com.brimerex.android.receiver.BaseOnStartUpReceiver;

public class OnStartUpReceiver extends BaseOnStartUpReceiver {

  @Override
  protected void onStartUpAfterAndroid10(Context context) {
    StartAppReminderNotification.makeAndNotifyNotification(context);
  }
}
