/*
 * Robolectric tests that sign in through the app's Toothpick scope, open MainActivity and drive
 * the dashboard's connect button against a local backend server kept for the whole class.
 * startSignedIn is the entry of every test. It waits for the user data, builds the activity,
 * checks that the activity asked for ConnectionService and, when a test needs a tunnel, creates
 * that service by hand from the recorded intent. VPN state is read from the static message bus,
 * which outlives a test. For that reason closeMainScreen destroys the service, waits until the
 * state leaves CONNECTED and clears the bus before the next test.
 */
package com.telnono.vpnnederland.activity;

import static com.brimerex.android.AppTestSupport.await;
import static com.brimerex.android.AppTestSupport.startBackendStandIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.navigation.fragment.NavHostFragment;

import com.brimerex.android.AppTestSupport;
import com.brimerex.android.common.action.Actions;
import com.brimerex.android.common.messaging.MessageBusUtils;
import com.brimerex.android.common.state.VpnState;
import com.brimerex.android.livedata.UserData;
import com.brimerex.android.repository.ServerRepository;
import com.brimerex.android.repository.UserRepository;
import com.brimerex.android.validator.VpnSecurityValidator;
import com.brimerex.android.validator.VpnSecurityValidatorStatus;
import com.brimerex.android.wireguard.model.WireguardTunnel;
import com.telnono.vpnnederland.R;
import com.telnono.vpnnederland.databinding.FragmentDashboardBinding;
import com.telnono.vpnnederland.dialog.ConnectionDialog;
import com.telnono.vpnnederland.dialog.DisconnectAndExitDialog;
import com.telnono.vpnnederland.dialog.DisconnectDialog;
import com.telnono.vpnnederland.dialog.OfflineDialog;
import com.telnono.vpnnederland.dialog.SubscriptionExpiredDialog;
import com.telnono.vpnnederland.dialog.VerificationDialog;
import com.telnono.vpnnederland.dialog.VpnSecurityValidationDialog;
import com.telnono.vpnnederland.service.ConnectionService;
import com.wireguard.android.backend.GoBackend;
import com.wireguard.android.backend.Tunnel;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowVpnService;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;

import standin.backend.BackendServer;
import toothpick.Scope;
import toothpick.Toothpick;

