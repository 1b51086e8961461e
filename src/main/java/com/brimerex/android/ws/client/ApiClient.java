package com.brimerex.android.ws.client;

import com.brimerex.android.ws.dto.ServerDto;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * Server list of the API ("api/"); needs no activation code.
 */
public interface ApiClient {

    @GET("servers")
    Call<List<ServerDto>> getServers();
}
