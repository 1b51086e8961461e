/*
 * Immutable holder of one State, which the validator posts when a check starts, gets its result or
 * is cancelled.
 */
package com.brimerex.android.validator;

/**
 * Result of a VPN security check.
 */
public class VpnSecurityValidatorStatus {

    public enum State {
        CHECKING,
        PROTECTED,
        CANCELED,
        UNKNOWN
    }

    private final State state;

    public VpnSecurityValidatorStatus(State state) {
        this.state = state;
    }

    public State getState() {
        return state;
    }
}
