/*
 * Drives one WireGuard tunnel through GoBackend and reports VPN state on the VPN_STATE_CHANGED
 * message bus channel. connect detaches and disconnects any existing tunnel, builds a
 * WireguardTunnel from the Properties config, registers itself as listener and asks the backend to
 * bring it UP. disconnect brings the held tunnel DOWN and clears it. All of these share the tunnel
 * field, and prepareTunnel must run before tryConnection, which dereferences it. onStateChanged
 * turns a qualifying DOWN report into the DISABLED state.
 */
package com.brimerex.android.wireguard.manager;

import android.content.Context;
import android.util.Pair;

import com.brimerex.android.common.logger.Logger;
import com.brimerex.android.common.manager.impl.AbstractVpnServiceManager;
import com.brimerex.android.common.messaging.MessageBus;
import com.brimerex.android.common.messaging.MessageBusChannel;
import com.brimerex.android.common.messaging.message.Message;
import com.brimerex.android.common.reconnection.ReconnectionFlags;
import com.brimerex.android.common.state.VpnState;
import com.brimerex.android.wireguard.exception.WireguardApiException;
import com.brimerex.android.wireguard.model.WireguardTunnel;
import com.wireguard.android.backend.GoBackend;
import com.wireguard.android.backend.Tunnel;
import com.wireguard.config.BadConfigException;
import com.wireguard.crypto.KeyFormatException;
import com.wireguard.crypto.KeyPair;

import java.util.Properties;

public final class WireguardManager extends AbstractVpnServiceManager implements WireguardTunnel.OnStateChangedListener {

    private static final String TAG = "WireguardManager";

    private final GoBackend goBackend;
    /**
     * Held tunnel. It is null before the first connect, after a successful disconnect and after a
     * failed connect.
     */
    private WireguardTunnel tunnel;

    public WireguardManager(final Context context) {
        super(context);

        // DISABLED is posted only when the channel holds no state yet, so an already posted state
        // is kept.
        if (MessageBus.getMessageFromChannel(MessageBusChannel.VPN_STATE_CHANGED) == null) {
            changeVpnState(VpnState.DISABLED);
        }

        goBackend = new GoBackend(context);
    }

    /**
     * Tries to establish a connection tunnel with the supplied Properties config.
     */
    @Override
    public void connect(Properties config) throws WireguardApiException {
        Logger.i(TAG, "Wireguard connect");
        // an existing tunnel is disconnected before the new one is prepared
        try {
            if (tunnel != null) {
                // Detaching first keeps any DOWN report from the old tunnel away from
                // onStateChanged. There, with tunnel already cleared by disconnect, it would post
                // DISABLED and could turn off reconnection.
                tunnel.setOnStateChangeListener(null);
                disconnect();
            }

            prepareTunnel(config);
            tryConnection();
        } catch (KeyFormatException | BadConfigException ex) {
            // A config that prepareTunnel rejects is not retried, as that would bring up the tunnel
            // of the previous config; it clears the tunnel and is rethrown with code 0.
            Logger.w(TAG, "" + ex.getMessage());
            tunnel = null;
            throw new WireguardApiException("" + ex.getMessage(), ex, 0);
        } catch (Exception ex) {
            // Any other failure gets one more tryConnection; a second failure clears the tunnel
            // and is rethrown with code 0, keeping the first failure as suppressed.
            try {
                tryConnection();
            } catch (Exception ex2) {
                ex2.addSuppressed(ex);
                Logger.w(TAG, "" + ex2.getMessage());
                tunnel = null;
                throw new WireguardApiException("" + ex2.getMessage(), ex2, 0);
            }
        }
    }

    private void tryConnection() throws Exception {
        Logger.i(TAG, "Wireguard tryConnection");
        // Throws NullPointerException when no tunnel is held.
        goBackend.setState(tunnel, Tunnel.State.UP, tunnel.getConfig());
    }

    private void prepareTunnel(Properties config) throws KeyFormatException, BadConfigException {
        Logger.i(TAG, "Preparing wg tunnel");
        WireguardTunnel candidateTunnel = WireguardTunnel.getInstance(config, this);
        // An equal instance keeps the current tunnel object, whose listener connect detached.
        if (!candidateTunnel.equals(tunnel)) {
            tunnel = candidateTunnel;
        }
        tunnel.setOnStateChangeListener(this);
    }

    @Override
    public void disconnect() throws WireguardApiException {
        Logger.d(TAG, "Wireguard disconnect");
        try {
            tryDisconnect();
        } catch (Exception ex) {
            try {
                tryDisconnect();
            } catch (Exception ex2) {
                Logger.w(TAG, "" + ex2.getMessage());
                // The message embeds the tunnel's string form, which may be null here.
                throw new WireguardApiException("Unable to disconnect tunnel: " + tunnel + " [exception: " + ex2.getMessage() + "]", ex2, 0);
            }
        }
    }

    private void tryDisconnect() throws Exception {
        Logger.i(TAG, "Wireguard tryDisconnect");
        // When there is nothing to bring down, DISABLED is posted only while the state is
        // DISCONNECTING, and any other state is left as it is.
        if (tunnel == null || Tunnel.State.DOWN.equals(tunnel.getState())) {
            if (VpnState.DISCONNECTING.equals(getCurrentVpnState())) {
                Logger.i(TAG, "tryDisconnect: Posting DISABLED state");

                changeVpnState(VpnState.DISABLED);
            } else {
                Logger.i(TAG, "Not setting DISABLED state, current: " + getCurrentVpnState());
            }
        } else {
            Logger.d(TAG, "Wireguard tryDisconnect IF-THEN");
            goBackend.setState(tunnel, Tunnel.State.DOWN, tunnel.getConfig());
            // tunnel is cleared only after setState succeeds, so the retry in disconnect targets
            // the same tunnel.
            tunnel = null;
        }
    }

    @Override
    public void onStateChanged(Tunnel.State newState, WireguardTunnel wireguardTunnel) {
        // Acts only on DOWN, and only for the held tunnel or when none is held. A DOWN from a
        // replaced tunnel while a newer one is held is ignored.
        if ((tunnel == null || wireguardTunnel.equals(tunnel)) && Tunnel.State.DOWN.equals(newState)) {
            // A DOWN that arrives while no disconnect is in progress also switches off
            // reconnection before DISABLED is posted.
            if (!VpnState.DISCONNECTING.equals(getCurrentVpnState())) {
                ReconnectionFlags.setShouldReconnect(false);
            }

            Logger.i(TAG, "onStateChanged listener : Posting DISABLED state");
            changeVpnState(VpnState.DISABLED);
        }
    }

    @Override
    public void handleContextDestroy() {
        Logger.i(TAG, "Wireguard context destroy");
        super.handleContextDestroy();
    }

    /**
     * Returns the private key first and the public key second, both Base64, from a freshly
     * generated key pair.
     */
    public static Pair<String, String> generateKeyPair() {
        KeyPair keyPair = new KeyPair();
        return new Pair<>(keyPair.getPrivateKey().toBase64(), keyPair.getPublicKey().toBase64());
    }

    private VpnState getCurrentVpnState() {
        Message message = MessageBus.getMessageFromChannel(MessageBusChannel.VPN_STATE_CHANGED);

        // Null when nothing has been posted on the channel yet.
        return message == null ? null : message.getVpnState();
    }

}
