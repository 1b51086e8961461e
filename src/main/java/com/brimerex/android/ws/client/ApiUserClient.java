package com.brimerex.android.ws.client;

import com.brimerex.android.ws.dto.UserDto;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

/**
 * User info with subscription and traffic ("api/"). An unknown code answers 401 "invalid_code".
 */
public interface ApiUserClient {

    @GET("user")
    Call<UserDto> getUser(@Header("Authorization") String activationCode);
}
