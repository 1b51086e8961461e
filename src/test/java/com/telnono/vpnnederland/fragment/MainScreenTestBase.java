package com.telnono.vpnnederland.fragment;

import static com.brimerex.android.AppTestSupport.await;
import static com.brimerex.android.AppTestSupport.startBackendStandIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.brimerex.android.AppTestSupport;
import com.brimerex.android.auth.AuthenticationState;
import com.brimerex.android.common.messaging.MessageBus;
import com.brimerex.android.common.messaging.MessageBusChannel;
import com.brimerex.android.common.messaging.message.SyncServerListMessage;
import com.brimerex.android.model.Server;
import com.brimerex.android.repository.ServerRepository;
import com.brimerex.android.repository.UserRepository;
import com.telnono.vpnnederland.R;
import com.telnono.vpnnederland.activity.MainActivity;
import com.telnono.vpnnederland.service.ConnectionService;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVpnService;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.List;

import standin.backend.BackendServer;
import toothpick.Scope;
import toothpick.Toothpick;

/**
 * The phone main screen against the backend stand-in, signed in with a seeded code and with the
 * seeded server list stored.
 */
public abstract class MainScreenTestBase {

    static final String PAYING = "PAYD7K2M9Q4R8T3V6X1Z5B2N";

    private static BackendServer backend;

    private ActivityController<MainActivity> controller;
    private ServiceController<ConnectionService> connectionService;
    MainActivity activity;
    LiveData<List<Server>> servers;

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = startBackendStandIn();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /**
     * A phone on which the VPN permission was granted before.
     */
    @Before
    public void declarePhone() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_TOUCHSCREEN, true);
        ShadowVpnService.setPrepareResult(null);
        // The factory is kept statically with the Application it was first made for; each test
        // has an Application (and app scope) of its own.
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
    }

    /**
     * Closes the screen; its bus observers go with it.
     */
    @After
    public void closeScreen() {
        if (controller != null) {
            controller.pause().stop().destroy();
            connectionService.destroy();
            controller = null;
        }
        AppTestSupport.clearMessageBus();
    }

    static Scope scope() {
        return Toothpick.openScope(RuntimeEnvironment.getApplication());
    }

    void signInAndStart(String activationCode) throws InterruptedException {
        signIn(activationCode);
        start();
    }

    /**
     * Signs in through the app scope's repository and stores the servers; those of WireGuard, the
     * protocol chosen at first, are listed.
     */
    void signIn(String activationCode) throws InterruptedException {
        UserRepository userRepository = scope().getInstance(UserRepository.class);
        userRepository.logIn(activationCode);
        await("sign-in", () -> AuthenticationState.LOGGED_IN.equals(userRepository.getAuthenticationLiveData().getState()));
        servers = scope().getInstance(ServerRepository.class).getServerData();
        servers.observeForever(value -> { });
        MessageBus.publish(MessageBusChannel.SYNC_SERVER_LIST, SyncServerListMessage.syncLongServerList(false));
        await("stored servers", () -> servers.getValue() != null && servers.getValue().size() == 13);
    }

    /**
     * Opens the main screen.
     */
    void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The system starts the connection service the screen asked for.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ConnectionService.class.getName(), service.getComponent().getClassName());
        connectionService = Robolectric.buildService(ConnectionService.class, service).create().startCommand(0, 1);
    }

    /**
     * Opens a destination of the main graph and returns its fragment.
     */
    Fragment navigateTo(int destinationId) {
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(destinationId);
        ShadowLooper.idleMainLooper();
        return currentFragment();
    }

    Fragment currentFragment() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
