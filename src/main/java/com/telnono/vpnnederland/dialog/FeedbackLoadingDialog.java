/*
 * Shows a loading dialog while feedback is being sent, and closes it when the server's reply
 * arrives on the message bus. The factory builds the dialog, whose constructor subscribes a
 * one-shot observer tied to the context's lifecycle, then sets the loading text and shows it. When
 * a feedback response message arrives, the observer reads its status and toasts a success or error
 * text. It then closes the dialog and removes itself from the channel.
 */
package com.telnono.vpnnederland.dialog;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;

import com.telnono.vpnnederland.R;
import com.brimerex.android.common.messaging.MessageBus;
import com.brimerex.android.common.messaging.MessageBusChannel;
import com.brimerex.android.common.messaging.SingleEventObserver;
import com.brimerex.android.common.messaging.message.Message;
import com.brimerex.android.ws.dto.FeedbackDto;

public class FeedbackLoadingDialog extends BaseLoadingDialog {

    private FeedbackLoadingDialog(Context context) {
        super(context);
        // The context must be a LifecycleOwner because the subscription casts it; any other
        // context makes the cast throw.
        setFeedbackServerResponseObserver(context, this);
    }

    private void setFeedbackServerResponseObserver(Context context, FeedbackLoadingDialog feedbackLoadingDialog) {
        MessageBus.subscribe(MessageBusChannel.FEEDBACK_SERVER_RESPONSE, (LifecycleOwner) context,
                SingleEventObserver.getInstance((message, observer) -> {
                    FeedbackDto feedbackDto = (FeedbackDto) message.get("feedbackDto");
                    // Only the exact status string "success" counts as success; any other status,
                    // including null, takes the error path.
                    boolean isSuccess = "success".equals(feedbackDto.getStatus());
                    String responseMessage;
                    if (isSuccess) {
                        responseMessage = context.getString(R.string.feedback_fragment_successful_message);
                    } else {
                        responseMessage = context.getString(R.string.feedback_fragment_error_message);
                        // Failure also publishes an internet-validation request, so a failed send
                        // can lead to a connection check elsewhere.
                        MessageBus.publish(MessageBusChannel.VALIDATE_INTERNET_CONNECTION, Message.getInstance());
                    }

                    Toast.makeText(context, responseMessage,
                            isSuccess ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();

                    // Success cancels, which also runs any cancel listener before dismissing,
                    // while failure only dismisses.
                    if (feedbackLoadingDialog != null && feedbackLoadingDialog.isShowing()) {
                        if (isSuccess) {
                            feedbackLoadingDialog.cancel();
                        } else {
                            feedbackLoadingDialog.dismiss();
                        }
                    }

                    // Removing the observer after the first response keeps later responses on this
                    // channel from reaching a dialog that is already closed.
                    MessageBus.unsubscribe(MessageBusChannel.FEEDBACK_SERVER_RESPONSE, observer);
                }));
    }


    public static FeedbackLoadingDialog getInstance(Context context) {
        FeedbackLoadingDialog dialog = new FeedbackLoadingDialog(context);
        // set loading message
        dialog.setLoadingMessage(R.string.feedback_dialog_message);

        //show the dialog
        dialog.show();
        return dialog;
    }
}
