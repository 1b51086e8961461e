/*
 * Robolectric tests that drive the signed-in phone main screen through Settings, Account details,
 * Feedback and the rating prompt, using MainScreenTestBase for sign-in, screen start, navigation
 * and the observed server list. Most tests sign in with PAYING, navigate to a fragment and press
 * its views through click(). click() drains the main looper so posted work has run before the test
 * checks stored preferences, MessageBus messages, dialogs, toasts or the current fragment. Results
 * that depend on the backend or on background work are polled with await instead of asserted at
 * once. The protocol test stops the backend for one step and restarts it in a finally block.
 */
package com.telnono.vpnnederland.fragment;

import static com.brimerex.android.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.brimerex.android.bucket.ConnectionBucket;
import com.brimerex.android.common.messaging.MessageBus;
import com.brimerex.android.common.messaging.MessageBusChannel;
import com.brimerex.android.common.preferences.repository.SharedPreferencesKey;
import com.brimerex.android.common.preferences.repository.SharedPreferencesRepository;
import com.brimerex.android.common.type.OnAppStartBehaviourType;
import com.brimerex.android.livedata.UserData;
import com.brimerex.android.model.RoleType;
import com.brimerex.android.model.Server;
import com.brimerex.android.model.User;
import com.brimerex.android.repository.ServerRepository;
import com.brimerex.android.util.UserUtils;
import com.telnono.vpnnederland.R;
import com.telnono.vpnnederland.activity.LandingActivity;
import com.telnono.vpnnederland.dialog.ProtocolChangeDialog;
import com.telnono.vpnnederland.dialog.RatingDialog;
import com.telnono.vpnnederland.dialog.SignOutDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

