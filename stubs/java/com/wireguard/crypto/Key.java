// Stand-in for com.wireguard.crypto.Key of the WireGuard tunnel library (not served): a 32-byte
// Curve25519 key in WireGuard's Base64 form.
package com.wireguard.crypto;

import java.util.Arrays;
import java.util.Base64;

public final class Key {

    static final int LENGTH = 32;

    /**
     * Base64 of 32 bytes: 43 characters and one '=' of padding.
     */
    private static final int BASE64_LENGTH = 44;

    private final byte[] mKey;

    Key(byte[] key) {
        mKey = Arrays.copyOf(key, LENGTH);
    }

    public static Key fromBase64(String str) throws KeyFormatException {
        if (str == null || str.length() != BASE64_LENGTH || str.charAt(BASE64_LENGTH - 1) != '=') {
            throw new KeyFormatException("Key is not " + BASE64_LENGTH + " Base64 characters: " + str);
        }
        byte[] key;
        try {
            key = Base64.getDecoder().decode(str);
        } catch (IllegalArgumentException e) {
            throw new KeyFormatException("Key is not valid Base64: " + str);
        }
        if (key.length != LENGTH) {
            throw new KeyFormatException("Key is not " + LENGTH + " bytes long: " + str);
        }
        return new Key(key);
    }

    public String toBase64() {
        return Base64.getEncoder().encodeToString(mKey);
    }
}
