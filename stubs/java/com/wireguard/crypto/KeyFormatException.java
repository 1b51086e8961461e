// Stand-in for com.wireguard.crypto.KeyFormatException of the WireGuard tunnel library (not
// served): a key string that is not a Base64 encoded 32-byte key.
package com.wireguard.crypto;

public class KeyFormatException extends Exception {

    public KeyFormatException(String message) {
        super(message);
    }
}
