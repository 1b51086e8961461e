package com.brimerex.android.controller;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.net.VpnService;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brimerex.android.R;
import com.brimerex.android.common.action.Actions;
import com.brimerex.android.common.context.ApplicationContextHolder;
import com.brimerex.android.common.exception.VpnServiceException;
import com.brimerex.android.common.logger.Logger;
import com.brimerex.android.common.reconnection.ReconnectionFlags;
import com.brimerex.android.service.AbstractReconnectionService;

/**
 * Starts and stops the app's connection service and prepares the VPN permission. The service is
 * the app's subclass of AbstractReconnectionService declared in its manifest.
 */
public final class ConnectionManager {

    private static final String TAG = ConnectionManager.class.getSimpleName();

    private ConnectionManager() {
    }

    public static void startConnectionController(Context context) {
        context.startService(new Intent(context, getConnectionServiceClass(context)));
    }

    public static void stopConnectionService(Context context) {
        context.stopService(new Intent(context, getConnectionServiceClass(context)));
    }

    /**
     * Stops the service and tells the open screens through the TURN_OFF local broadcast to close.
     */
    public static void turnOffConnectionService(Context context) {
        stopConnectionService(context);
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(Actions.TURN_OFF));
    }

    /**
     * Null when the VPN permission is already granted, else the system's permission screen to
     * start for a result.
     */
    public static Intent prepareVpnService() throws VpnServiceException {
        try {
            return VpnService.prepare(ApplicationContextHolder.getContext());
        } catch (RuntimeException e) {
            Logger.e(TAG, "VPN service preparation failed", e);
            throw new VpnServiceException(ApplicationContextHolder.getString(R.string.error_dialog_preparing_vpn_service_title),
                    ApplicationContextHolder.getString(R.string.error_dialog_preparing_vpn_service_message));
        }
    }

    public static boolean shouldReconnect() {
        return ReconnectionFlags.shouldReconnect();
    }

    /**
     * The first service of the app's manifest that is an AbstractReconnectionService.
     */
    private static Class<?> getConnectionServiceClass(Context context) {
        try {
            ServiceInfo[] services = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES).services;
            for (ServiceInfo service : services) {
                Class<?> serviceClass = Class.forName(service.name);
                if (AbstractReconnectionService.class.isAssignableFrom(serviceClass)) {
                    return serviceClass;
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException("Manifest services of " + context.getPackageName() + " not readable", e);
        }
        throw new IllegalStateException("No connection service in the manifest of " + context.getPackageName());
    }
}
