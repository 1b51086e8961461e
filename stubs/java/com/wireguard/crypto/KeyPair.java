// Stand-in for com.wireguard.crypto.KeyPair of the WireGuard tunnel library (not served): a new
// Curve25519 key pair made with the JDK's X25519.
package com.wireguard.crypto;

import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.util.Arrays;

/**
 * The keys are the raw 32 bytes that end the standard encodings (PKCS#8 for the private key,
 * X.509 for the public key): the private scalar and the public u-coordinate, little-endian, as
 * WireGuard writes them.
 */
public final class KeyPair {

    private final Key mPrivateKey;
    private final Key mPublicKey;

    public KeyPair() {
        java.security.KeyPair keyPair;
        try {
            keyPair = KeyPairGenerator.getInstance("X25519").generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("X25519 is not available", e);
        }
        byte[] privateKey = lastBytes(keyPair.getPrivate().getEncoded());
        // Clamped as WireGuard's own key generation does; X25519 clamps the scalar anyway, so the
        // public key stays the same.
        privateKey[0] &= (byte) 248;
        privateKey[31] = (byte) ((privateKey[31] & 127) | 64);
        mPrivateKey = new Key(privateKey);
        mPublicKey = new Key(lastBytes(keyPair.getPublic().getEncoded()));
    }

    private static byte[] lastBytes(byte[] encoded) {
        return Arrays.copyOfRange(encoded, encoded.length - Key.LENGTH, encoded.length);
    }

    public Key getPrivateKey() {
        return mPrivateKey;
    }

    public Key getPublicKey() {
        return mPublicKey;
    }
}
