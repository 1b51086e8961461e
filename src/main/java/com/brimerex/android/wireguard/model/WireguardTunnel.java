package com.brimerex.android.wireguard.model;

import androidx.annotation.NonNull;

import com.wireguard.android.backend.Tunnel;
import com.wireguard.config.BadConfigException;
import com.wireguard.config.Config;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * The app's one WireGuard tunnel: its configuration and the state the backend last reported.
 * Two tunnels are equal when their configurations are.
 */
public final class WireguardTunnel implements Tunnel {

    /**
     * Keys of the Properties given to getInstance, named as in wg-quick: PrivateKey and Address go
     * to the [Interface] section, the others to the [Peer] section.
     */
    public static final String PRIVATE_KEY = "PrivateKey";
    public static final String ADDRESS = "Address";
    public static final String PUBLIC_KEY = "PublicKey";
    public static final String ALLOWED_IPS = "AllowedIPs";
    public static final String ENDPOINT = "Endpoint";

    private static final String NAME = "wg0";

    private final Config config;
    private final String configText;
    private State state = State.DOWN;
    private OnStateChangedListener onStateChangedListener;

    private WireguardTunnel(Config config, OnStateChangedListener onStateChangedListener) {
        this.config = config;
        this.configText = config.toWgQuickString();
        this.onStateChangedListener = onStateChangedListener;
    }

    /**
     * Builds the wg-quick text from the properties (a key that is not set is left out) and parses
     * it, which checks the keys and addresses.
     */
    public static WireguardTunnel getInstance(Properties properties, OnStateChangedListener listener) throws BadConfigException {
        StringBuilder text = new StringBuilder("[Interface]\n");
        appendValues(text, properties, PRIVATE_KEY, ADDRESS);
        text.append("[Peer]\n");
        appendValues(text, properties, PUBLIC_KEY, ALLOWED_IPS, ENDPOINT);
        try {
            return new WireguardTunnel(Config.parse(new ByteArrayInputStream(text.toString().getBytes(StandardCharsets.UTF_8))), listener);
        } catch (IOException e) {
            // Reading from memory does not fail; reported as a bad config all the same.
            throw new BadConfigException(e.getMessage());
        }
    }

    private static void appendValues(StringBuilder text, Properties properties, String... keys) {
        for (String key : keys) {
            String value = properties.getProperty(key);
            if (value != null) {
                text.append(key).append(" = ").append(value).append('\n');
            }
        }
    }

    public Config getConfig() {
        return config;
    }

    public State getState() {
        return state;
    }

    /**
     * Null stops the reports.
     */
    public void setOnStateChangeListener(OnStateChangedListener onStateChangedListener) {
        this.onStateChangedListener = onStateChangedListener;
    }

    @NonNull
    @Override
    public String getName() {
        return NAME;
    }

    /**
     * Called by the backend; the new state is recorded and passed on to the listener.
     */
    @Override
    public void onStateChange(@NonNull State newState) {
        state = newState;
        if (onStateChangedListener != null) {
            onStateChangedListener.onStateChanged(newState, this);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WireguardTunnel && configText.equals(((WireguardTunnel) other).configText);
    }

    @Override
    public int hashCode() {
        return configText.hashCode();
    }

    public interface OnStateChangedListener {
        void onStateChanged(State newState, WireguardTunnel wireguardTunnel);
    }
}
