package com.brimerex.android.auth;

/**
 * States of the user's authentication. The repository moves through LOGIN_STARTED to LOGGED_IN,
 * INVALID_AUTHENTICATION or REQUEST_FAILED; the screens then settle on AUTHENTICATED or
 * UNAUTHENTICATED, and LOGGED_OUT follows a log-out.
 */
public enum AuthenticationState {
    AUTHENTICATED,
    UNAUTHENTICATED,
    LOGIN_STARTED,
    LOGGED_IN,
    LOGGED_OUT,
    REQUEST_FAILED,
    INVALID_AUTHENTICATION;

    /**
     * Observers switch on the state of the value they receive, which is the value itself.
     */
    public AuthenticationState getState() {
        return this;
    }
}
