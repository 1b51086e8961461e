/*
 * Checks subscription helpers on users whose end time is set a given number of hours from now:
 * whole days left, and expiry by status or by a passed end date.
 */
package com.brimerex.android.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brimerex.android.model.User;

import org.junit.Test;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class UserUtilsTest {

    /**
     * The end is taken from the clock at call time; the 12-hour offsets keep each case half a day
     * away from a whole-day boundary.
     */
    private static User user(String status, long hoursFromNow) {
        User user = new User();
        user.setStatus(status);
        user.setSubscriptionEnd(new Date(System.currentTimeMillis() + TimeUnit.HOURS.toMillis(hoursFromNow)));
        return user;
    }

    @Test
    public void daysLeftCountWholeDaysAndGoNegativeAfterTheEnd() {
        // Consistent with rounding down to whole days: 36 h is 1.5 days and gives 1, 12 h gives 0,
        // and -12 h gives -1 rather than 0.
        assertEquals(1, UserUtils.getSubscriptionLeftInDays(user("active", 36)));
        assertEquals(0, UserUtils.getSubscriptionLeftInDays(user("active", 12)));
        assertEquals(-1, UserUtils.getSubscriptionLeftInDays(user("active", -12)));
    }

    @Test
    public void expiredByStatusOrByPassedEnd() {
        assertFalse(UserUtils.isStatusExpired(user("active", 12)));
        assertTrue(UserUtils.isStatusExpired(user("active", -12)));
        assertTrue(UserUtils.isStatusExpired(user("expired", 36)));
    }
}
