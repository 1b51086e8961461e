/*
 * Builds the app's notifications from settings that subclasses supply through abstract getters.
 * getDefaultBuilderAndCreateChannel first registers the notification channel on Android O and
 * later. It then fills a NotificationCompat builder with an icon, title, text and color. When a
 * tap intent can be built by getContentIntent, the builder gets that too. The tap intent opens
 * either the package's launch intent or the main activity class, as useLaunchIntentForPackage
 * decides.
 */
package com.brimerex.android.common.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.brimerex.android.common.context.ApplicationContextHolder;
import com.brimerex.android.common.logger.Logger;
import com.brimerex.android.common.notification.util.PendingIntentUtils;

public abstract class AbstractNotification {
    private static final String TAG = "AbstractNotification";

    /**
     * Channels exist only from Android O (API 26), so on older versions this does nothing. The
     * channel name and description are resolved from string resources on each call.
     */
    protected void createChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final NotificationChannel notificationChannel = new NotificationChannel(
                    getChannelId(),
                    ApplicationContextHolder.getString(getChannelNameResId()),
                    getChannelImportance()
            );

            notificationChannel.setDescription(ApplicationContextHolder.getString(getChannelDescriptionResId()));
            notificationChannel.setLockscreenVisibility(getChannelLockscreenVisibility());
            notificationChannel.setShowBadge(getChannelShowBadge());

            // Register the channel with the system
            final NotificationManager notificationManager = ApplicationContextHolder.getContext().getSystemService(NotificationManager.class);

            // getSystemService may return null, and then the channel is simply not registered.
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
    }

    protected NotificationCompat.Builder getDefaultBuilderAndCreateChannel(final Context context) {
        // The channel is registered before the builder is made, so on Android O and later a
        // notification built from it has a channel to be posted to.
        createChannel();
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, getChannelId())
                .setSmallIcon(getDefaultIconResId())
                .setContentTitle(ApplicationContextHolder.getStringWithAppName(getDefaultTitleResId()))
                .setContentText(ApplicationContextHolder.getStringWithAppName(getDefaultTextResId()))
                .setColor(getColor(getDefaultColorResId()));
        // A null intent leaves the notification without a tap action instead of failing.
        final PendingIntent pendingIntent = getContentIntent(context);
        if (pendingIntent != null) {
            builder.setContentIntent(pendingIntent);
        }
        return builder;
    }

    /**
     * Returns null when resolving the main activity class raises a NullPointerException, or when
     * the chosen intent is null. FLAG_ACTIVITY_CLEAR_TOP reuses an existing main activity by
     * clearing the activities above it.
     */
    protected PendingIntent getContentIntent(final Context context) {
        PendingIntent pendingIntent = null;
        final Intent intent;
        if (useLaunchIntentForPackage()) {
            intent = getLaunchIntentForPackage(context);
        } else {
            try {
                intent = new Intent(ApplicationContextHolder.getContext(), ApplicationContextHolder.getMainActivityClass());
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            } catch (NullPointerException e) {
                Logger.e(TAG, "NPE: ", e);
                return pendingIntent;
            }
        }
        if (intent != null) {
            // The request code is the same on every call, so for equal intents
            // PendingIntent.getActivity matches the existing pending intent instead of creating an
            // unrelated one. The flags come from the shared helper.
            pendingIntent = PendingIntent.getActivity(
                    ApplicationContextHolder.getContext(),
                    12,
                    intent,
                    PendingIntentUtils.commonPendingIntentFlags()
            );
        }
        return pendingIntent;
    }

    /**
     * Subclasses return true to open the app through its launcher intent instead of the main
     * activity class.
     */
    protected Boolean useLaunchIntentForPackage() {
        return Boolean.FALSE;
    }

    /**
     * NEW_TASK together with CLEAR_TASK starts the launcher activity in a fresh task and drops any
     * activities already in it.
     */
    protected final Intent getLaunchIntentForPackage(final Context context) {
        final Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    protected final int getColor(final int colorResId) {
        return ContextCompat.getColor(
                ApplicationContextHolder.getContext(),
                colorResId
        );
    }

    /**
     * The getters below feed createChannel (id, name, description, importance, badge and
     * lockscreen visibility) and the default builder (icon, title, text and color resources).
     */
    protected abstract String getChannelId();

    protected abstract int getChannelDescriptionResId();

    protected abstract int getChannelImportance();

    protected abstract boolean getChannelShowBadge();

    protected abstract int getChannelLockscreenVisibility();

    protected abstract int getChannelNameResId();

    protected abstract int getDefaultIconResId();

    protected abstract int getDefaultTitleResId();

    protected abstract int getDefaultTextResId();

    protected abstract int getDefaultColorResId();

    protected abstract int getNotificationPriority();
}
