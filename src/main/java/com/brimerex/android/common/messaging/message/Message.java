package com.brimerex.android.common.messaging.message;

import com.brimerex.android.common.state.VpnState;

import java.util.HashMap;
import java.util.Map;

/**
 * A key-value payload published on a MessageBus channel. Values may be null; a missing key reads
 * as null.
 */
public class Message {

    private final Map<String, Object> values = new HashMap<>();

    /**
     * Set by the first SingleEventObserver that handles this message, so a re-delivery (the
     * channel's last message given to a new subscriber) is skipped.
     */
    private boolean handled;

    protected Message() {
    }

    public static Message getInstance() {
        return new Message();
    }

    public Message set(String key, Object value) {
        values.put(key, value);
        return this;
    }

    public Object get(String key) {
        return values.get(key);
    }

    public String getString(String key) {
        return (String) values.get(key);
    }

    public Boolean getBoolean(String key) {
        return (Boolean) values.get(key);
    }

    public VpnState getVpnState(String key) {
        return (VpnState) values.get(key);
    }

    /**
     * The state of a VPN_STATE_CHANGED message, stored under "state".
     */
    public VpnState getVpnState() {
        return getVpnState("state");
    }

    /**
     * Marks the message as handled and returns true only the first time.
     */
    public boolean markHandled() {
        if (handled) {
            return false;
        }
        handled = true;
        return true;
    }
}
