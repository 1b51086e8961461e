package com.brimerex.android.ws.client;

import com.brimerex.android.ws.dto.PeerRegistrationRequestDto;
import com.brimerex.android.ws.dto.PeerRegistrationResponseDto;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * WireGuard peers of the account ("wireguardapi/"), one per server host name.
 */
public interface WireguardApiClient {

    /**
     * Registering again for the same server replaces the key and keeps the tunnel address.
     * Answers 401 "invalid_code", 403 "subscription_expired", 404 "unknown_server" or 400
     * "invalid_key" when refused.
     */
    @POST("peers")
    Call<PeerRegistrationResponseDto> registerPeer(@Header("Authorization") String activationCode, @Body PeerRegistrationRequestDto request);

    /**
     * Answers 404 "unknown_peer" when the account has no peer on that server.
     */
    @DELETE("peers/{hostname}")
    Call<Void> deletePeer(@Header("Authorization") String activationCode, @Path("hostname") String serverHostname);
}
