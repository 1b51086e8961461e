package com.brimerex.android.ws.client;

import com.brimerex.android.ws.dto.CreateAccountRequestDto;
import com.brimerex.android.ws.dto.LoginRequestDto;
import com.brimerex.android.ws.dto.UserDto;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Sign-in and free-trial accounts ("auth/"). Both answer the account, the new one with its fresh
 * activation code.
 */
public interface AuthenticationApiClient {

    /**
     * An unknown code answers 401 "invalid_code".
     */
    @POST("login")
    Call<UserDto> logIn(@Body LoginRequestDto request);

    /**
     * An address that already had an account answers 409 "trial_expired"; a malformed one 400
     * "invalid_email".
     */
    @POST("trial")
    Call<UserDto> createAccount(@Body CreateAccountRequestDto request);
}