/**
 * The phone main screen against the backend stand-in: connecting and disconnecting from the
 * dashboard, exit while connected, and the dialogs a connect request can end in.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Activation codes the backend server is seeded with. Each test relies on its code signing in
     * with the account state the test then checks: one that may connect, one that gets the
     * verification dialog, one that gets the expired dialog, and one that gets the data-limit
     * dialog.
     */
    private static final String PAYING = "PAYD7K2M9Q4R8T3V6X1Z5B2N";
    private static final String UNVERIFIED = "UNVR5E8A2K7M3T9Q6W4P1X2D";
    private static final String EXPIRED = "EXPD9R4C7V2B6N3M8L5K1J4H";
    private static final String AT_DATA_LIMIT = "LMTF6Q2W8E4R9T3Y7U1A5S2D";

    private static BackendServer backend;

    /**
     * These stay null until startSignedIn runs, and serviceController stays null when a test
     * passes withService false; the teardown skips any that are null.
     */
    private ActivityController<MainActivity> activityController;
    private ServiceController<ConnectionService> serviceController;
    private MainActivity activity;

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = startBackendStandIn();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /**
     * The VPN permission counts as granted, as after the first connect on a device.
     */
    @Before
    public void prepareDevice() {
        // A null prepare result makes VpnService.prepare report that no consent screen is needed,
        // so a connect request is not held up waiting for the user.
        ShadowVpnService.setPrepareResult(null);
    }

    /**
     * The service takes the tunnel down with it; every test ends with the VPN off.
     */
    @After
    public void closeMainScreen() throws InterruptedException {
        if (serviceController != null) {
            // The service is destroyed first, then the shared state is polled until it is no
            // longer CONNECTED, so a test never starts with a connected state left over from the
            // last one.
            serviceController.destroy();
            await("VPN off", () -> !VpnState.CONNECTED.equals(MessageBusUtils.getCurrentVpnState()));
        }
        if (activityController != null) {
            // Runs the activity's pause, stop and destroy callbacks in that order, as the system
            // would on closing the screen.
            activityController.pause().stop().destroy();
        }
        // Without this, the last VPN state and messages held by the static bus would still be
        // there when the next test reads it.
        AppTestSupport.clearMessageBus();
    }

    private static Scope scope() {
        // Opening the scope again with the same Application returns the existing scope, so each
        // call reaches the same app-level instances.
        return Toothpick.openScope(RuntimeEnvironment.getApplication());
    }

    /**
     * Signs in as the landing screen does and opens the main screen; with the service the
     * connection service the screen asked for is created as the system would.
     */
    private void startSignedIn(String code, boolean withService) throws InterruptedException {
        // logIn finishes asynchronously against the backend. The activity is opened only after
        // UserData holds a value, so it starts already signed in.
        scope().getInstance(UserRepository.class).logIn(code);
        UserData userData = scope().getInstance(UserData.class);
        await("sign-in", () -> userData.getValue() != null);
        // setup() drives the activity through create, start and resume, so the dashboard fragment
        // exists when it returns.
        activityController = Robolectric.buildActivity(MainActivity.class).setup();
        activity = activityController.get();
        // Robolectric records startService calls instead of running them. The recorded intent
        // proves the screen asked for the service and is reused to build it.
        Intent serviceIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ConnectionService.class.getName(), serviceIntent.getComponent().getClassName());
        if (withService) {
            serviceController = Robolectric.buildService(ConnectionService.class, serviceIntent).create();
        }
    }

    private FragmentDashboardBinding dashboard() {
        // The current destination is the nav host's primary navigation fragment, and the cast
        // relies on the dashboard's binding being stored as that fragment's root view tag.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return (FragmentDashboardBinding) host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().getTag();
    }

    private void clickConnectButton() {
        // performClick runs the listener at once, but work it posts to the main looper runs only
        // when the looper is idled. Idling here lets dialogs show before the caller inspects them.
        activity.findViewById(R.id.dashboard_fragment_connect_btn).performClick();
        ShadowLooper.idleMainLooper();
    }

    private Tunnel.State tunnelState() {
        // Reads private fields of the service's WireGuard manager so the GoBackend itself can be
        // asked for the tunnel state; the field names must match those classes. A manager with no
        // tunnel yet counts as DOWN.
        Object wireguardManager = ReflectionHelpers.getField(serviceController.get(), "wireguardManager");
        GoBackend goBackend = ReflectionHelpers.getField(wireguardManager, "goBackend");
        WireguardTunnel tunnel = ReflectionHelpers.getField(wireguardManager, "tunnel");
        return tunnel == null ? Tunnel.State.DOWN : goBackend.getState(tunnel);
    }

    /**
     * Shared opening of the tests that need a live connection. Before the click, the dashboard
     * must show the repository's recommended server and must not be connected.
     */
    private void connectToRecommendedServer() throws InterruptedException {
        startSignedIn(PAYING, true);
        await("recommended server", () -> dashboard().getServer() != null);
        assertEquals(scope().getInstance(ServerRepository.class).getRecommendedServer().getValue(), dashboard().getServer());
        assertFalse(dashboard().getIsConnected());

        clickConnectButton();
        // The security check's screen may already be over it.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog instanceof ConnectionDialog));
        // Connecting finishes asynchronously, so the bus state is polled first. Only then is the
        // tunnel checked in the backend itself, not just on the bus.
        await("CONNECTED", () -> VpnState.CONNECTED.equals(MessageBusUtils.getCurrentVpnState()));
        assertEquals(Tunnel.State.UP, tunnelState());
        VpnSecurityValidator validator = scope().getInstance(VpnSecurityValidator.class);
        // The dashboard is asserted as connected only after the validator reports PROTECTED, so
        // its flag is read once the check has finished.
        await("security check", () -> validator.getValidationLiveData().getValue() != null
                && VpnSecurityValidatorStatus.State.PROTECTED.equals(validator.getValidationLiveData().getValue().getState()));
        assertTrue(dashboard().getIsConnected());
    }

    @Test
    public void connectAndDisconnectFromDashboard() throws InterruptedException {
        connectToRecommendedServer();

        // A click while connected does not disconnect at once. It opens a confirmation dialog, and
        // the state stays CONNECTED until that dialog's negative button is pressed.
        clickConnectButton();
        Dialog disconnectDialog = ShadowDialog.getLatestDialog();
        assertTrue(disconnectDialog instanceof DisconnectDialog);
        assertEquals(VpnState.CONNECTED, MessageBusUtils.getCurrentVpnState());
        disconnectDialog.findViewById(R.id.choice_dialog_negative_btn).performClick();
        await("DISABLED", () -> VpnState.DISABLED.equals(MessageBusUtils.getCurrentVpnState()));
        assertEquals(Tunnel.State.DOWN, tunnelState());
        await("dashboard disconnected", () -> !dashboard().getIsConnected());
    }

    @Test
    public void drawerExitWhileConnectedOffersDisconnectAndExit() throws InterruptedException {
        connectToRecommendedServer();

        // Fires the drawer's exit item as a tap on it would, without having to open the drawer
        // first.
        activity.getNavigationView().getMenu().performIdentifierAction(R.id.navigation_drawer_menu_exit, 0);
        ShadowLooper.idleMainLooper();
        Dialog exitDialog = ShadowDialog.getLatestDialog();
        assertTrue(exitDialog instanceof DisconnectAndExitDialog);
        // Staying connected; the other answer ends the process.
        exitDialog.findViewById(R.id.choice_dialog_positive_btn).performClick();
        ShadowLooper.idleMainLooper();
        // Only the dismissal is checked here.
        assertFalse(exitDialog.isShowing());
    }

    @Test
    public void offlineConnectShowsOfflineDialog() throws InterruptedException {
        startSignedIn(PAYING, false);
        // Both ways the app may learn about connectivity are faked. The active network info is
        // cleared, and every registered network callback is told a network was lost.
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivityManager).setActiveNetworkInfo(null);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivityManager).getNetworkCallbacks()) {
            callback.onLost(ShadowNetwork.newInstance(1));
        }
        ShadowLooper.idleMainLooper();
        // Both the dashboard flag and the top banner must show offline before the click, so the
        // dialog that follows comes from that state.
        assertFalse(dashboard().getIsInternetConnected());
        assertEquals(activity.getString(R.string.top_notification_offline),
                ((TextView) activity.findViewById(R.id.top_notification_text)).getText().toString());

        clickConnectButton();
        assertTrue(ShadowDialog.getLatestDialog() instanceof OfflineDialog);
    }

    @Test
    public void securityCheckStayConnectedClosesDialogAndKeepsConnection() throws InterruptedException, IOException {
        connectToRecommendedServer();
        // The check's request fails while the backend is away, so it cannot confirm the tunnel.
        backend.stop();
        // The check is started directly while the backend is down.
        scope().getInstance(VpnSecurityValidator.class).validate();
        await("security check dialog", () -> ShadowDialog.getLatestDialog() instanceof VpnSecurityValidationDialog);
        // The server is restarted before the dialog is answered, so the rest of the test and the
        // class teardown have a running backend. Reassigning the field makes stopBackend stop this
        // new instance.
        backend = startBackendStandIn();
        Dialog dialog = ShadowDialog.getLatestDialog();

        // In this dialog the positive button keeps the connection. The dialog closes, and both the
        // bus state and the dashboard stay connected.
        dialog.findViewById(R.id.choice_dialog_positive_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertEquals(VpnState.CONNECTED, MessageBusUtils.getCurrentVpnState());
        assertTrue(dashboard().getIsConnected());
    }

    @Test
    public void unverifiedUserConnectShowsVerificationDialog() throws InterruptedException {
        // No service is created; the verification dialog appears on the click alone.
        startSignedIn(UNVERIFIED, false);
        clickConnectButton();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof VerificationDialog);
        // The dialog's button closes it without finishing the activity.
        dialog.findViewById(R.id.verification_dialog_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void expiredUserConnectShowsSubscriptionDialog() throws InterruptedException {
        startSignedIn(EXPIRED, false);
        clickConnectButton();
        assertTrue(ShadowDialog.getLatestDialog() instanceof SubscriptionExpiredDialog);
    }

    @Test
    public void freeAccountAtDataLimitConnectShowsLimitDialog() throws InterruptedException {
        // Unlike the expired case, a service exists here. The bus state staying DISABLED
        // afterwards shows the connect was refused. The limit case reuses
        // SubscriptionExpiredDialog and tells itself apart only by the title.
        startSignedIn(AT_DATA_LIMIT, true);
        clickConnectButton();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SubscriptionExpiredDialog);
        assertEquals(activity.getString(R.string.free_user_data_has_reached_limit),
                ((TextView) dialog.findViewById(R.id.choice_dialog_title)).getText().toString());
        assertEquals(VpnState.DISABLED, MessageBusUtils.getCurrentVpnState());
    }

    @Test
    public void turnOffBroadcastFinishesActivity() throws InterruptedException {
        startSignedIn(PAYING, false);
        // Reading the dashboard first ensures the screen is fully up before the broadcast is sent.
        assertNotNull(dashboard());
        // A TURN_OFF action on the local broadcast manager is enough to finish the activity; no
        // service is involved.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent(Actions.TURN_OFF));
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }
}
