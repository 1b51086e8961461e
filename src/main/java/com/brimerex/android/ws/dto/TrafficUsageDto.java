/*
 * Jackson reads the nested trafficUsage object of a user answer into these fields and skips
 * unknown keys.
 */
package com.brimerex.android.ws.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Data usage part of the user info answer.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TrafficUsageDto {

    /**
     * All three fields are boxed, so an absent key gives null rather than false or zero; a caller
     * that unboxes them must handle that.
     */
    @JsonProperty("freeAccount")
    private Boolean freeAccount;

    @JsonProperty("usedBytes")
    private Long usedBytes;

    @JsonProperty("limitBytes")
    private Long limitBytes;

    public Boolean getFreeAccount() {
        return freeAccount;
    }

    public Long getUsedBytes() {
        return usedBytes;
    }

    public Long getLimitBytes() {
        return limitBytes;
    }
}
