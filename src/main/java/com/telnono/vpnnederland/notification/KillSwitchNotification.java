/*
 * Builds the persistent kill-switch notification. makeNotification takes the shared defaults
 * through the overridden builder method, marks the notification ongoing with the service category,
 * and adds an action that broadcasts the disable-kill-switch action. It returns the notification
 * without posting it, and tapping the body opens MainActivity.
 */
package com.telnono.vpnnederland.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.telnono.vpnnederland.R;
import com.telnono.vpnnederland.activity.MainActivity;
import com.brimerex.android.common.action.KillSwitchActionType;
import com.brimerex.android.common.context.ApplicationContextHolder;
import com.brimerex.android.common.notification.util.PendingIntentUtils;

public class KillSwitchNotification extends AbstractCommonNotification {

    /**
     * Resolves to the shared prefix followed by 313030. The call reads a compile-time constant, so
     * the value is set even though NOTIFICATION_ID is declared below.
     */
    private static final String CHANNEL_ID = CHANNEL_ID_PREFIX + getNotificationId();
    private static final int NOTIFICATION_ID = 313030;

    public static Notification makeNotification(Context ctx) {

        KillSwitchNotification notification = new KillSwitchNotification();
        NotificationCompat.Builder builder = notification.getDefaultBuilderAndCreateChannel(ctx);

        builder.setOngoing(true)
                .setCategory(Notification.CATEGORY_SERVICE);

        Intent disableKillSwitchIntent = new Intent(KillSwitchActionType.DISABLE_KILL_SWITCH.action());

        // Request code 111 together with the action string identifies this broadcast
        // PendingIntent.
        PendingIntent disableKillSwitchPending = PendingIntent.getBroadcast(ctx,111,disableKillSwitchIntent,PendingIntentUtils.commonPendingIntentFlags());
        builder.addAction(
                R.drawable.ic_kill_switch_action_cancel,
                ApplicationContextHolder.getString(R.string.kill_switch_notification_disable),
                disableKillSwitchPending
        );

        return builder.build();
    }

    @Override
    protected NotificationCompat.Builder getDefaultBuilderAndCreateChannel(Context ctx) {

        NotificationCompat.Builder builder = super.getDefaultBuilderAndCreateChannel(ctx);

        // Runs after the parent, so auto-cancel false replaces the true set in
        // AbstractCommonNotification and a tap does not dismiss the notification. Big-text style
        // shows the full text with the app name filled in.
        builder.setAutoCancel(false)
                .setStyle(
                        new NotificationCompat.BigTextStyle().bigText(
                                ApplicationContextHolder.getStringWithAppName(getDefaultTextResId())
                        )
                );

        return builder;
    }

    @Override
    protected PendingIntent getContentIntent(Context ctx) {

        Intent intent = new Intent(ctx, MainActivity.class);
        // With CLEAR_TOP, if MainActivity is already in the task, the activities above it are
        // closed.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        return PendingIntent.getActivity(
                ApplicationContextHolder.getContext(),
                12,
                intent,
                PendingIntentUtils.commonPendingIntentFlags()
        );
    }

    @Override
    protected int getChannelNameResId() {
        return R.string.kill_switch_notification_channel_name;
    }

    @Override
    protected int getChannelDescriptionResId() {
        return R.string.kill_switch_notification_channel_description;
    }

    @Override
    protected String getChannelId() {
        return CHANNEL_ID;
    }

    @Override
    protected int getDefaultTitleResId() {
        return R.string.kill_switch_notification_content_title;
    }

    @Override
    protected int getDefaultTextResId() {
        return R.string.kill_switch_notification_content_text;
    }

    @Override
    protected int getDefaultColorResId() {
        return R.color.kill_switch_notification_color;
    }

    public static int getNotificationId() {
        return NOTIFICATION_ID;
    }

}
