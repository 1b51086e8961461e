package com.brimerex.android.repository;

public interface FeedbackRepository {
    /**
     * Sends the text; the answer comes on MessageBusChannel.FEEDBACK_SERVER_RESPONSE.
     */
    void sendFeedback(String text);
}
