package com.brimerex.android.ws.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Answer to sent feedback; a refused request carries the same field in its error body.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FeedbackDto {

    /** "success" or "error". */
    @JsonProperty("status")
    private String status;

    public String getStatus() {
        return status;
    }
}