/**
 * Settings, account details, feedback and the rating prompt on the phone main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsAccountFeedbackTest extends MainScreenTestBase {

    /**
     * Looked up from scope() on every call, so each read goes through the injected repository
     * instead of a copy held by the test.
     */
    private static SharedPreferencesRepository preferences() {
        return scope().getInstance(SharedPreferencesRepository.class);
    }

    /**
     * Clicks and then drains the main looper, so preference writes, dialogs and toasts posted by
     * the listener exist before the caller asserts; fails with a NullPointerException if the
     * fragment has no view or the id is not inside it.
     */
    private static void click(Fragment fragment, int id) {
        fragment.getView().findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Depth-first search of the view tree for a TextView whose text matches exactly; contentEquals
     * compares CharSequence content, so styled text still matches, and a group with no children
     * yields false.
     */
    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void settingsStoreStartUpKillSwitchAndOnAppStart() throws InterruptedException {
        // Start-on-startup and kill switch are expected to be off at first, since one click each
        // must leave both stored as true.
        signInAndStart(PAYING);
        Fragment settings = navigateTo(R.id.settingsFragment);

        click(settings, R.id.fragment_settings_startup_lunch);
        click(settings, R.id.fragment_settings_advanced_kill_switch);
        ((Spinner) settings.getView().findViewById(R.id.fragment_settings_on_app_start_spinner))
                .setSelection(OnAppStartBehaviourType.CONNECT_BEST_SERVER.ordinal());
        // The spinner reports a selection through its listener later, not during setSelection, so
        // the stored value is awaited rather than read straight away.
        await("the on-app-start choice", () -> OnAppStartBehaviourType.CONNECT_BEST_SERVER.value()
                .equals(preferences().getString(SharedPreferencesKey.SETTINGS_APP_BEHAVIOUR_ON_START)));
        assertTrue(preferences().getBoolean(SharedPreferencesKey.SETTINGS_START_ON_STARTUP));
        assertTrue(preferences().getBoolean(SharedPreferencesKey.SETTINGS_KILL_SWITCH));

        // Shown again from what is stored.
        settings = navigateTo(R.id.settingsFragment);
        // Position and enum ordinal are compared directly, so this relies on the spinner listing
        // OnAppStartBehaviourType in declaration order.
        assertEquals(OnAppStartBehaviourType.CONNECT_BEST_SERVER.ordinal(),
                ((Spinner) settings.getView().findViewById(R.id.fragment_settings_on_app_start_spinner)).getSelectedItemPosition());
        click(settings, R.id.fragment_settings_startup_lunch);
        assertFalse(preferences().getBoolean(SharedPreferencesKey.SETTINGS_START_ON_STARTUP));
    }

    @Test
    public void protocolChoiceListsItsServersAndChangeReconnectsWithIt() throws Exception {
        signInAndStart(PAYING);
        Spinner protocol = navigateTo(R.id.settingsFragment).getView().findViewById(R.id.fragment_settings_protocol_spinner);
        protocol.setSelection(RoleType.OPENVPN.ordinal());
        // servers is the list kept by the base class; after the OpenVPN pick it must shrink to 10
        // entries, every one carrying the OPENVPN role.
        await("the OpenVPN servers", () -> servers.getValue().size() == 10
                && servers.getValue().stream().allMatch(server -> server.getTags().getRoles().contains(RoleType.OPENVPN)));
        // Not connected: the protocol is taken without asking.
        assertFalse(ShadowDialog.getLatestDialog() instanceof ProtocolChangeDialog);
        protocol.setSelection(RoleType.WIREGUARD.ordinal());
        // Switching to WireGuard refills the same list, this time with 13 servers.
        await("the WireGuard servers", () -> servers.getValue().size() == 13);

        // Chicago, which offers WireGuard alone, is recommended while it is the only server answering.
        ServerRepository serverRepository = scope().getInstance(ServerRepository.class);
        LiveData<Server> recommended = serverRepository.getRecommendedServer();
        // With the backend down, only the socket opened below can answer the reachability checks
        // of the recommendation.
        stopBackend();
        // Listens on port 443 at one loopback address with a backlog of 50; try-with-resources
        // closes it once the recommendation is seen or await fails.
        try (ServerSocket chicago = new ServerSocket(443, 50, InetAddress.getByName("127.0.0.15"))) {
            serverRepository.updateRecommendedServer();
            // isFinished keeps a result left by an earlier calculation from passing the check; the
            // expected pick is the server with id us-02.
            await("Chicago recommended", () -> MessageBus.getMessageFromChannel(MessageBusChannel.RECOMMENDED_SERVER_CALCULATION)
                    .getBoolean("isFinished") && recommended.getValue() != null && "us-02".equals(recommended.getValue().getServerId()));
        } finally {
            // Restarted in finally even if await throws, because the connection steps below need
            // the backend.
            startBackend();
        }

        // Connected to a server that offers WireGuard alone, OpenVPN is chosen on the Settings screen.
        Server netherlands2 = servers.getValue().stream().filter(server -> "nl-02".equals(server.getServerId())).findFirst().get();
        activity.requestVpnConnection(netherlands2);
        ConnectionBucket bucket = scope().getInstance(ConnectionBucket.class);
        await("the Netherlands #2 connection", () -> netherlands2.equals(bucket.getConnectedServer().getValue()));
        protocol = navigateTo(R.id.settingsFragment).getView().findViewById(R.id.fragment_settings_protocol_spinner);
        protocol.setSelection(RoleType.OPENVPN.ordinal());
        // Lets the selection handler run so the change dialog is already shown when it is fetched.
        ShadowLooper.idleMainLooper();
        Dialog change = ShadowDialog.getLatestDialog();
        assertTrue(change instanceof ProtocolChangeDialog);
        // Accepting the change leads to a reconnect, awaited below until the connected server
        // carries the OPENVPN role.
        change.findViewById(R.id.choice_dialog_positive_btn).performClick();
        await("an OpenVPN connection", () -> bucket.getConnectedServer().getValue() != null
                && bucket.getConnectedServer().getValue().getTags().getRoles().contains(RoleType.OPENVPN));
        // After the change the list holds the 10 OpenVPN servers again.
        assertEquals(10, servers.getValue().size());
    }

    @Test
    public void accountShowsDaysLeftRenewsAndSignsOut() throws InterruptedException {
        signInAndStart(PAYING);
        Fragment account = navigateTo(R.id.accountDetailsFragment);
        User user = scope().getInstance(UserData.class).getValue();
        // Built from the live user's remaining days and the plural pattern, so the check follows
        // whatever expiry the backend returns instead of a fixed count.
        String daysLeft = String.format(activity.getString(R.string.subscriptionExpiresPatternPlural),
                UserUtils.getSubscriptionLeftInDays(user));
        // The expected text doubles as the failure message, so a mismatch shows what was searched
        // for.
        assertTrue(daysLeft, showsText(account.getView(), daysLeft));

        // Renew asks the screen to open the extend address in a browser.
        click(account, R.id.account_details_fragment_renew_btn);
        // The fragment publishes the address on START_WEB_VIEW_INTENT; the latest message of that
        // channel is read back.
        assertEquals(user.getExtendUrl(), MessageBus.getMessageFromChannel(MessageBusChannel.START_WEB_VIEW_INTENT).getString("url"));

        click(account, R.id.account_details_fragment_sign_out_btn);
        Dialog signOut = ShadowDialog.getLatestDialog();
        assertTrue(signOut instanceof SignOutDialog);
        // The dialog's log-out button.
        signOut.findViewById(R.id.choice_dialog_negative_btn).performClick();
        // getNextStartedActivity removes the intent it returns, so each poll looks at the next
        // started activity until the landing screen appears.
        await("the landing screen", () -> {
            Intent started = shadowOf(activity).getNextStartedActivity();
            return started != null && LandingActivity.class.getName().equals(started.getComponent().getClassName());
        });
        // Signing out also finishes the main screen, so the user cannot go back to it.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void feedbackIsSentAfterTheDisclosure() throws InterruptedException {
        signInAndStart(PAYING);
        Fragment feedback = navigateTo(R.id.feedbackFragment);
        ((EditText) feedback.getView().findViewById(R.id.feedback_fragment_description_field)).setText("Fast and stable");
        // With text entered, the send button opens the disclosure AlertDialog instead of sending
        // at once.
        click(feedback, R.id.feedback_fragment_send_feedback_button);

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The success toast only appears after the backend answers, so it is awaited.
        String sent = activity.getString(R.string.feedback_fragment_successful_message);
        await("the success answer", () -> sent.equals(ShadowToast.getTextOfLatestToast()));
        // After a successful send the screen returns to the dashboard.
        assertTrue(currentFragment() instanceof DashboardFragment);
    }

    @Test
    public void emptyFeedbackShowsTheWarning() throws InterruptedException {
        signInAndStart(PAYING);
        Fragment feedback = navigateTo(R.id.feedbackFragment);
        // With the description left empty, the warning toast appears synchronously and nothing is
        // sent.
        click(feedback, R.id.feedback_fragment_send_feedback_button);
        assertEquals(activity.getString(R.string.feedback_fragment_description_warning_message), ShadowToast.getTextOfLatestToast());
        // The warning keeps the user on the Feedback screen.
        assertTrue(currentFragment() instanceof FeedbackFragment);
    }

    @Test
    public void ratingPromptShowsWhenDueAndCanBePostponed() throws InterruptedException {
        // First start: the prompt is due days later.
        signInAndStart(PAYING);
        // A first start stores a due time more than two days ahead, so no prompt is shown yet.
        assertTrue(preferences().getLong(SharedPreferencesKey.RATING_NEXT_DATE) > System.currentTimeMillis() + TimeUnit.DAYS.toMillis(2));
        closeScreen();

        // A due time one millisecond in the past makes the prompt due on the next start.
        preferences().put(SharedPreferencesKey.RATING_NEXT_DATE, System.currentTimeMillis() - 1);
        start();
        // The prompt is posted with a delay; idleFor runs every main-looper task due within the
        // next six seconds of fake time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating instanceof RatingDialog);
        assertTrue(rating.isShowing());

        // Remind me later.
        rating.findViewById(R.id.rating_dialog_negative_btn).performClick();
        // Drains the dismissal and the write of the new due time before they are checked.
        ShadowLooper.idleMainLooper();
        assertFalse(rating.isShowing());
        // Postponing pushes the due time more than two days ahead again.
        assertTrue(preferences().getLong(SharedPreferencesKey.RATING_NEXT_DATE) > System.currentTimeMillis() + TimeUnit.DAYS.toMillis(2));
    }
}
