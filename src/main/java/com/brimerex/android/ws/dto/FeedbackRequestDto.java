/*
 * Jackson writes the private field, exposed by @JsonProperty without a getter, as the body
 * {"text": ...}.
 */
package com.brimerex.android.ws.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Feedback request body.
 */
public class FeedbackRequestDto {

    @JsonProperty("text")
    private final String text;

    public FeedbackRequestDto(String text) {
        this.text = text;
    }
}
