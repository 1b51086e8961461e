package com.brimerex.android.ui.helper;

import com.brimerex.android.R;
import com.brimerex.android.common.context.ApplicationContextHolder;
import com.brimerex.android.model.TrafficUsage;
import com.brimerex.android.model.User;
import com.brimerex.android.ui.dto.BaseAccountDetailsViewDto;
import com.brimerex.android.util.UserUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Texts and flags of the account screen. The bindings call these on every pass, also before their
 * variables are set, so a null dto or user gives null (or false).
 */
public class BaseAccountDetailsViewHelper {

    private static final String VALID_THROUGH_DATE_PATTERN = "dd-MM-yyyy";

    /**
     * The days left in the dto's pattern, or the expired message once the subscription has ended.
     */
    public static String subscriptionExpires(BaseAccountDetailsViewDto dto) {
        if (dto == null || dto.getUser() == null) {
            return null;
        }
        if (UserUtils.isStatusExpired(dto.getUser())) {
            return dto.getSubscriptionExpiredMessage();
        }
        return String.format(dto.getSubscriptionExpiresPattern(), UserUtils.getSubscriptionLeftInDays(dto.getUser()));
    }

    /**
     * The subscription end date (day-month-year) in the dto's valid-through pattern.
     */
    public static String subscriptionValidThrough(BaseAccountDetailsViewDto dto) {
        if (dto == null || dto.getUser() == null) {
            return null;
        }
        String endDate = new SimpleDateFormat(VALID_THROUGH_DATE_PATTERN, Locale.getDefault())
                .format(dto.getUser().getSubscriptionEnd());
        return String.format(dto.getSubscriptionValidPattern(), endDate);
    }

    /**
     * True when the user should be asked to renew: the subscription has expired, a free account
     * has used at least dataUsagePercentThreshold percent of its data, or a paid subscription
     * ends within subscriptionThreshold days.
     */
    public static Boolean isSubscriptionThresholdReached(User user, int subscriptionThreshold,
                                                         int dataUsagePercentThreshold) {
        if (user == null) {
            return false;
        }
        if (UserUtils.isStatusExpired(user)) {
            return true;
        }
        if (isFreeAccount(user)) {
            return getDataUsagePercent(user.getTrafficUsage()) >= dataUsagePercentThreshold;
        }
        return UserUtils.getSubscriptionLeftInDays(user) <= subscriptionThreshold;
    }

    /**
     * The text above the renew button: expired, data used (free accounts) or ending soon.
     */
    public static String getAttentionComponentText(User user) {
        if (user == null) {
            return null;
        }
        if (UserUtils.isStatusExpired(user)) {
            return ApplicationContextHolder.getString(R.string.account_details_attention_expired);
        }
        if (isFreeAccount(user)) {
            return String.format(ApplicationContextHolder.getString(R.string.account_details_attention_data_used),
                    getDataUsagePercent(user.getTrafficUsage()));
        }
        return ApplicationContextHolder.getString(R.string.account_details_attention_ends_soon);
    }

    private static boolean isFreeAccount(User user) {
        return user.getTrafficUsage() != null && Boolean.TRUE.equals(user.getTrafficUsage().getIsFreeAccount());
    }

    /**
     * Used data as a whole percentage of the limit; 0 while either amount is unknown.
     */
    private static long getDataUsagePercent(TrafficUsage trafficUsage) {
        Long used = trafficUsage.getUsedBytes();
        Long limit = trafficUsage.getLimitBytes();
        return used == null || limit == null || limit == 0 ? 0 : used * 100 / limit;
    }
}
