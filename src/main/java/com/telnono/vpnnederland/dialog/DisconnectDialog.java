/*
 * Confirmation dialog asking whether to drop the VPN connection. The positive button cancels the
 * dialog, which makes connectionBucket resend the connected state. The negative button publishes a
 * disconnect request and dismisses without that resend. getInstance shows the dialog before
 * returning it.
 */
package com.telnono.vpnnederland.dialog;

import android.content.Context;
import android.view.View;

import com.telnono.vpnnederland.R;
import com.brimerex.android.bucket.ConnectionBucket;
import com.brimerex.android.common.messaging.MessageBus;
import com.brimerex.android.common.messaging.MessageBusChannel;
import com.brimerex.android.common.messaging.message.Message;

import javax.inject.Inject;

public class DisconnectDialog extends BaseChoiceDialog {
    /**
     * Injected at the end of BaseChoiceDialog's constructor; it is protected so the exit variant
     * can reuse it.
     */
    @Inject
    protected ConnectionBucket connectionBucket;

    protected DisconnectDialog(Context context) {
        super(context);

        // Setting the negative title here is also what makes the negative button visible.
        setDialogIconImage(R.drawable.ic_warning)
            .setDialogTitle(R.string.disconnect_dialog_title)
            .setDialogMessage(R.string.disconnect_dialog_message)
            .setPositiveButtonTitle(R.string.disconnect_dialog_positive_btn)
            .setNegativeButtonTitle(R.string.disconnect_dialog_negative_btn)
            .setSpinnerMessage(R.string.disconnect_dialog_spinner_message);
    }

    @Override
    protected View.OnClickListener positiveButtonClickListener() {
        return v -> cancel();
    }

    @Override
    protected View.OnClickListener negativeButtonClickListener() {
        return v -> {
            MessageBus.publish(MessageBusChannel.DISCONNECT_VPN_CONNECTION, Message.getInstance());
            // Unlike cancel, dismiss skips the cancel listener, so no connected state is resent.
            dismiss();
        };
    }

    @Override
    protected OnCancelListener dialogCancelListener() {
        return dialogInterface -> connectionBucket.resendConnected();
    }

    public static DisconnectDialog getInstance(Context context) {
        final DisconnectDialog disconnectDialog = new DisconnectDialog(context);
        disconnectDialog.show();

        return disconnectDialog;
    }

}
