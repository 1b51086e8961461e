// Stand-in for com.wireguard.android.backend.Tunnel of the WireGuard tunnel library (not served):
// a named tunnel that the backend tells about its state changes.
package com.wireguard.android.backend;

public interface Tunnel {

    String getName();

    void onStateChange(State newState);

    enum State {
        DOWN,
        TOGGLE,
        UP
    }
}
