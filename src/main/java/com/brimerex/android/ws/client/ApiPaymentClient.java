package com.brimerex.android.ws.client;

import com.brimerex.android.ws.dto.PaymentDto;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

/**
 * The address that extends the subscription ("api/"). An unknown code answers 401 "invalid_code".
 */
public interface ApiPaymentClient {

    @GET("payment")
    Call<PaymentDto> getPayment(@Header("Authorization") String activationCode);
}
