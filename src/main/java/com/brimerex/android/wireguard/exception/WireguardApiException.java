package com.brimerex.android.wireguard.exception;

/**
 * A WireGuard tunnel that could not be brought up or taken down. The code (0 for failures of the
 * tunnel on this device) is kept in the message.
 */
public class WireguardApiException extends Exception {

    public WireguardApiException(String message, Throwable cause, int code) {
        super(message + " (code " + code + ")", cause);
    }
}
