/*
 * Reuses the disconnect dialog with its own title and message to ask whether to stay connected.
 * Confirming or cancelling broadcasts KEEP_CONNECTED. Declining broadcasts DISCONNECT and closes
 * the dialog. Each action goes out as a plain broadcast intent through the dialog's context.
 */
package com.telnono.vpnnederland.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.telnono.vpnnederland.R;
import com.brimerex.android.common.action.Actions;

public class VpnSecurityValidationDialog extends DisconnectDialog {
    protected VpnSecurityValidationDialog(Context context) {
        super(context);

        setDialogTitle(R.string.vpn_security_validation_dialog_title)
                .setDialogMessage(R.string.vpn_security_validation_dialog_message);
    }

    @Override
    protected DialogInterface.OnCancelListener dialogCancelListener() {
        return dialogInterface -> sendBroadcast(Actions.KEEP_CONNECTED);
    }

    @Override
    protected View.OnClickListener positiveButtonClickListener() {
        // The positive button only broadcasts; it does not close the dialog itself.
        return view -> sendBroadcast(Actions.KEEP_CONNECTED);
    }

    @Override
    protected View.OnClickListener negativeButtonClickListener() {
        return view -> {
            sendBroadcast(Actions.DISCONNECT);
            // The dialog is dismissed only after the DISCONNECT broadcast has been sent.
            dismiss();
        };
    }

    private void sendBroadcast(String action) {
        getContext().sendBroadcast(new Intent(action));
    }

    public static VpnSecurityValidationDialog getInstance(Context context) {
        VpnSecurityValidationDialog dialog = new VpnSecurityValidationDialog(context);
        dialog.show();
        return dialog;
    }
}
