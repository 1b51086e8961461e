package com.brimerex.android.common.state;

/**
 * The VPN connection state published on VPN_STATE_CHANGED under the key "state".
 */
public enum VpnState {
    CONNECTING,
    CONNECTED,
    DISCONNECTING,
    DISABLED
}
