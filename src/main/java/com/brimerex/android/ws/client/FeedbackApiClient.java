package com.brimerex.android.ws.client;

import com.brimerex.android.ws.dto.FeedbackDto;
import com.brimerex.android.ws.dto.FeedbackRequestDto;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Sends feedback text ("api/"). Empty text answers 400 with status "error" and "empty_text".
 */
public interface FeedbackApiClient {

    @POST("feedback")
    Call<FeedbackDto> sendFeedback(@Header("Authorization") String activationCode, @Body FeedbackRequestDto request);
}
