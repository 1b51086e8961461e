package com.brimerex.android.common.manager.impl;

import android.content.Context;

import com.brimerex.android.common.logger.Logger;
import com.brimerex.android.common.messaging.MessageBus;
import com.brimerex.android.common.messaging.MessageBusChannel;
import com.brimerex.android.common.messaging.message.Message;
import com.brimerex.android.common.state.VpnState;
import com.brimerex.android.wireguard.exception.WireguardApiException;

import java.util.Properties;

/**
 * A VPN protocol's connect and disconnect, run by the connection service. The connection state is
 * published through changeVpnState on VPN_STATE_CHANGED.
 */
public abstract class AbstractVpnServiceManager {

    private static final String TAG = "AbstractVpnServiceManager";

    /**
     * The context is the service the VPN runs in; subclasses hand it to their backend.
     */
    protected AbstractVpnServiceManager(Context context) {
    }

    /**
     * Publishes the state under the key "state"; callable from any thread.
     */
    public void changeVpnState(VpnState state) {
        MessageBus.publish(MessageBusChannel.VPN_STATE_CHANGED, Message.getInstance().set("state", state));
    }

    public abstract void connect(Properties config) throws WireguardApiException;

    public abstract void disconnect() throws WireguardApiException;

    /**
     * The service goes away, so the VPN it runs is taken down.
     */
    public void handleContextDestroy() {
        try {
            disconnect();
        } catch (WireguardApiException e) {
            Logger.w(TAG, "VPN not taken down with its context", e);
        }
    }
}
