package com.brimerex.android.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.brimerex.android.R;
import com.brimerex.android.bucket.ConnectionBucket;
import com.brimerex.android.common.action.Actions;
import com.brimerex.android.common.logger.Logger;
import com.brimerex.android.common.messaging.MessageBus;
import com.brimerex.android.common.messaging.MessageBusChannel;
import com.brimerex.android.common.messaging.MessageBusUtils;
import com.brimerex.android.common.messaging.SingleEventObserver;
import com.brimerex.android.common.messaging.message.ErrorDialogMessage;
import com.brimerex.android.common.messaging.message.Message;
import com.brimerex.android.common.preferences.repository.SharedPreferencesKey;
import com.brimerex.android.common.preferences.repository.SharedPreferencesRepository;
import com.brimerex.android.common.reconnection.ReconnectionFlags;
import com.brimerex.android.common.state.VpnState;
import com.brimerex.android.livedata.UserData;
import com.brimerex.android.model.RoleType;
import com.brimerex.android.model.Server;
import com.brimerex.android.model.WireguardData;
import com.brimerex.android.repository.ServerRepository;
import com.brimerex.android.repository.WireguardRepository;
import com.brimerex.android.validator.VpnSecurityValidator;
import com.brimerex.android.wireguard.exception.WireguardApiException;
import com.brimerex.android.wireguard.manager.WireguardManager;
import com.brimerex.android.wireguard.model.WireguardTunnel;

import java.util.Date;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import toothpick.Scope;
import toothpick.Toothpick;

/**
 * Runs the WireGuard connection for the screens, which talk to it over the message bus:
 * ESTABLISH_VPN_CONNECTION connects to the message's "server", DISCONNECT_VPN_CONNECTION
 * disconnects (and connects to the explicit reconnect server when one is set),
 * ABORT_VPN_CONNECTION and CONNECTION_THRESHOLD_REACHED stop a running connect. Peer registration
 * and the tunnel run one at a time on a background thread; the results are handled on the main
 * thread. The service is its own LifecycleOwner, started while it lives.
 */
public abstract class AbstractReconnectionService extends Service implements LifecycleOwner {

    private static final String TAG = AbstractReconnectionService.class.getSimpleName();

    /**
     * WireGuard's port on the servers; all traffic goes through the tunnel.
     */
    private static final int WIREGUARD_PORT = 51820;
    private static final String ALL_TRAFFIC = "0.0.0.0/0, ::/0";

    /**
     * Error word of the backend's refusal to register a peer for an expired subscription.
     */
    private static final String SUBSCRIPTION_EXPIRED_ERROR = "subscription_expired";

    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ConnectionBucket connectionBucket;
    private WireguardRepository wireguardRepository;
    private VpnSecurityValidator vpnSecurityValidator;
    private SharedPreferencesRepository sharedPreferencesRepository;
    private ServerRepository serverRepository;
    private UserData userData;
    private WireguardManager wireguardManager;

    /**
     * Number of the latest connect; every take-down moves it on, so the result of a connect that
     * was stopped meanwhile is dropped. Main thread only.
     */
    private int connectionNumber;

    /**
     * The connect number after which abort awaits the best server of the chosen protocol; any
     * connect or take-down moves connectionNumber on, and the wait with it. Main thread only.
     */
    private int bestServerConnectionNumber = -1;

    /**
     * The security check dialog's disconnect answer.
     */
    private final BroadcastReceiver disconnectReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            disconnect();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        Scope scope = Toothpick.openScope(getApplicationContext());
        connectionBucket = scope.getInstance(ConnectionBucket.class);
        wireguardRepository = scope.getInstance(WireguardRepository.class);
        vpnSecurityValidator = scope.getInstance(VpnSecurityValidator.class);
        sharedPreferencesRepository = scope.getInstance(SharedPreferencesRepository.class);
        serverRepository = scope.getInstance(ServerRepository.class);
        userData = scope.getInstance(UserData.class);
        wireguardManager = new WireguardManager(this);
        lifecycleRegistry.setCurrentState(Lifecycle.State.STARTED);

