/*
 * Posts and removes notifications by id through NotificationManagerCompat, using the context from
 * ApplicationContextHolder, which must be set before either call.
 */
package com.brimerex.android.common.notification.util;

import android.app.Notification;

import androidx.core.app.NotificationManagerCompat;

import com.brimerex.android.common.context.ApplicationContextHolder;

public final class NotificationUtil {

    private NotificationUtil() {
    }

    /**
     * Posting again under an id that is still shown replaces that notification.
     */
    public static void publishNotification(int id, Notification notification) {
        NotificationManagerCompat.from(ApplicationContextHolder.getContext()).notify(id, notification);
    }

    public static void cancelNotification(int id) {
        NotificationManagerCompat.from(ApplicationContextHolder.getContext()).cancel(id);
    }
}
