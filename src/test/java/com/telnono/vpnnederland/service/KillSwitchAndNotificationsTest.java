/*
 * Robolectric tests of the connection and kill-switch services, the expired-subscription
 * notification and dialog, the boot reminder and the mandatory in-app update, run against a local
 * backend started once for the class. The app's objects come from the application's Toothpick
 * scope. The tests publish requests on the static MessageBus and read state back through
 * MessageBusUtils, ConnectionBucket, the shadow NotificationManager and private fields via
 * ReflectionHelpers. ShadowVpnServiceBuilder turns establish() into a temporary file and keeps the
 * builder, so the kill switch's routes and interface can be checked. The @After hook destroys any
 * connection service and clears the bus, since both outlive a single test.
 */
package com.telnono.vpnnederland.service;

import static com.brimerex.android.AppTestSupport.await;
import static com.brimerex.android.AppTestSupport.startBackendStandIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.RouteInfo;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import androidx.lifecycle.LiveData;

import com.brimerex.android.AppTestSupport;
import com.brimerex.android.bucket.ConnectionBucket;
import com.brimerex.android.common.messaging.MessageBus;
import com.brimerex.android.common.messaging.MessageBusChannel;
import com.brimerex.android.common.messaging.MessageBusUtils;
import com.brimerex.android.common.messaging.message.Message;
import com.brimerex.android.common.messaging.message.SyncServerListMessage;
import com.brimerex.android.common.preferences.repository.SharedPreferencesKey;
import com.brimerex.android.common.preferences.repository.SharedPreferencesRepository;
import com.brimerex.android.common.state.VpnState;
import com.brimerex.android.livedata.UserData;
import com.brimerex.android.model.Server;
import com.brimerex.android.repository.ServerRepository;
import com.brimerex.android.repository.UserRepository;
import com.brimerex.android.wireguard.exception.WireguardApiException;
import com.brimerex.android.wireguard.manager.WireguardManager;
import com.brimerex.android.wireguard.model.WireguardTunnel;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.telnono.vpnnederland.R;
import com.telnono.vpnnederland.activity.LandingActivity;
import com.telnono.vpnnederland.activity.MainActivity;
import com.telnono.vpnnederland.dialog.MandatoryUpdateDialog;
import com.telnono.vpnnederland.dialog.SubscriptionExpiredDialog;
import com.telnono.vpnnederland.manager.InAppUpdateManager;
import com.telnono.vpnnederland.notification.KillSwitchNotification;
import com.telnono.vpnnederland.notification.SubscriptionExpiredNotification;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Properties;

import standin.backend.BackendServer;
import toothpick.Toothpick;

