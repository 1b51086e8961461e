/*
 * Posts a reminder notification built only from the shared defaults and this class's channel and
 * text resources. It uses notification id 21 and a channel id made of the shared prefix and that
 * id. Posting again with the same id replaces the earlier notification.
 */
package com.telnono.vpnnederland.notification;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.telnono.vpnnederland.R;

public class StartAppReminderNotification extends AbstractCommonNotification {

    static final int NOTIFICATION_ID = 21;
    static final String CHANNEL_ID = CHANNEL_ID_PREFIX + NOTIFICATION_ID;

    public static void makeAndNotifyNotification(Context ctx) {

        StartAppReminderNotification appReminderNotification = new StartAppReminderNotification();

        // The parent call also creates the channel, which must exist before notify on platforms
        // that use notification channels.
        Notification notification = appReminderNotification.getDefaultBuilderAndCreateChannel(ctx).build();

        NotificationManagerCompat.from(ctx).notify(NOTIFICATION_ID, notification);
    }

    @Override
    protected String getChannelId() {
        return CHANNEL_ID;
    }

    @Override
    protected int getChannelNameResId() {
        return R.string.reminder_notification_channel_name;
    }

    @Override
    protected int getChannelDescriptionResId() {
        return R.string.reminder_notification_channel_description;
    }

    @Override
    protected Boolean useLaunchIntentForPackage() {
        return true;
    }

    @Override
    protected int getDefaultTitleResId() {
        return R.string.reminder_notification_content_title;
    }

    @Override
    protected int getDefaultTextResId() {
        return R.string.reminder_notification_channel_description;
    }
}
