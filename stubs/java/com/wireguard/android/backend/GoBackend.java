// Stand-in for com.wireguard.android.backend.GoBackend of the WireGuard tunnel library (not
// served): instead of a VPN device it records which tunnel is up and reports state changes.
package com.wireguard.android.backend;

import android.content.Context;

import com.wireguard.config.Config;

/**
 * Like the real device, one tunnel at a time is up: bringing a tunnel up takes the previous one
 * down first. Every change is reported to the tunnel through onStateChange.
 */
public final class GoBackend {

    private Tunnel mCurrentTunnel;

    /**
     * The context is what the real backend starts its VPN service with; nothing is started here.
     */
    public GoBackend(Context context) {
    }

    public synchronized Tunnel.State getState(Tunnel tunnel) {
        return tunnel == mCurrentTunnel ? Tunnel.State.UP : Tunnel.State.DOWN;
    }

    /**
     * Returns the state the tunnel is in afterwards. TOGGLE flips it; asking for the current state
     * changes and reports nothing. Bringing a tunnel up needs its config.
     */
    public synchronized Tunnel.State setState(Tunnel tunnel, Tunnel.State state, Config config) throws Exception {
        Tunnel.State originalState = getState(tunnel);
        if (state == Tunnel.State.TOGGLE) {
            state = originalState == Tunnel.State.UP ? Tunnel.State.DOWN : Tunnel.State.UP;
        }
        if (state == originalState) {
            return originalState;
        }
        if (state == Tunnel.State.UP) {
            if (config == null) {
                throw new IllegalArgumentException("Tunnel " + tunnel.getName() + " has no config");
            }
            Tunnel previous = mCurrentTunnel;
            if (previous != null) {
                mCurrentTunnel = null;
                previous.onStateChange(Tunnel.State.DOWN);
            }
            mCurrentTunnel = tunnel;
        } else {
            mCurrentTunnel = null;
        }
        tunnel.onStateChange(state);
        return state;
    }
}
