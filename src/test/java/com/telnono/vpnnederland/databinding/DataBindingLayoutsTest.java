/*
 * Robolectric tests that inflate data-binding layouts by name, set their variables and check what
 * the views show. They also check AccountDetailsViewHelper's expiry text and threshold rules
 * against users built in memory. No backend, activity or service is involved: layouts are inflated
 * in a themed application context without a parent. Users get a subscription end a whole number of
 * days ahead, plus one hour.
 */
package com.telnono.vpnnederland.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimerex.android.model.Country;
import com.brimerex.android.model.LocationInfo;
import com.brimerex.android.model.Server;
import com.brimerex.android.model.ServerTags;
import com.brimerex.android.model.TrafficUsage;
import com.brimerex.android.model.User;
import com.telnono.vpnnederland.R;
import com.telnono.vpnnederland.view.dto.AccountDetailsViewDto;
import com.telnono.vpnnederland.view.helper.AccountDetailsViewHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Bound layouts through DataBindingUtil: the variables that show in the views, and the account
 * texts' rules.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {

    private static <T extends ViewDataBinding> T inflate(String layout) throws ReflectiveOperationException {
        // The theme wrapper lets theme attributes used by the layouts resolve.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // The layout id is read from R.layout by field name through reflection, so an unknown name
        // fails with NoSuchFieldException.
        int layoutId = R.layout.class.getField(layout).getInt(null);
        return DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false);
    }

    @Test
    public void variablesShowInTheViews() throws ReflectiveOperationException {
        Country country = country();
        LocationInfo locationInfo = new LocationInfo();
        locationInfo.setCountry(country);
        locationInfo.setCity("Amsterdam");
        ServerTags tags = new ServerTags();
        tags.setLocationInfo(locationInfo);
        Server server = new Server();
        server.setServerNumber(3);
        // A load of 42.7 must show as 42%, so the layout drops the fraction rather than rounding
        // to 43.
        server.setLoad(42.7);
        server.setTags(tags);

        ServerViewBinding serverView = inflate("server_view");
        serverView.setServer(server);
        serverView.setCountry(country);
        // executePendingBindings applies the variables at once; without it the views would update
        // only on a later frame.
        serverView.executePendingBindings();
        assertEquals("Netherlands", serverView.serverViewCountryName.getText().toString());
        assertTrue(textOf(serverView.getRoot()).contains("42%"));

        ChoiceDialogBinding choiceDialog = inflate("choice_dialog");
        choiceDialog.setIsMessageVisible(true);
        choiceDialog.setIsPositiveButtonVisible(true);
        choiceDialog.setIsNegativeButtonVisible(false);
        choiceDialog.executePendingBindings();
        assertEquals(View.VISIBLE, choiceDialog.choiceDialogMessage.getVisibility());
        assertEquals(View.VISIBLE, choiceDialog.choiceDialogPositiveBtn.getVisibility());
        // The negative button is only checked to be not VISIBLE, so either GONE or INVISIBLE
        // passes.
        assertFalse(choiceDialog.choiceDialogNegativeBtn.getVisibility() == View.VISIBLE);

        FragmentLoginBinding login = inflate("fragment_login");
        login.setIsCodeValid(false);
        login.executePendingBindings();
        assertFalse(login.fragmentLoginButtonLogin.isEnabled());
        login.setIsCodeValid(true);
        login.executePendingBindings();
        assertTrue(login.fragmentLoginButtonLogin.isEnabled());
    }

    private static Country country() {
        Country country = new Country();
        country.setCode("NL");
        country.setName("Netherlands");
        return country;
    }

    /**
     * Collects the text of every TextView in the tree, depth first, one per line. That way the
     * assertion need not know which view shows the load.
     */
    private static String textOf(View view) {
        StringBuilder text = new StringBuilder();
        if (view instanceof TextView) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                text.append(textOf(group.getChildAt(i)));
            }
        }
        return text.toString();
    }

    private static User user(long daysLeft, boolean free, long usedPercent) {
        User user = new User();
        user.setStatus("active");
        // The extra hour keeps the end past daysLeft whole days, so time passing during the test
        // cannot drop the count. For 5 days the end is 5 days and 1 hour ahead.
        user.setSubscriptionEnd(new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(daysLeft) + TimeUnit.HOURS.toMillis(1)));
        TrafficUsage trafficUsage = new TrafficUsage();
        trafficUsage.setIsFreeAccount(free);
        trafficUsage.setUsedBytes(usedPercent);
        // With a limit of 100 bytes, usedPercent bytes is that percentage of the limit; for
        // example, 80 used gives 80%.
        trafficUsage.setLimitBytes(100L);
        user.setTrafficUsage(trafficUsage);
        return user;
    }

    @Test
    public void accountHelperDayCountAndThresholdRules() {
        // The day text is a format pattern whose %1$s receives the day count, so 5 days left
        // yields "5 days".
        AccountDetailsViewDto dto = new AccountDetailsViewDto(user(5, false, 0), "%1$s days", "expired",
                "valid %1$s", "os", "cpu", "abi");
        assertEquals("5 days", AccountDetailsViewHelper.subscriptionExpires(dto));
        User expired = user(5, false, 0);
        expired.setStatus("expired");
        assertEquals("expired", AccountDetailsViewHelper.subscriptionExpires(
                new AccountDetailsViewDto(expired, "%1$s days", "expired", "valid %1$s", "os", "cpu", "abi")));

        // An expired status counts as reached even though 5 days are still left.
        assertTrue(AccountDetailsViewHelper.isSubscriptionThresholdReached(expired));
        // Paid: within SUBSCRIPTION_THRESHOLD days; free: at FREE_USER_DATA_USAGE_PERCENT_THRESHOLD percent.
        assertTrue(AccountDetailsViewHelper.isSubscriptionThresholdReached(user(com.brimerex.android.BuildConfig.SUBSCRIPTION_THRESHOLD, false, 0)));
        assertFalse(AccountDetailsViewHelper.isSubscriptionThresholdReached(user(com.brimerex.android.BuildConfig.SUBSCRIPTION_THRESHOLD + 1, false, 0)));
        int percent = com.telnono.vpnnederland.BuildConfig.FREE_USER_DATA_USAGE_PERCENT_THRESHOLD;
        // Free users get 100 days so that only data use can trigger. percent bytes out of 100 is
        // exactly the threshold, and one less falls below it.
        assertTrue(AccountDetailsViewHelper.isSubscriptionThresholdReached(user(100, true, percent)));
        assertFalse(AccountDetailsViewHelper.isSubscriptionThresholdReached(user(100, true, percent - 1)));
    }
}
