package com.brimerex.android.util;

import com.brimerex.android.model.User;

import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Subscription checks on the stored user.
 */
public final class UserUtils {

    private static final String STATUS_EXPIRED = "expired";

    private static final long DAY_MILLIS = TimeUnit.DAYS.toMillis(1);

    private UserUtils() { }

    /**
     * Expired when the backend says so or when the subscription end has passed.
     */
    public static boolean isStatusExpired(User user) {
        return STATUS_EXPIRED.equals(user.getStatus())
                || (user.getSubscriptionEnd() != null && user.getSubscriptionEnd().before(new Date()));
    }

    /**
     * Whole days until the subscription end: 0 during its last 24 hours, negative once it has
     * passed (e.g. -1 up to a day after the end).
     */
    public static long getSubscriptionLeftInDays(User user) {
        return Math.floorDiv(user.getSubscriptionEnd().getTime() - System.currentTimeMillis(), DAY_MILLIS);
    }
}
