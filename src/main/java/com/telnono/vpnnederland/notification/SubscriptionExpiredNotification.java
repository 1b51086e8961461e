/*
 * Builds the subscription-expired notification and publishes it through NotificationUtil under id
 * 42. Its channel id is a fixed literal rather than the shared prefix plus an id. Tapping the
 * notification opens the main activity class registered in ApplicationContextHolder, and static
 * getters expose the channel id and notification id without an instance.
 */
package com.telnono.vpnnederland.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.telnono.vpnnederland.R;
import com.brimerex.android.common.context.ApplicationContextHolder;
import com.brimerex.android.common.notification.util.NotificationUtil;
import com.brimerex.android.common.notification.util.PendingIntentUtils;

public class SubscriptionExpiredNotification extends AbstractCommonNotification {

    private static final String CHANNEL_ID = "VPN Nederland";
    private static final int NOTIFICATION_ID = 42;
    private final String subscriptionExtensionUrl;

    /**
     * Private, so instances come only from makeAndNotifyNotification, which passes the extension
     * URL through.
     */
    private SubscriptionExpiredNotification(String subscriptionExtensionUrl) {
        this.subscriptionExtensionUrl = subscriptionExtensionUrl;
    }

    public static void makeAndNotifyNotification(Context ctx, String subscriptionExtensionUrl) {
        SubscriptionExpiredNotification subscriptionExpiredNotification = new SubscriptionExpiredNotification(subscriptionExtensionUrl);

        Notification notification = subscriptionExpiredNotification
                .getDefaultBuilderAndCreateChannel(ctx)
                .build();
        // The static id getter is used, so the published id always matches getNotificationId.
        NotificationUtil.publishNotification(getNotificationId(), notification);
    }

    @Override
    protected int getChannelNameResId() {
        return R.string.subscription_expired_notification_channel_name;
    }

    @Override
    protected int getChannelDescriptionResId() {
        return R.string.subscription_expired_notification_channel_description;
    }

    @Override
    protected String getChannelId() {
        return CHANNEL_ID;
    }

    @Override
    protected int getDefaultTitleResId() {
        return R.string.subscription_expired_notification_content_title;
    }

    @Override
    protected int getDefaultTextResId() {
        return R.string.subscription_expired_notification_content_text;
    }

    @Override
    protected PendingIntent getContentIntent(Context context) {
        // The application context from ApplicationContextHolder is used for both the Intent and
        // the PendingIntent.
        Context ctx = ApplicationContextHolder.getContext();

        Intent intent = new Intent(ctx, ApplicationContextHolder.getMainActivityClass());
        // CLEAR_TOP closes the activities above an existing main activity instance in the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        return PendingIntent.getActivity(
                ctx,
                12,
                intent,
                PendingIntentUtils.commonPendingIntentFlags()
        );
    }

    public static String getNotificationChannelId() {
        return CHANNEL_ID;
    }

    public static int getNotificationId() {
        return NOTIFICATION_ID;
    }
}
