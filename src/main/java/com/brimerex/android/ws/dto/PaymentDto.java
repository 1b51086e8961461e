/*
 * Jackson reads this from an API answer and skips keys other than extendUrl; if extendUrl is
 * missing, the getter returns null.
 */
package com.brimerex.android.ws.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Where the user renews the subscription.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentDto {

    @JsonProperty("extendUrl")
    private String extendUrl;

    public String getExtendUrl() {
        return extendUrl;
    }
}
