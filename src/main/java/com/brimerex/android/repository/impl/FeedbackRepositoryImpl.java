/*
 * Sends feedback text to the backend and reports the answer on the message bus. The user's
 * activation code is read on the caller's thread. The request then runs as a task on a single
 * background thread. Each task ends by publishing a FeedbackDto on FEEDBACK_SERVER_RESPONSE. That
 * DTO is the answered body, the parsed error body, or REQUEST_FAILED when the request cannot be
 * made.
 */
package com.brimerex.android.repository.impl;

import com.brimerex.android.common.logger.Logger;
import com.brimerex.android.common.messaging.MessageBus;
import com.brimerex.android.common.messaging.MessageBusChannel;
import com.brimerex.android.common.messaging.message.Message;
import com.brimerex.android.livedata.UserData;
import com.brimerex.android.repository.FeedbackRepository;
import com.brimerex.android.ws.dto.FeedbackDto;
import com.brimerex.android.ws.dto.FeedbackRequestDto;
import com.brimerex.android.ws.factory.FeedbackApiClientFactory;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Response;

public class FeedbackRepositoryImpl implements FeedbackRepository {

    private static final String TAG = "FeedbackRepositoryImpl";

    /**
     * One mapper does two jobs: it builds REQUEST_FAILED once at class load, and it parses the
     * error bodies of refused requests.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper();

    /**
     * The answer given when the request itself fails.
     */
    private static final FeedbackDto REQUEST_FAILED = MAPPER.convertValue(Collections.singletonMap("status", "error"), FeedbackDto.class);

    private final FeedbackApiClientFactory feedbackApiClientFactory;
    private final UserData userData;
    /**
     * One thread only, so feedback requests are sent one after another, in the order sendFeedback
     * was called.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public FeedbackRepositoryImpl(FeedbackApiClientFactory feedbackApiClientFactory, UserData userData) {
        this.feedbackApiClientFactory = feedbackApiClientFactory;
        this.userData = userData;
    }

    /**
     * Sent with the signed-in user's code; a refused request answers its error body.
     */
    @Override
    public void sendFeedback(String text) {
        // The code is read here, on the caller's thread, before the task is queued. The request
        // carries the code of whoever was signed in when the text was sent.
        final String activationCode = userData.getValue().getActivationCode();
        executor.execute(() -> {
            FeedbackDto feedbackDto;
            try {
                Response<FeedbackDto> response = feedbackApiClientFactory.create()
                        .sendFeedback(activationCode, new FeedbackRequestDto(text))
                        .execute();
                // Both outcomes come from the backend. A successful answer uses its body, and a
                // refused one has its JSON error body read into the same DTO type.
                feedbackDto = response.isSuccessful()
                        ? response.body()
                        : MAPPER.readValue(response.errorBody().string(), FeedbackDto.class);
            } catch (IOException e) {
                Logger.w(TAG, "Feedback request failed", e);
                // Network failures end here. So does an error body that Jackson cannot map,
                // because its parse exceptions are IOExceptions.
                feedbackDto = REQUEST_FAILED;
            }
            // Published from the background thread for every outcome, so a listener always gets
            // exactly one answer per request.
            MessageBus.publish(MessageBusChannel.FEEDBACK_SERVER_RESPONSE, Message.getInstance().set("feedbackDto", feedbackDto));
        });
    }
}
