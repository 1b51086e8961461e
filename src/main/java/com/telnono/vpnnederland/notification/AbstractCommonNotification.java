/*
 * Sets the shared defaults for the app's notification subclasses: accent color, notification icon,
 * default priority and channel importance, a badge, and a channel hidden on a secure lock screen.
 * Subclasses supply the channel ids and texts.
 */
package com.telnono.vpnnederland.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.telnono.vpnnederland.R;
import com.brimerex.android.common.notification.AbstractNotification;

/**
 * Super class for vpn application notifications
 */
public abstract class AbstractCommonNotification extends AbstractNotification { // NOSONAR

    /**
     * Shared prefix that subclasses join with a notification id to form their channel ids.
     */
    protected static String CHANNEL_ID_PREFIX = "VPN_Nederland_";

    @Override
    protected NotificationCompat.Builder getDefaultBuilderAndCreateChannel(Context context) {

        NotificationCompat.Builder builder = super.getDefaultBuilderAndCreateChannel(context);

        // Alerts only on the first post of an id and not on updates, and dismisses on tap;
        // subclasses can change these after calling super.
        builder.setOnlyAlertOnce(true)
                .setAutoCancel(true);

        return builder;
    }

    @Override
    protected int getDefaultColorResId() {
        return R.color.colorAccent;
    }

    @Override
    protected int getDefaultIconResId() {
        return R.drawable.ic_notification;
    }

    @Override
    protected int getNotificationPriority() {
        return NotificationCompat.PRIORITY_DEFAULT;
    }

    @Override
    protected int getChannelImportance() {
        return NotificationManager.IMPORTANCE_DEFAULT;
    }

    @Override
    protected boolean getChannelShowBadge() {
        return true;
    }

    @Override
    protected int getChannelLockscreenVisibility() {
        return Notification.VISIBILITY_SECRET;
    }
}
