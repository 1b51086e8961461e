/*
 * Jackson maps one account object onto these fields, reads the nested trafficUsage object as a
 * TrafficUsageDto, and skips unknown keys. ApiUserDataConverter reads every field except
 * trafficUsage; it takes that value as an already converted TrafficUsage instead.
 */
package com.brimerex.android.ws.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An account as the API answers it for user info, sign-in and trial creation.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserDto {

    /**
     * Like every field here, this is boxed, so a key absent from the answer leaves null.
     */
    @JsonProperty("id")
    private Long id;

    @JsonProperty("activationCode")
    private String activationCode;

    @JsonProperty("email")
    private String email;

    @JsonProperty("emailVerified")
    private Boolean emailVerified;

    /** "active" or "expired". */
    @JsonProperty("status")
    private String status;

    /** Milliseconds since the epoch. */
    @JsonProperty("subscriptionEnd")
    private Long subscriptionEnd;

    @JsonProperty("recurringSubscription")
    private Boolean recurringSubscription;

    @JsonProperty("trafficUsage")
    private TrafficUsageDto trafficUsage;

    public Long getId() {
        return id;
    }

    public String getActivationCode() {
        return activationCode;
    }

    public String getEmail() {
        return email;
    }

    public Boolean getEmailVerified() {
        return emailVerified;
    }

    public String getStatus() {
        return status;
    }

    /**
     * ApiUserDataConverter unboxes this into new Date(long), so any answer converted there must
     * carry subscriptionEnd.
     */
    public Long getSubscriptionEnd() {
        return subscriptionEnd;
    }

    public Boolean getRecurringSubscription() {
        return recurringSubscription;
    }

    public TrafficUsageDto getTrafficUsage() {
        return trafficUsage;
    }
}
