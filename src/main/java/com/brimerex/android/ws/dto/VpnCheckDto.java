package com.brimerex.android.ws.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Whether the API sees the caller's traffic as protected, and the address it sees it from.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VpnCheckDto {

    @JsonProperty("protected")
    private boolean vpnProtected;

    @JsonProperty("ipAddress")
    private String ipAddress;

    public boolean isProtected() {
        return vpnProtected;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    @Override
    public String toString() {
        return "VpnCheckDto{protected=" + vpnProtected + ", ipAddress=" + ipAddress + "}";
    }
}
