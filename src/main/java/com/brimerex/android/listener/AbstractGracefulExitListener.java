package com.brimerex.android.listener;

import android.app.Dialog;

import com.brimerex.android.common.messaging.MessageBus;
import com.brimerex.android.common.messaging.MessageBusChannel;
import com.brimerex.android.common.messaging.SingleEventObserver;
import com.brimerex.android.controller.ConnectionManager;
import com.brimerex.android.ui.activity.BaseActivity;

/**
 * Closes the app gracefully: a message on GRACEFUL_EXIT_CHANNEL shows the subclass' error dialog
 * on the activity, and once that dialog is gone the connection service is turned off, which
 * closes the app's screens. Lives as long as the activity.
 */
public abstract class AbstractGracefulExitListener {

    protected AbstractGracefulExitListener(BaseActivity activity) {
        MessageBus.subscribe(MessageBusChannel.GRACEFUL_EXIT_CHANNEL, activity,
                SingleEventObserver.getInstance((message, observer) -> makeErrorDialog(activity)
                        .setOnDismissListener(dialogInterface -> ConnectionManager.turnOffConnectionService(activity))));
    }

    /**
     * Makes and shows the dialog that tells the user the app closes.
     */
    protected abstract Dialog makeErrorDialog(BaseActivity activity);
}
