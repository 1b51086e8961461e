/*
 * Drives the two diagnostics screens after a real sign-in through the app's own repositories,
 * against a local backend shared by the class. The server screen is checked after a server-list
 * sync has stored servers: it shows them as indented JSON and copies that text. The WireGuard
 * screen is checked after the main activity and its connection service bring the VPN to CONNECTED.
 * It lists the connected peer, shows the VPN check answer, reports a failed check while the
 * backend is down, and copies the log.
 */
package com.telnono.vpnnederland.activity;

import static com.brimerex.android.AppTestSupport.await;
import static com.brimerex.android.AppTestSupport.startBackendStandIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.brimerex.android.AppTestSupport;
import com.brimerex.android.bucket.ConnectionBucket;
import com.brimerex.android.common.messaging.MessageBus;
import com.brimerex.android.common.messaging.MessageBusChannel;
import com.brimerex.android.common.messaging.MessageBusUtils;
import com.brimerex.android.common.messaging.message.SyncServerListMessage;
import com.brimerex.android.common.state.VpnState;
import com.brimerex.android.livedata.UserData;
import com.brimerex.android.model.Server;
import com.brimerex.android.repository.ServerRepository;
import com.brimerex.android.repository.UserRepository;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.telnono.vpnnederland.R;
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
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

import java.io.IOException;
import java.util.List;

import standin.backend.BackendServer;
import toothpick.Scope;
import toothpick.Toothpick;

/**
 * The diagnostics screens, each started by its intent, against the backend stand-in: the server
 * data as JSON with copy, and the WireGuard peers with the VPN check and the log copy.
 */
@RunWith(RobolectricTestRunner.class)
public class DiagnosticsActivityTest {

    private static final String PAYING = "PAYD7K2M9Q4R8T3V6X1Z5B2N";

    /**
     * Shared by the class; the WireGuard test stops it and starts a new one, so this field is
     * reassigned mid-class.
     */
    private static BackendServer backend;

