package com.brimerex.android.common.notification.util;

import android.app.PendingIntent;

public final class PendingIntentUtils {

    private PendingIntentUtils() {
    }

    /**
     * Updates an existing equal PendingIntent's extras; immutable, as Android 12 requires a
     * mutability flag.
     */
    public static int commonPendingIntentFlags() {
        return PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
    }
}
