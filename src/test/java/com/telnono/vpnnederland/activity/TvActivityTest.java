/*
 * Robolectric tests of the TV activities under a television, no-touch configuration, against a
 * local backend server kept for the whole class. Each test signs in, either through the landing
 * screen or straight through the UserRepository, and then builds TvMainActivity. Where a
 * connection is needed, it creates ConnectionService by hand from the intent the activity
 * recorded. Connection state is read from the static message bus. D-pad moves are sent as key
 * events through the window root, so the framework's own focus search decides where focus lands.
 * The teardown destroys the service, waits for the VPN to leave CONNECTED and clears the bus.
 */
package com.telnono.vpnnederland.activity;

import static com.brimerex.android.AppTestSupport.await;
import static com.brimerex.android.AppTestSupport.startBackendStandIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewRootImpl;
import android.widget.EditText;

import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.VerticalGridView;
import androidx.lifecycle.MutableLiveData;
import androidx.test.platform.app.InstrumentationRegistry;

import com.brimerex.android.AppTestSupport;
import com.brimerex.android.bucket.ConnectionBucket;
import com.brimerex.android.common.messaging.MessageBus;
import com.brimerex.android.common.messaging.MessageBusChannel;
import com.brimerex.android.common.messaging.MessageBusUtils;
import com.brimerex.android.common.messaging.message.Message;
import com.brimerex.android.common.state.VpnState;
import com.brimerex.android.livedata.UserData;
import com.brimerex.android.model.Server;
import com.brimerex.android.repository.ServerRepository;
import com.brimerex.android.repository.UserRepository;
import com.google.android.material.tabs.TabLayout;
import com.suke.widget.SwitchButton;
import com.telnono.vpnnederland.R;
import com.telnono.vpnnederland.dialog.DisconnectDialog;
import com.telnono.vpnnederland.fragment.tv.DashboardTvFragment;
import com.telnono.vpnnederland.service.ConnectionService;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVpnService;

import java.io.IOException;

import java.util.concurrent.TimeUnit;

import standin.backend.BackendServer;
import toothpick.Toothpick;

