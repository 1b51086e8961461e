/*
 * Jackson fills the private fields of one server entry from JSON by their @JsonProperty keys, and
 * the getters hand them out unchanged. Keys not listed here are skipped rather than failing the
 * whole list.
 */
package com.brimerex.android.ws.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * One entry of the API's server list.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ServerDto {

    /**
     * Every field is a boxed or reference type, so a key missing from the entry leaves null rather
     * than a zero or false.
     */
    @JsonProperty("id")
    private String id;

    @JsonProperty("hostname")
    private String hostname;

    @JsonProperty("ipAddress")
    private String ipAddress;

    /** Number of the server within its country. */
    @JsonProperty("serverNumber")
    private Integer serverNumber;

    /** Load in percent. */
    @JsonProperty("load")
    private Double load;

    /** ISO 3166 two-letter code, upper case. */
    @JsonProperty("countryCode")
    private String countryCode;

    @JsonProperty("countryName")
    private String countryName;

    @JsonProperty("city")
    private String city;

    /** Names of RoleType constants, e.g. "WIREGUARD". */
    @JsonProperty("roles")
    private List<String> roles;

    public String getId() {
        return id;
    }

    public String getHostname() {
        return hostname;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public Integer getServerNumber() {
        return serverNumber;
    }

    public Double getLoad() {
        return load;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCity() {
        return city;
    }

    /**
     * Returns the stored list itself, or null when the entry has no roles key; nothing here checks
     * its strings against RoleType.
     */
    public List<String> getRoles() {
        return roles;
    }
}
