/*
 * The dialog is built in onCreateDialog, so the fragment manager can rebuild it after a
 * configuration change. getInstance creates the fragment and shows it in one call under the
 * class-name tag.
 */
package com.brimerex.android.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.brimerex.android.R;
import com.brimerex.android.common.messaging.MessageBus;
import com.brimerex.android.common.messaging.MessageBusChannel;
import com.brimerex.android.common.messaging.message.Message;

/**
 * Says what sending feedback involves; accepting it asks the shown feedback screen to send its text
 * (SEND_FEEDBACK).
 */
public class FeedbackDisclosureDialog extends DialogFragment {

    /**
     * Tag under which the fragment manager holds the shown dialog.
     */
    private static final String TAG = FeedbackDisclosureDialog.class.getSimpleName();

    /**
     * Each call adds and shows a new fragment; the tag does not stop a second one from showing.
     */
    public static FeedbackDisclosureDialog getInstance(FragmentManager fragmentManager) {
        FeedbackDisclosureDialog dialog = new FeedbackDisclosureDialog();
        dialog.show(fragmentManager, TAG);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The positive button only publishes a message with no values put in it; the sending is
        // done by whichever SEND_FEEDBACK subscriber is active. The negative button has no
        // listener and only dismisses.
        return new AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
                .setTitle(R.string.feedback_disclosure_dialog_title)
                .setMessage(R.string.feedback_disclosure_dialog_message)
                .setPositiveButton(R.string.feedback_disclosure_dialog_positive_btn,
                        (dialog, which) -> MessageBus.publish(MessageBusChannel.SEND_FEEDBACK, Message.getInstance()))
                .setNegativeButton(R.string.feedback_disclosure_dialog_negative_btn, null)
                .create();
    }
}