/**
 * The kill switch, the expired-subscription notification and dialog, the start-up reminder and
 * the mandatory update, against the backend stand-in and Play's fake update store.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = KillSwitchAndNotificationsTest.ShadowVpnServiceBuilder.class)
public class KillSwitchAndNotificationsTest {

    /**
     * Codes passed to logIn; the tests below expect the first to yield an active account and the
     * second an expired one.
     */
    private static final String PAYING = "PAYD7K2M9Q4R8T3V6X1Z5B2N";
    private static final String EXPIRED = "EXPD9R4C7V2B6N3M8L5K1J4H";

    private static BackendServer backend;

    private final Application application = RuntimeEnvironment.getApplication();
    private ServiceController<ConnectionService> connectionService;

    /**
     * Robolectric's VPN manager establishes nothing: here the interface is a file, and the builder
     * and interface of the last establish() are kept for the test.
     */
    @Implements(VpnService.Builder.class)
    public static class ShadowVpnServiceBuilder {

        /**
         * Static so the test can read them after the service calls establish(); each call
         * overwrites both.
         */
        static VpnService.Builder builder;
        static ParcelFileDescriptor vpnInterface;

        @RealObject
        private VpnService.Builder realBuilder;

        @Implementation
        protected ParcelFileDescriptor establish() throws IOException {
            builder = realBuilder;
            // A read-write descriptor on a temporary file; the test later checks it is no longer
            // valid once the kill switch is disabled.
            vpnInterface = ParcelFileDescriptor.open(File.createTempFile("tun", null), ParcelFileDescriptor.MODE_READ_WRITE);
            return vpnInterface;
        }
    }

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = startBackendStandIn();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void declarePhone() {
        // Runs before each test, so the app reports a touchscreen before any screen or service
        // starts.
        shadowOf(application.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TOUCHSCREEN, true);
    }

    /**
     * The connection service takes the tunnel down with it, and the static bus is cleared.
     */
    @After
    public void stopConnectionService() throws InterruptedException {
        // The VPN state is read from the bus, so it is awaited before the bus is cleared.
        if (connectionService != null) {
            connectionService.destroy();
            await("VPN off", () -> !VpnState.CONNECTED.equals(MessageBusUtils.getCurrentVpnState()));
        }
        AppTestSupport.clearMessageBus();
    }

    private <T> T instance(Class<T> type) {
        // Opens the application's scope on each call, so the test reaches the same objects the
        // services use.
        return Toothpick.openScope(application).getInstance(type);
    }

    private Notification notification(int id) {
        // Returns null when no notification with that id is posted, which the tests use to check
        // clearing.
        return shadowOf((NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
    }

    /**
     * Signs in, stores the seeded servers and starts the connection service; returns a server.
     */
    private Server signInAndStartConnectionService(String code) throws InterruptedException {
        instance(UserRepository.class).logIn(code);
        UserData userData = instance(UserData.class);
        await("sign-in", () -> userData.getValue() != null);
        LiveData<List<Server>> servers = instance(ServerRepository.class).getServerData();
        // An empty observer keeps the LiveData active so it picks up the stored servers.
        servers.observeForever(value -> { });
        MessageBus.publish(MessageBusChannel.SYNC_SERVER_LIST, SyncServerListMessage.syncLongServerList(false));
        await("stored servers", () -> servers.getValue() != null && !servers.getValue().isEmpty());
        // Created but not started; connect requests reach it through the MessageBus.
        connectionService = Robolectric.buildService(ConnectionService.class).create();
        // The first stored server is used for connecting.
        return servers.getValue().get(0);
    }

    /**
     * Connects to the server, then the tunnel goes down by itself, not through a disconnect: the
     * VPN shows as off and the kill switch service is started.
     */
    private Intent connectAndDrop(Server server) throws Exception {
        // The same request the main screen publishes when connecting.
        MessageBus.publish(MessageBusChannel.ESTABLISH_VPN_CONNECTION, Message.getInstance().set("server", server));
        await("CONNECTED", () -> VpnState.CONNECTED.equals(MessageBusUtils.getCurrentVpnState()));
        // The backend and tunnel are private fields; setting the tunnel DOWN directly mimics a
        // drop that no disconnect request caused.
        Object wireguardManager = ReflectionHelpers.getField(connectionService.get(), "wireguardManager");
        GoBackend goBackend = ReflectionHelpers.getField(wireguardManager, "goBackend");
        WireguardTunnel tunnel = ReflectionHelpers.getField(wireguardManager, "tunnel");
        goBackend.setState(tunnel, Tunnel.State.DOWN, null);
        ShadowLooper.idleMainLooper();
        assertEquals(VpnState.DISABLED, MessageBusUtils.getCurrentVpnState());
        assertNull(instance(ConnectionBucket.class).getConnectedServer().getValue());
        // getNextStartedService removes the intent it returns, so each call checks the newest kill
        // switch start.
        Intent started = shadowOf(application).getNextStartedService();
        assertEquals(KillSwitchService.class.getName(), started.getComponent().getClassName());
        return started;
    }

    @Test
    public void droppedTunnelWithKillSwitchHoldsTrafficUntilDisabled() throws Exception {
        Server server = signInAndStartConnectionService(PAYING);
        SharedPreferencesRepository preferences = instance(SharedPreferencesRepository.class);
        // Enabled before connecting, so the drop starts the kill switch service.
        preferences.put(SharedPreferencesKey.SETTINGS_KILL_SWITCH, true);
        connectAndDrop(server);
        // Reconnected to the same server, the tunnel in use reports its next drop too.
        Intent started = connectAndDrop(server);
        // Built with the intent the drop started, then given startCommand with flags 0 and start
        // id 1, as the system would.
        ServiceController<KillSwitchService> killSwitch = Robolectric.buildService(KillSwitchService.class, started)
                .create().startCommand(0, 1);
        VpnService.Builder builder = ShadowVpnServiceBuilder.builder;
        assertNotNull(builder);
        // The session name lives in the builder's private mConfig, read through reflection.
        assertEquals(application.getString(R.string.app_name),
                ReflectionHelpers.getField(ReflectionHelpers.getField(builder, "mConfig"), "session"));
        List<RouteInfo> routes = ReflectionHelpers.getField(builder, "mRoutes");
        // The first route covers every IPv4 address, so all traffic goes into the interface and no
        // further.
        assertEquals("0.0.0.0/0", routes.get(0).getDestination().toString());
        Notification notification = notification(KillSwitchNotification.getNotificationId());
        assertNotNull(notification);

        // The notification's disable action.
        PendingIntent disable = notification.actions[0].actionIntent;
        // Sends the notification's first action as the system would when it is tapped; the idle
        // lets its handling finish.
        disable.send();
        ShadowLooper.idleMainLooper();
        assertFalse(preferences.getBoolean(SharedPreferencesKey.SETTINGS_KILL_SWITCH));
        // Disabling drops the service's interface reference and closes the descriptor handed out
        // by establish().
        assertNull(ReflectionHelpers.getField(killSwitch.get(), "vpnInterface"));
        assertFalse(ShadowVpnServiceBuilder.vpnInterface.getFileDescriptor().valid());
        assertNull(notification(KillSwitchNotification.getNotificationId()));
        killSwitch.destroy();

        // A config that the tunnel rejects fails the connect, and the dropped tunnel stays down.
        WireguardManager wireguardManager = ReflectionHelpers.getField(connectionService.get(), "wireguardManager");
        WireguardTunnel dropped = ReflectionHelpers.getField(wireguardManager, "tunnel");
        assertNotNull(dropped);
        Properties rejected = new Properties();
        // An address value the tunnel cannot parse, so connect() throws WireguardApiException.
        rejected.setProperty(WireguardTunnel.ADDRESS, "not an address");
        assertThrows(WireguardApiException.class, () -> wireguardManager.connect(rejected));
        GoBackend goBackend = ReflectionHelpers.getField(wireguardManager, "goBackend");
        assertEquals(Tunnel.State.DOWN, goBackend.getState(dropped));
    }

    @Test
    public void expiredSubscriptionPostsNotificationAndShowsDialogOnConnect() throws InterruptedException {
        Server server = signInAndStartConnectionService(EXPIRED);
        // setup() takes the activity through create, start and resume.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The screen's own user check finds the expired account first.
        await("expired dialog at start", () -> ShadowDialog.getLatestDialog() instanceof SubscriptionExpiredDialog);
        Dialog startDialog = ShadowDialog.getLatestDialog();
        startDialog.dismiss();

        // What the screen sends once its checks pass; the backend refuses the peer with 403.
        MessageBus.publish(MessageBusChannel.ESTABLISH_VPN_CONNECTION, Message.getInstance().set("server", server));
        // The notification marks that the refused connect was handled; the dialog is checked after
        // it.
        await("expired notification", () -> notification(SubscriptionExpiredNotification.getNotificationId()) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SubscriptionExpiredDialog);
        // A second dialog instance, not the dismissed one shown again.
        assertNotSame(startDialog, dialog);
        assertTrue(dialog.isShowing());

        // Signing out clears the notification.
        main.get().logOut();
        // Signing out removes the notification, observed by polling until it is gone.
        await("notification cleared", () -> notification(SubscriptionExpiredNotification.getNotificationId()) == null);
        // Tears the activity down so it does not outlive the test.
        main.pause().stop().destroy();
    }

    @Test
    public void bootWithStartOnStartUpPostsReminder() {
        instance(SharedPreferencesRepository.class).put(SharedPreferencesKey.SETTINGS_START_ON_STARTUP, true);
        // The boot broadcast is delivered on the main looper, drained before the notification is
        // read.
        application.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        ShadowLooper.idleMainLooper();
        // The reminder is read by its fixed notification id 21.
        Notification reminder = notification(21);
        assertNotNull(reminder);
        // The title is the reminder pattern formatted with the app name.
        assertEquals(application.getString(R.string.reminder_notification_content_title, application.getString(R.string.app_name)),
                reminder.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    @Test
    public void requiredUpdateShowsMandatoryDialogThatStartsTheUpdate() {
        LandingActivity activity = Robolectric.buildActivity(LandingActivity.class).setup().get();
        // A Play Core fake bound to this activity, offering an update of version code 40 as an
        // IMMEDIATE update with priority 5.
        FakeAppUpdateManager store = new FakeAppUpdateManager(activity);
        store.setUpdateAvailable(40, AppUpdateType.IMMEDIATE);
        store.setUpdatePriority(5);
        InAppUpdateManager inAppUpdateManager = new InAppUpdateManager(activity);
        // Swaps the manager's private appUpdateManager so its checks query the fake.
        ReflectionHelpers.setField(inAppUpdateManager, "appUpdateManager", store);

        inAppUpdateManager.onActivityCreate();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MandatoryUpdateDialog);
        // The dialog cannot be dismissed with back or an outside tap.
        assertFalse(shadowOf(dialog).isCancelable());

        dialog.findViewById(R.id.choice_dialog_positive_btn).performClick();
        ShadowLooper.idleMainLooper();
        // The positive button starts the immediate update flow, which the fake reports as visible.
        assertTrue(store.isImmediateFlowVisible());
    }
}