        // Single-event, so a request already handled is not run again by a later service.
        MessageBus.subscribe(MessageBusChannel.ESTABLISH_VPN_CONNECTION, this,
                SingleEventObserver.getInstance((message, observer) -> connect((Server) message.get("server"))));
        MessageBus.subscribe(MessageBusChannel.DISCONNECT_VPN_CONNECTION, this,
                SingleEventObserver.getInstance((message, observer) -> disconnect()));
        MessageBus.subscribe(MessageBusChannel.ABORT_VPN_CONNECTION, this,
                SingleEventObserver.getInstance((message, observer) -> abort(Boolean.TRUE.equals(message.getBoolean("useReconnection")))));
        MessageBus.subscribe(MessageBusChannel.CONNECTION_THRESHOLD_REACHED, this,
                SingleEventObserver.getInstance((message, observer) -> {
                    if (VpnState.CONNECTING.equals(MessageBusUtils.getCurrentVpnState())) {
                        abort(false);
                    }
                }));
        // The best server that abort awaits; a calculation started while the tunnel was still up
        // measures nothing, so its result names no server.
        MessageBus.subscribe(MessageBusChannel.BEST_LOCATION_WITH_AUTO_CONNECT, this, message -> {
            if (bestServerConnectionNumber == connectionNumber && message.get("server") != null) {
                connect((Server) message.get("server"));
            }
        });
        registerReceiver(disconnectReceiver, new IntentFilter(Actions.DISCONNECT));
        AbstractKillSwitchService.startOnTunnelDrop(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * A running connect is dropped and the VPN taken down with the service.
     */
    @Override
    public void onDestroy() {
        unregisterReceiver(disconnectReceiver);
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        connectionNumber++;
        connectionBucket.removeCandidateServer();
        connectionBucket.removeConnectedServer();
        executor.execute(wireguardManager::handleContextDestroy);
        executor.shutdown();
        super.onDestroy();
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    private void connect(Server server) {
        final int number = ++connectionNumber;
        wireguardManager.changeVpnState(VpnState.CONNECTING);
        connectionBucket.setCandidateServer(server);
        executor.execute(() -> {
            try {
                WireguardData wireguardData = wireguardRepository.getOrRegister(server);
                wireguardManager.connect(tunnelProperties(server, wireguardData));
                mainHandler.post(() -> onConnected(number));
            } catch (Exception e) {
                Logger.w(TAG, "Connecting failed", e);
                mainHandler.post(() -> onConnectFailed(number, e));
            }
        });
    }

    private static Properties tunnelProperties(Server server, WireguardData wireguardData) {
        Properties properties = new Properties();
        properties.setProperty(WireguardTunnel.PRIVATE_KEY, wireguardData.getPrivateKey());
        properties.setProperty(WireguardTunnel.ADDRESS, wireguardData.getIpAddress());
        properties.setProperty(WireguardTunnel.PUBLIC_KEY, wireguardData.getServerPublicKey());
        properties.setProperty(WireguardTunnel.ALLOWED_IPS, ALL_TRAFFIC);
        properties.setProperty(WireguardTunnel.ENDPOINT, server.getIpAddress() + ":" + WIREGUARD_PORT);
        return properties;
    }

    /**
     * The connection timer counts from now; the tunnel is then checked against the backend.
     */
    private void onConnected(int number) {
        if (number != connectionNumber) {
            return;
        }
        ReconnectionFlags.setShouldReconnect(false);
        sharedPreferencesRepository.put(SharedPreferencesKey.CHRONOMETER_START_TIME, new Date().getTime());
        connectionBucket.setConnectedServer();
        connectionBucket.removeExplicitReconnectServer();
        wireguardManager.changeVpnState(VpnState.CONNECTED);
        clearSubscriptionExpiredNotification();
        vpnSecurityValidator.validate();
    }

    /**
     * The cancelled check closes the connection dialog; the error dialog (or, for an expired
     * subscription, the expired notification and dialog) tells the user.
     */
    private void onConnectFailed(int number, Exception exception) {
        if (number != connectionNumber) {
            return;
        }
        ReconnectionFlags.setShouldReconnect(false);
        connectionBucket.removeCandidateServer();
        connectionBucket.removeExplicitReconnectServer();
        wireguardManager.changeVpnState(VpnState.DISABLED);
        vpnSecurityValidator.cancel();
        if (String.valueOf(exception.getMessage()).contains(SUBSCRIPTION_EXPIRED_ERROR)) {
            String extendUrl = userData.getValue().getExtendUrl();
            showSubscriptionExpiredNotification(this, extendUrl);
            MessageBus.publish(MessageBusChannel.SHOW_EXPIRED_USER_DIALOG, Message.getInstance().set("url", extendUrl));
        } else {
            MessageBus.publish(MessageBusChannel.ERROR_MESSAGE_CHANNEL, ErrorDialogMessage.getInstance(
                    getString(R.string.error_dialog_title), getString(R.string.error_dialog_message)));
        }
    }

    private void disconnect() {
        Server reconnectServer = connectionBucket.getExplicitReconnectServer();
        ReconnectionFlags.setShouldReconnect(reconnectServer != null);
        takeDown(reconnectServer);
    }

    /**
     * With useReconnection the same server (the connected one, else the one being connected) is
     * connected again afterwards; after a change of protocol that it does not offer, the fastest
     * server of the chosen protocol is, as the recommended-server calculation picks it once the
     * tunnel is down.
     */
    private void abort(boolean useReconnection) {
        Server server = connectionBucket.getConnectedServer().getValue();
        if (server == null) {
            server = connectionBucket.getCandidateServer();
        }
        Server reconnectServer = useReconnection ? server : null;
        boolean toBestServer = reconnectServer != null && !reconnectServer.getTags().getRoles().contains(
                RoleType.valueOf(sharedPreferencesRepository.getString(SharedPreferencesKey.SETTINGS_PROTOCOL)));
        ReconnectionFlags.setShouldReconnect(reconnectServer != null);
        connectionBucket.removeCandidateServer();
        connectionBucket.removeExplicitReconnectServer();
        takeDown(toBestServer ? null : reconnectServer);
        if (toBestServer) {
            // Queued behind the take-down, so the calculation starts once the tunnel is down.
            bestServerConnectionNumber = connectionNumber;
            executor.execute(() -> mainHandler.post(serverRepository::updateRecommendedServer));
        }
    }

    /**
     * The tunnel is taken down after any connect still running on the background thread, and the
     * manager posts DISABLED once it is down.
     */
    private void takeDown(Server reconnectServer) {
        connectionNumber++;
        wireguardManager.changeVpnState(VpnState.DISCONNECTING);
        vpnSecurityValidator.cancel();
        executor.execute(() -> {
            try {
                wireguardManager.disconnect();
            } catch (WireguardApiException e) {
                Logger.w(TAG, "Disconnecting failed", e);
            }
            mainHandler.post(() -> {
                connectionBucket.removeConnectedServer();
                if (reconnectServer != null) {
                    connect(reconnectServer);
                }
            });
        });
    }

    protected abstract void showSubscriptionExpiredNotification(Context context, String body);

    /**
     * The screen the app opens on; the service's subclass names it.
     */
    protected abstract Class<?> getMainActivityClass();

    protected abstract void clearSubscriptionExpiredNotification();
}
