/*
 * Carries the activation code for sign-in; @JsonProperty lets Jackson write the private field,
 * giving the body {"activationCode": ...}.
 */
package com.brimerex.android.ws.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Sign-in request body.
 */
public class LoginRequestDto {

    @JsonProperty("activationCode")
    private final String activationCode;

    public LoginRequestDto(String activationCode) {
        this.activationCode = activationCode;
    }
}
