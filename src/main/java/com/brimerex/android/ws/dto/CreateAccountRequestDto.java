/*
 * Jackson writes the single private field, exposed by @JsonProperty without a getter, as the
 * request body {"email": ...}.
 */
package com.brimerex.android.ws.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Free-trial account request body.
 */
public class CreateAccountRequestDto {

    @JsonProperty("email")
    private final String email;

    public CreateAccountRequestDto(String email) {
        this.email = email;
    }
}
