package com.brimerex.android.ws.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * What the client needs to bring up the tunnel to the server it registered with.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PeerRegistrationResponseDto {

    /** The client's tunnel address, e.g. "10.66.0.2/32". */
    @JsonProperty("ipAddress")
    private String ipAddress;

    /** The server's "host:port". */
    @JsonProperty("endpoint")
    private String endpoint;

    /** The server's public key, Base64 of 32 bytes. */
    @JsonProperty("serverPublicKey")
    private String serverPublicKey;

    public String getIpAddress() {
        return ipAddress;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getServerPublicKey() {
        return serverPublicKey;
    }
}
