package com.brimerex.android.ws.client;

import com.brimerex.android.ws.dto.VpnCheckDto;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * Asks the API whether the caller's traffic arrives protected ("api/").
 */
public interface VpnCheckClient {

    @GET("vpncheck")
    Call<VpnCheckDto> getVpnCheck();
}
