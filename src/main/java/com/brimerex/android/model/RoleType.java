package com.brimerex.android.model;

/**
 * Tunnel protocol a server offers, as listed in its tags.
 */
public enum RoleType {
    WIREGUARD,
    OPENVPN
}
