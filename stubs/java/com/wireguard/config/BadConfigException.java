// Stand-in for com.wireguard.config.BadConfigException of the WireGuard tunnel library (not
// served): a tunnel configuration that cannot be used, with the reason in its message.
package com.wireguard.config;

public class BadConfigException extends Exception {

    public BadConfigException(String message) {
        super(message);
    }
}