/**
 * The TV screens on a device without touchscreen, against the backend stand-in: sign in from the
 * TV landing, and connect and disconnect from the servers tab with D-pad focus moves.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "large-land-television-notouch")
public class TvActivityTest {

    /**
     * A seeded activation code whose account is allowed to connect, which the connect tests depend
     * on.
     */
    private static final String PAYING = "PAYD7K2M9Q4R8T3V6X1Z5B2N";

    /**
     * Started once for the class and shared by every test in it.
     */
    private static BackendServer backend;

    /**
     * controller and serviceController stay null in tests that never build them, and close()
     * checks each before tearing it down.
     */
    private ActivityController<TvMainActivity> controller;
    private ServiceController<ConnectionService> serviceController;
    private TvMainActivity activity;

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = startBackendStandIn();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /**
     * A TV: no touchscreen, and its windows are not in touch mode (D-pad focus). The VPN
     * permission counts as granted, as after the first connect on a device.
     */
    @Before
    public void declareTv() {
        // With the touchscreen feature off, the app sees a TV. With touch mode off, requestFocus
        // can move focus to views that take focus only outside touch mode.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_TOUCHSCREEN, false);
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        ShadowVpnService.setPrepareResult(null);
    }

    /**
     * Ends with the VPN off and the screen closed; the bus is cleared, as it is static and
     * outlives the test.
     */
    @After
    public void close() throws InterruptedException {
        if (serviceController != null) {
            serviceController.destroy();
            // Destroying the service alone is not enough. The wait keeps a CONNECTED state on the
            // bus from reaching the next test.
            await("VPN off", () -> !VpnState.CONNECTED.equals(MessageBusUtils.getCurrentVpnState()));
        }
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        AppTestSupport.clearMessageBus();
    }

    private void startMain(Intent intent) {
        // setup() drives the activity from create to resume, so the tabs and dashboard fragment
        // exist on return. The intent lets a test open the screen with exactly what the landing
        // screen started.
        controller = Robolectric.buildActivity(TvMainActivity.class, intent).setup();
        activity = controller.get();
    }

    /**
     * Signs in with the paying account and opens the main screen, which starts the connection
     * service.
     */
    private void signInAndStartMain() throws InterruptedException {
        // Sign-in finishes asynchronously. The activity is opened only after UserData holds the
        // user, so it starts signed in.
        Toothpick.openScope(RuntimeEnvironment.getApplication()).getInstance(UserRepository.class).logIn(PAYING);
        UserData userData = Toothpick.openScope(RuntimeEnvironment.getApplication()).getInstance(UserData.class);
        await("sign-in", () -> userData.getValue() != null);
        startMain(new Intent(RuntimeEnvironment.getApplication(), TvMainActivity.class));
    }

    private TabLayout tabs() {
        return activity.findViewById(R.id.tv_main_activity_tab_layout);
    }

    /**
     * Through the window, as a remote sends it: a key that no view consumes also moves focus by
     * the framework's own search.
     */
    private void pressKey(int keyCode) {
        // A full press needs both halves, since some handlers act on the down event and others on
        // the up. Idling afterwards runs any posted focus change before the caller asserts.
        ViewRootImpl window = activity.getWindow().getDecorView().getViewRootImpl();
        window.dispatchInputEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        window.dispatchInputEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void signInOpensMainScreenWithTabsAndDashboard() throws InterruptedException {
        // The landing flow runs through its real views: the sign-in button opens the login
        // fragment, then the code is typed and submitted.
        TvLandingActivity landing = Robolectric.buildActivity(TvLandingActivity.class).setup().get();
        landing.findViewById(R.id.fragment_landing_sign_in).performClick();
        ShadowLooper.idleMainLooper();
        ((EditText) landing.findViewById(R.id.fragment_login_edit_text_activation_code)).setText(PAYING);
        landing.findViewById(R.id.fragment_login_button_login).performClick();
        Intent[] started = new Intent[1];
        // The login result arrives asynchronously, so the started activity is polled from the
        // shadow. The one-element array lets the lambda hand the intent out.
        await("TvMainActivity", () -> (started[0] = shadowOf(landing).getNextStartedActivity()) != null);
        assertEquals(TvMainActivity.class.getName(), started[0].getComponent().getClassName());
        assertTrue(landing.isFinishing());

        // The recorded intent is replayed to open the main screen, as the system would.
        startMain(started[0]);
        // The titles are checked in tab order. Later tests rely on that order, for example index 1
        // being the servers tab.
        String[] titles = {activity.getString(R.string.tv_tab_recommended), activity.getString(R.string.tv_tab_servers),
                activity.getString(R.string.tv_tab_account), activity.getString(R.string.tv_tab_settings),
                activity.getString(R.string.tv_tab_feedback)};
        assertEquals(titles.length, tabs().getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs().getTabAt(i).getText().toString());
        }
        // The dashboard sits beside the tabs as its own fragment, with its connect button visible.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.tv_main_activity_dashboard)
                instanceof DashboardTvFragment);
        assertTrue(activity.findViewById(R.id.dashboard_fragment_connect_btn).isShown());
    }

    @Test
    public void recommendedServerShowsItsConnectionWhenItArrivesLater() throws InterruptedException {
        signInAndStartMain();
        View recommended = activity.findViewById(R.id.fragment_recommended_tv_recommended_server);
        // No recommended server has arrived yet, so its favourite toggle has nothing to mark.
        recommended.findViewById(R.id.server_list_tv_view_favorite).performClick();

        // The service is created from the intent the main screen recorded, and the test then waits
        // for the repository's recommended server.
        serviceController = Robolectric.buildService(ConnectionService.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create();
        // The cast to MutableLiveData lets the test clear the value itself.
        MutableLiveData<Server> best = (MutableLiveData<Server>) Toothpick.openScope(RuntimeEnvironment.getApplication())
                .getInstance(ServerRepository.class).getRecommendedServer();
        await("recommended server", () -> best.getValue() != null);
        Server server = best.getValue();
        // The screen has no recommended server when the connection to it is made; the server
        // arrives again once stored with its connection date.
        best.setValue(null);
        // The connect request for the saved server is published straight on the bus, bypassing the
        // UI.
        MessageBus.publish(MessageBusChannel.REQUEST_VPN_CONNECTION_OR_DISCONNECTION, Message.getInstance().set("server", server));
        await("CONNECTED", () -> VpnState.CONNECTED.equals(MessageBusUtils.getCurrentVpnState()));
        // The switch is taken as the first child of the mask's parent, so this lookup depends on
        // that layout order.
        SwitchButton connectedSwitch = (SwitchButton) ((ViewGroup) recommended
                .findViewById(R.id.server_list_tv_view_switch_mask).getParent()).getChildAt(0);
        // Each poll idles the main looper for 100 ms of emulated time so posted updates run. It
        // ends only when the server is back in the LiveData and the row's switch shows checked.
        await("recommended server shown as connected", () -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return server.equals(best.getValue()) && connectedSwitch.isChecked();
        });
    }

    @Test
    public void selectingServerConnectsAndAgainDisconnects() throws InterruptedException {
        signInAndStartMain();
        Intent serviceIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ConnectionService.class.getName(), serviceIntent.getComponent().getClassName());
        serviceController = Robolectric.buildService(ConnectionService.class, serviceIntent).create();

        // Index 1 is the servers tab, following the title order checked in the sign-in test.
        tabs().getTabAt(1).select();
        HorizontalGridView countries = activity.findViewById(R.id.fragment_servers_tv_grid_view);
        VerticalGridView servers = activity.findViewById(R.id.fragment_servers_tv_list_view);
        await("countries", () -> countries.getChildCount() > 0);
        // The server list is awaited only after a country's flag takes focus, since that focus is
        // what fills it.
        countries.getChildAt(0).findViewById(R.id.server_grid_view_flag_background).requestFocus();
        await("servers of the country", () -> servers.getChildCount() > 0);

        // Clicking a server row while disconnected connects to that server.
        servers.getChildAt(0).findViewById(R.id.server_list_tv_view_server).performClick();
        await("CONNECTED", () -> VpnState.CONNECTED.equals(MessageBusUtils.getCurrentVpnState()));
        // Besides the bus state, the ConnectionBucket must hold the connected server before the
        // focus moves are tried.
        ConnectionBucket connectionBucket = Toothpick.openScope(RuntimeEnvironment.getApplication())
                .getInstance(ConnectionBucket.class);
        await("connected server", () -> connectionBucket.getConnectedServer().getValue() != null);
        // The connection dialog closes a moment after the security check.
        await("connection dialog closed", () -> {
            // Emulated time is advanced 100 ms per poll so that the delayed dismissal can run.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return !ShadowDialog.getLatestDialog().isShowing();
        });
        // As the system does when the dialog's window is gone.
        controller.windowFocusChanged(true);

        // D-pad up from the first server row goes to the countries, and up again to the tabs.
        servers.getChildAt(0).findViewById(R.id.server_list_tv_view_server).requestFocus();
        // Two presses starting from the first server row: the first must land in the countries
        // grid, the second on the selected tab itself.
        pressKey(KeyEvent.KEYCODE_DPAD_UP);
        assertTrue(countries.hasFocus());
        pressKey(KeyEvent.KEYCODE_DPAD_UP);
        assertTrue(tabs().getTabAt(1).view.isFocused());
        // Left from a server row goes to the dashboard's connect button; the page stays.
        servers.getChildAt(0).findViewById(R.id.server_list_tv_view_server).requestFocus();
        pressKey(KeyEvent.KEYCODE_DPAD_LEFT);
        assertTrue(activity.findViewById(R.id.dashboard_fragment_connect_btn).isFocused());
        // Left only moves focus; the selected tab must still be the servers tab at index 1.
        assertEquals(1, tabs().getSelectedTabPosition());

        // A second click on the now connected row opens the disconnect dialog, and its negative
        // button disconnects.
        servers.getChildAt(0).findViewById(R.id.server_list_tv_view_server).performClick();
        ShadowLooper.idleMainLooper();
        Dialog disconnectDialog = ShadowDialog.getLatestDialog();
        assertTrue(disconnectDialog instanceof DisconnectDialog);
        disconnectDialog.findViewById(R.id.choice_dialog_negative_btn).performClick();
        await("DISABLED", () -> VpnState.DISABLED.equals(MessageBusUtils.getCurrentVpnState()));
    }
}
