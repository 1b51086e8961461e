package com.brimerex.android.ws.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Error body of a refused request, read from retrofit2.Response.errorBody(), e.g.
 * {"status":"error","error":"invalid_code"}.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ErrorDto {

    public static final String INVALID_CODE = "invalid_code";
    public static final String TRIAL_EXPIRED = "trial_expired";

    @JsonProperty("error")
    private String error;

    public String getError() {
        return error;
    }
}
