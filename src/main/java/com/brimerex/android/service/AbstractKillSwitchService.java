package com.brimerex.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.brimerex.android.bucket.ConnectionBucket;
import com.brimerex.android.common.action.KillSwitchActionType;
import com.brimerex.android.common.context.ApplicationContextHolder;
import com.brimerex.android.common.logger.Logger;
import com.brimerex.android.common.messaging.MessageBus;
import com.brimerex.android.common.messaging.MessageBusChannel;
import com.brimerex.android.common.preferences.repository.SharedPreferencesKey;
import com.brimerex.android.common.preferences.repository.SharedPreferencesRepository;
import com.brimerex.android.common.state.VpnState;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.concurrent.atomic.AtomicReference;

import toothpick.Scope;
import toothpick.Toothpick;

/**
 * Kill switch: after the tunnel dropped, all traffic is held in a VPN interface of this service
 * that leads nowhere, so nothing leaves the device outside the tunnel. The hold ends with the
 * notification's disable action (which also turns the setting off) or when the VPN connects again.
 * The app's subclass is declared in its manifest as a VPN service.
 */
public abstract class AbstractKillSwitchService extends VpnService {

    private static final String TAG = AbstractKillSwitchService.class.getSimpleName();

    /**
     * Address of the holding interface; the route sends every IPv4 packet into it.
     */
    private static final String INTERFACE_ADDRESS = "10.255.255.1";
    private static final String ALL_ADDRESSES = "0.0.0.0";

    private ParcelFileDescriptor vpnInterface;

    private final BroadcastReceiver disableReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Toothpick.openScope(getApplicationContext()).getInstance(SharedPreferencesRepository.class)
                    .put(SharedPreferencesKey.SETTINGS_KILL_SWITCH, Boolean.FALSE);
            release();
            stopSelf();
        }
    };

    /**
     * Starts the kill switch service when the tunnel drops while the kill switch setting is on, and
     * stops it when the VPN is connected again, for as long as the owner (the connection service)
     * lives. A drop is a DISABLED state that directly follows CONNECTED: a disconnect the user asks
     * for passes through DISCONNECTING first, while a tunnel that goes down by itself makes
     * WireguardManager post DISABLED straight away. A drop also clears the connected server, which
     * only the connection service's own take-down clears otherwise.
     */
    public static void startOnTunnelDrop(LifecycleOwner owner) {
        Context context = ApplicationContextHolder.getContext();
        Scope scope = Toothpick.openScope(context);
        SharedPreferencesRepository sharedPreferencesRepository = scope.getInstance(SharedPreferencesRepository.class);
        ConnectionBucket connectionBucket = scope.getInstance(ConnectionBucket.class);
        Intent intent = new Intent(context, getKillSwitchServiceClass(context));
        AtomicReference<VpnState> previousState = new AtomicReference<>();
        MessageBus.subscribe(MessageBusChannel.VPN_STATE_CHANGED, owner, message -> {
            VpnState state = message.getVpnState();
            VpnState previous = previousState.getAndSet(state);
            if (VpnState.CONNECTED.equals(state)) {
                context.stopService(intent);
            } else if (VpnState.DISABLED.equals(state) && VpnState.CONNECTED.equals(previous)) {
                connectionBucket.removeConnectedServer();
                if (sharedPreferencesRepository.getBoolean(SharedPreferencesKey.SETTINGS_KILL_SWITCH)) {
                    Logger.i(TAG, "Tunnel dropped, starting the kill switch");
                    ContextCompat.startForegroundService(context, intent);
                }
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerReceiver(disableReceiver, new IntentFilter(KillSwitchActionType.DISABLE_KILL_SWITCH.action()));
    }

    /**
     * Shows the notification first, as a service started in the foreground must; without the VPN
     * permission no interface is established and the service stops.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        showKillSwitchNotification(System.currentTimeMillis());
        if (vpnInterface == null) {
            try {
                vpnInterface = new Builder()
                        .setSession(getSessionName())
                        .addAddress(InetAddress.getByName(INTERFACE_ADDRESS), 32)
                        .addRoute(InetAddress.getByName(ALL_ADDRESSES), 0)
                        .establish();
            } catch (UnknownHostException e) {
                // Not thrown: the addresses are literals, nothing is looked up.
                Logger.e(TAG, "Kill switch address not valid", e);
            }
        }
        if (vpnInterface == null) {
            Logger.w(TAG, "Kill switch interface not established, VPN permission missing");
            release();
            stopSelf();
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(disableReceiver);
        release();
        super.onDestroy();
    }

    /**
     * Lets traffic flow again and removes the notification.
     */
    private void release() {
        if (vpnInterface != null) {
            try {
                vpnInterface.close();
            } catch (IOException e) {
                Logger.w(TAG, "Kill switch interface not closed", e);
            }
            vpnInterface = null;
        }
        stopForeground(true);
        cancelNotification();
    }

    /**
     * The first service of the app's manifest that is an AbstractKillSwitchService.
     */
    private static Class<?> getKillSwitchServiceClass(Context context) {
        try {
            ServiceInfo[] services = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES).services;
            for (ServiceInfo service : services) {
                Class<?> serviceClass = Class.forName(service.name);
                if (AbstractKillSwitchService.class.isAssignableFrom(serviceClass)) {
                    return serviceClass;
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException("Manifest services of " + context.getPackageName() + " not readable", e);
        }
        throw new IllegalStateException("No kill switch service in the manifest of " + context.getPackageName());
    }

    protected abstract String getSessionName();

    /**
     * Puts the service in the foreground with the kill switch notification, shown since the given
     * time.
     */
    protected abstract void showKillSwitchNotification(long timeInMillis);

    protected abstract void cancelNotification();
}
