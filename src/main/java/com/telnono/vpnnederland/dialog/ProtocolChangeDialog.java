/*
 * Asks whether to apply a protocol change by restarting the VPN connection. Confirming publishes
 * an abort-connection message with a reconnection flag and then closes the dialog. Declining only
 * closes it. The constructor also sets the icon, both button titles and a spinner message.
 */
package com.telnono.vpnnederland.dialog;

import android.content.Context;
import android.view.View;

import com.telnono.vpnnederland.R;
import com.brimerex.android.common.messaging.MessageBus;
import com.brimerex.android.common.messaging.MessageBusChannel;
import com.brimerex.android.common.messaging.message.Message;
import com.brimerex.android.ui.util.DialogUtils;

public class ProtocolChangeDialog extends BaseChoiceDialog {

    protected ProtocolChangeDialog(Context context) {
        super(context);

        setDialogIconImage(R.drawable.ic_question_mark)
                .setDialogTitle(R.string.protocol_change_dialog_title)
                .setDialogMessage(R.string.protocol_change_dialog_message)
                .setPositiveButtonTitle(R.string.protocol_change_positive_btn)
                .setNegativeButtonTitle(R.string.protocol_change_negative_btn)
                .setSpinnerMessage(R.string.disconnect_dialog_spinner_message);
    }

    @Override
    protected View.OnClickListener positiveButtonClickListener() {
        return view -> {
            // The abort is published with useReconnection set to true, so subscribers on that
            // channel can tell it apart from a plain abort.
            MessageBus.publish(MessageBusChannel.ABORT_VPN_CONNECTION, Message.getInstance()
                    .set("useReconnection", true)
            );
            // The dialog closes right after publishing; it does not wait for the connection to be
            // aborted.
            DialogUtils.dismissDialog(this);
        };
    }

    @Override
    protected View.OnClickListener negativeButtonClickListener() {
        // Declining publishes nothing, so the connection is left as it is.
        return view -> DialogUtils.dismissDialog(this);
    }

    public static ProtocolChangeDialog getInstance(Context context) {
        ProtocolChangeDialog dialog = new ProtocolChangeDialog(context);
        // show the dialog
        dialog.show();
        // return the dialog
        return dialog;
    }
}
