/*
 * Loading dialog shown while a VPN connection is made; it reacts to VPN state messages and to the
 * security validator's status to update its text and close itself. Building it injects the
 * validator, registers both observers against the owning activity's lifecycle, shows the dialog,
 * wires the cancel control and starts ThresholdThread. It closes in four cases: the validator
 * reports protection on a connected VPN, a cancellation is accepted, an unknown status arrives
 * while connected, or the user cancels. dismiss removes both observers.
 */
package com.telnono.vpnnederland.dialog;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.telnono.vpnnederland.R;
import com.telnono.vpnnederland.dialog.task.ThresholdThread;
import com.brimerex.android.common.messaging.MessageBus;
import com.brimerex.android.common.messaging.MessageBusChannel;
import com.brimerex.android.common.messaging.MessageBusUtils;
import com.brimerex.android.common.messaging.message.Message;
import com.brimerex.android.common.state.VpnState;
import com.brimerex.android.controller.ConnectionManager;
import com.brimerex.android.ui.util.DialogUtils;
import com.brimerex.android.validator.VpnSecurityValidator;
import com.brimerex.android.validator.VpnSecurityValidatorStatus;

import javax.inject.Inject;

import toothpick.Scope;
import toothpick.Toothpick;

public class ConnectionDialog extends BaseLoadingDialog {
    /**
     * True until the first CONNECTING state is handled; later CONNECTING states count as retries.
     */
    private boolean showConnecting = true;
    @Inject
    VpnSecurityValidator vpnSecurityValidator;
    private final Observer<Message> stateChangeObserver;
    private final Observer<VpnSecurityValidatorStatus> vpnSecurityValidatorStateObserver;

    /**
     * Private, so callers go through getInstance. The context must be both an AppCompatActivity
     * and a LifecycleOwner.
     */
    private ConnectionDialog(Context context) {
        super(context);

        // Injection must run before the validator is observed below, which would otherwise
        // dereference a null field.
        Scope appScope = Toothpick.openScope(context.getApplicationContext());
        Toothpick.inject(this, appScope);

        stateChangeObserver = makeStateChangeObserver();
        MessageBus.subscribe(MessageBusChannel.VPN_STATE_CHANGED, (LifecycleOwner) context, stateChangeObserver);

        vpnSecurityValidatorStateObserver = makeVpnValidatorStateObserver(this);
        vpnSecurityValidator.getValidationLiveData().observe((LifecycleOwner) context, vpnSecurityValidatorStateObserver);

        // The dialog is shown inside the constructor, so getInstance returns one that is already
        // visible.
        show();
        // Cancelling asks for the connection to abort, stops the threshold thread and closes the
        // dialog.
        dialogView.findViewById(R.id.connection_dialog_cancel_connection).setOnClickListener(v -> {
            MessageBus.publish(MessageBusChannel.ABORT_VPN_CONNECTION, Message.getInstance());
            ThresholdThread.interruptThread();
            DialogUtils.dismissDialog(this);
        });
        ThresholdThread.startThread();

        setAnimationOnCancelWhenFocused();
    }

    private Observer<VpnSecurityValidatorStatus> makeVpnValidatorStateObserver(ConnectionDialog connectionDialog) {
        return new Observer<VpnSecurityValidatorStatus>() {
            @Override
            public void onChanged(@NonNull VpnSecurityValidatorStatus status) {
                final VpnState currentVpnState = MessageBusUtils.getCurrentVpnState();
                final VpnSecurityValidatorStatus.State state = status.getState();

                // On success the dialog shows the finalizing text, asks for the dashboard, stops
                // the thread and closes 750 ms later. The observer then detaches itself.
                if (VpnSecurityValidatorStatus.State.PROTECTED.equals(state) && VpnState.CONNECTED.equals(currentVpnState)) {
                    setLoadingMessage(R.string.connecting_dialog_finalizing);
                    MessageBus.publish(MessageBusChannel.GO_TO_DASHBOARD, Message.getInstance().set("goToDashboard", true));
                    ThresholdThread.interruptThread();
                    // The Handler is created inside runOnUiThread, so it binds to the main looper.
                    connectionDialog.getOwnerActivity().runOnUiThread(() ->
                            new Handler().postDelayed(() -> DialogUtils.dismissDialog(connectionDialog), 750));
                    vpnSecurityValidator.getValidationLiveData().removeObserver(this);
                } else if (VpnSecurityValidatorStatus.State.CANCELED.equals(state)
                        && (VpnState.DISCONNECTING.equals(currentVpnState) || VpnState.DISABLED.equals(currentVpnState))
                        && !ConnectionManager.shouldReconnect()) {
                    // Reached only for a canceled status while the VPN is disconnecting or
                    // disabled and no reconnect is pending; during a reconnect the dialog stays
                    // up.
                    DialogUtils.dismissDialog(connectionDialog);
                    vpnSecurityValidator.getValidationLiveData().removeObserver(this);
                } else if (VpnSecurityValidatorStatus.State.UNKNOWN.equals(state) && VpnState.CONNECTED.equals(currentVpnState)) {
                    // Connected but with an unknown security status: the dialog closes without the
                    // dashboard step.
                    DialogUtils.dismissDialog(connectionDialog);
                    vpnSecurityValidator.getValidationLiveData().removeObserver(this);
                } else if (VpnSecurityValidatorStatus.State.CHECKING.equals(state)) {
                    // A checking status updates the text whatever the VPN state is; every
                    // combination not matched above is ignored.
                    setLoadingMessage(R.string.connecting_dialog_verifying);
                }
            }
        };
    }

    @Override
    public void dismiss() {
        // Removing the observers here covers every closing path; in LiveData, removing an observer
        // the branches above already removed has no effect.
        MessageBus.unsubscribe(MessageBusChannel.VPN_STATE_CHANGED, stateChangeObserver);
        vpnSecurityValidator.getValidationLiveData().removeObserver(vpnSecurityValidatorStateObserver);

        super.dismiss();
    }

    private void setAnimationOnCancelWhenFocused() {
        View cancelLayout = dialogView.findViewById(R.id.connection_dialog_cancel_connection);
        cancelLayout.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.bounce_animation_cancel_connection);
                v.startAnimation(animation);
            } else {
                v.clearAnimation();
            }
        });
    }

    @Override
    protected void setLoadingMessage(int messageId) {
        // Looks up dialog_message, not the base class's loading_dialog_message, so the connecting
        // layout must contain this id.
        TextView messageTextView = findViewById(R.id.dialog_message);

        // The text is set on the owner activity's UI thread, so observers firing on other threads
        // can call this. The base constructor sets the owner.
        getOwnerActivity().runOnUiThread(() ->
                messageTextView.setText(messageId));
    }

    public static ConnectionDialog getInstance(Context context) {
        return new ConnectionDialog(context);
    }

    private Observer<Message> makeStateChangeObserver() {
        return new Observer<Message>() {
            @Override
            public void onChanged(@NonNull Message message) {
                // Example: the states CONNECTING, then another state, then CONNECTING show the
                // connecting text first and the retrying text second; states other than CONNECTING
                // change nothing.
                final VpnState vpnState = message.getVpnState("state");
                if (VpnState.CONNECTING.equals(vpnState)) {
                    setLoadingMessage(showConnecting ? R.string.connecting_dialog_connecting : R.string.connecting_dialog_retrying);
                    showConnecting = false;
                }
            }
        };
    }

    @Override
    protected int getLayoutId() {
        // Supplies the layout the base constructor inflates.
        return R.layout.connecting_dialog;
    }
}
