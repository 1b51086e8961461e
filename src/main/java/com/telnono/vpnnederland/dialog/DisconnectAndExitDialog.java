/*
 * Variant of the disconnect confirmation that exits the app. One button simply closes it; the
 * other aborts the VPN connection, cancels the dialog and waits for the VPN to report DISABLED
 * before killing the process.
 */
package com.telnono.vpnnederland.dialog;

import android.content.Context;
import android.os.Process;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.brimerex.android.common.messaging.MessageBus;
import com.brimerex.android.common.messaging.MessageBusChannel;
import com.brimerex.android.common.messaging.message.Message;
import com.brimerex.android.common.state.VpnState;

public class DisconnectAndExitDialog extends DisconnectDialog {
    private DisconnectAndExitDialog(Context context) {
        super(context);
        // Only the buttons close this dialog; back presses and outside touches are ignored.
        setCancelable(false);
        // Replaces the dismiss listener installed by the base constructor with one that does the
        // same resend.
        setOnDismissListener(dialogInterface -> connectionBucket.resendConnected());
    }

    @Override
    protected View.OnClickListener positiveButtonClickListener() {
        return v -> dismiss();
    }

    @Override
    protected View.OnClickListener negativeButtonClickListener() {
        // Dialog.cancel runs the cancel listener and then dismisses, so both the exit subscription
        // and the resend happen.
        return v -> {
            MessageBus.publish(MessageBusChannel.ABORT_VPN_CONNECTION, Message.getInstance());
            binding.setShowSpinner(true);
            cancel();
        };
    }

    @Override
    protected OnCancelListener dialogCancelListener() {
        // The subscription is tied to the owner activity's lifecycle, not to the dialog, so it
        // keeps listening after the dialog is gone.
        return dialogInterface ->
            MessageBus.subscribe(MessageBusChannel.VPN_STATE_CHANGED,
                    (LifecycleOwner) getOwnerActivity(), message -> {
                final VpnState vpnState = message.getVpnState("state");
                if (VpnState.DISABLED.equals(vpnState)) {
                    // Ends the process once the VPN reports it is fully disabled.
                    Process.killProcess(Process.myPid());
                    System.exit(1);
                    getOwnerActivity().finish();
                }
            });
    }

    @Override
    protected OnDismissListener dialogDismissListener() {
        return dialogInterface -> connectionBucket.resendConnected();
    }

    public static DisconnectAndExitDialog getInstance(Context context) {
        final DisconnectAndExitDialog disconnectAndExitDialog = new DisconnectAndExitDialog(context);
        disconnectAndExitDialog.show();

        return disconnectAndExitDialog;
    }
}
