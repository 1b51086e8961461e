package com.brimerex.android.ws.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Registers the client's WireGuard public key (Base64) as a peer on one server.
 */
public class PeerRegistrationRequestDto {

    @JsonProperty("publicKey")
    private final String publicKey;

    @JsonProperty("serverHostname")
    private final String serverHostname;

    public PeerRegistrationRequestDto(String publicKey, String serverHostname) {
        this.publicKey = publicKey;
        this.serverHostname = serverHostname;
    }
}
