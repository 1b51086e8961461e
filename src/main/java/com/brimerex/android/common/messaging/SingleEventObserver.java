package com.brimerex.android.common.messaging;

import androidx.lifecycle.Observer;

import com.brimerex.android.common.messaging.message.Message;

/**
 * Handles each message once: a message already handled by any SingleEventObserver, for example
 * the channel's last message given again to a new subscriber, is skipped.
 */
public final class SingleEventObserver implements Observer<Message> {

    private final Callback callback;

    private SingleEventObserver(Callback callback) {
        this.callback = callback;
    }

    public static SingleEventObserver getInstance(Callback callback) {
        return new SingleEventObserver(callback);
    }

    @Override
    public void onChanged(Message message) {
        if (message.markHandled()) {
            callback.onMessage(message, this);
        }
    }

    /**
     * The observer is passed along so the callback can unsubscribe it.
     */
    public interface Callback {
        void onMessage(Message message, Observer<Message> observer);
    }
}