    private ActivityController<MainActivity> mainController;
    private ServiceController<ConnectionService> serviceController;
    /**
     * Screen under test, set by start and torn down first in close.
     */
    private ActivityController<? extends Activity> controller;

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = startBackendStandIn();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /**
     * A phone whose VPN permission counts as granted, as after the first connect on a device.
     */
    @Before
    public void declarePhone() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_TOUCHSCREEN, true);
        // A null prepare result makes VpnService.prepare report that no permission dialog is
        // needed.
        ShadowVpnService.setPrepareResult(null);
    }

    @After
    public void close() throws InterruptedException {
        // Closes the diagnostics screen first, then destroys the service and waits until the VPN
        // state is no longer CONNECTED, then closes the main activity. Last it clears the message
        // bus, so the next test starts without this test's VPN state or messages.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        if (serviceController != null) {
            serviceController.destroy();
            await("VPN off", () -> !VpnState.CONNECTED.equals(MessageBusUtils.getCurrentVpnState()));
        }
        if (mainController != null) {
            mainController.pause().stop().destroy();
        }
        AppTestSupport.clearMessageBus();
    }

    /**
     * Opens the Toothpick scope keyed by the application object, so repeated calls reach the same
     * scope and the same instances.
     */
    private static Scope scope() {
        return Toothpick.openScope(RuntimeEnvironment.getApplication());
    }

    /**
     * Logs in with PAYING and returns once UserData holds a user.
     */
    private static void signIn() throws InterruptedException {
        scope().getInstance(UserRepository.class).logIn(PAYING);
        UserData userData = scope().getInstance(UserData.class);
        await("sign-in", () -> userData.getValue() != null);
    }

    private static String clipboardText() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // Null when nothing was copied; otherwise the text of the first clip item.
        return clipboard.getPrimaryClip() == null ? null
                : clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private <A extends Activity> A start(Class<A> activityClass) {
        // Setup runs the activity through to resumed; the controller is kept so close can tear it
        // down.
        ActivityController<A> started = Robolectric.buildActivity(activityClass,
                new Intent(RuntimeEnvironment.getApplication(), activityClass)).setup();
        controller = started;
        return started.get();
    }

    @Test
    public void serversInspectShowsServerDataAsJsonAndCopiesIt() throws Exception {
        signIn();
        LiveData<List<Server>> servers = scope().getInstance(ServerRepository.class).getServerData();
        // An empty observer keeps the LiveData active, so it picks up the stored servers while the
        // test polls getValue.
        servers.observeForever(value -> { });
        MessageBus.publish(MessageBusChannel.SYNC_SERVER_LIST, SyncServerListMessage.syncLongServerList(false));
        // The sync completes asynchronously; waiting for a non-empty list makes the screen's JSON
        // comparable with what is stored.
        await("stored servers", () -> servers.getValue() != null && !servers.getValue().isEmpty());

        ServersInspectActivity activity = start(ServersInspectActivity.class);
        TextView text = activity.findViewById(R.id.servers_text_view);
        // The screen fills its text asynchronously, so the test waits for it before parsing.
        await("server data", () -> text.length() > 0);
        JsonNode json = new ObjectMapper().readTree(text.getText().toString());
        // One JSON array element per stored server, in the same order, as the first hostname
        // shows.
        assertEquals(servers.getValue().size(), json.size());
        assertEquals(servers.getValue().get(0).getHostname(), json.get(0).get("hostname").asText());
        // A newline followed by two spaces appears only in pretty-printed output.
        assertTrue("indented", text.getText().toString().contains("\n  "));

        activity.findViewById(R.id.servers_copy_button).performClick();
        assertEquals(text.getText().toString(), clipboardText());
        assertEquals("Data copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wireguardPeersListsPeerShowsVpnCheckAndCopiesLog() throws Exception {
        signIn();
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        // MainActivity's setup started a service; its intent is used to create ConnectionService,
        // which is only created, not sent a start command.
        Intent serviceIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        serviceController = Robolectric.buildService(ConnectionService.class, serviceIntent).create();
        ServerRepository serverRepository = scope().getInstance(ServerRepository.class);
        // The connect button is clicked only once a recommended server exists.
        await("recommended server", () -> serverRepository.getRecommendedServer().getValue() != null);
        mainController.get().findViewById(R.id.dashboard_fragment_connect_btn).performClick();
        await("CONNECTED", () -> VpnState.CONNECTED.equals(MessageBusUtils.getCurrentVpnState()));
        Server connected = scope().getInstance(ConnectionBucket.class).getConnectedServer().getValue();

        WireguardPeersActivity activity = start(WireguardPeersActivity.class);
        TextView peers = activity.findViewById(R.id.peers_text);
        TextView vpnCheck = activity.findViewById(R.id.vpn_check_text);
        // The peer stored for the connected server appears as a Hostname line ending in a newline.
        await("stored peer", () -> peers.getText().toString().contains("Hostname: " + connected.getHostname() + "\n"));
        await("VPN check answer", () -> vpnCheck.getText().toString().startsWith("VpnCheckDto{protected=true"));

        String answer = vpnCheck.getText().toString();
        // With the backend stopped, the next VPN check fails and the screen shows FAILED! followed
        // by the earlier answer.
        backend.stop();
        try {
            activity.findViewById(R.id.vpn_check).performClick();
            await("VPN check failure", () -> ("FAILED! Old: " + answer).equals(vpnCheck.getText().toString()));
        } finally {
            // Restarted whether or not the wait passed, so the @AfterClass stop finds a running
            // backend.
            backend = startBackendStandIn();
        }

        // nanoTime makes the marker unique, so finding it on the clipboard shows the copied log
        // includes this run's line.
        String marker = "log line " + System.nanoTime();
        Log.i("DiagnosticsActivityTest", marker);
        // The click on the view with id delete_all_peers ends in the Success copy! toast and puts
        // the log on the clipboard.
        activity.findViewById(R.id.delete_all_peers).performClick();
        await("log copied", () -> "Success copy!".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(clipboardText().contains(marker));
    }
}
