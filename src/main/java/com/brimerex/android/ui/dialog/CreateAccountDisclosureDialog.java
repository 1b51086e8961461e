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
import com.brimerex.android.ui.activity.BaseLandingActivity;

/**
 * Says what creating a free-trial account involves before the sign-up screen opens; accepting it
 * opens the landing screen's sign-up destination.
 */
public class CreateAccountDisclosureDialog extends DialogFragment {

    /**
     * Tag under which the fragment manager holds the shown dialog.
     */
    private static final String TAG = CreateAccountDisclosureDialog.class.getSimpleName();

    /**
     * Each call adds and shows a new fragment; the tag does not stop a second one from showing.
     */
    public static CreateAccountDisclosureDialog getInstance(FragmentManager fragmentManager) {
        CreateAccountDisclosureDialog dialog = new CreateAccountDisclosureDialog();
        dialog.show(fragmentManager, TAG);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The positive button casts the host activity to BaseLandingActivity, so the dialog must
        // be shown from that screen. The negative button has no listener and only dismisses.
        return new AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
                .setTitle(R.string.create_account_disclosure_dialog_title)
                .setMessage(R.string.create_account_disclosure_dialog_message)
                .setPositiveButton(R.string.create_account_disclosure_dialog_positive_btn,
                        (dialog, which) -> ((BaseLandingActivity) requireActivity()).goToCreateAccount())
                .setNegativeButton(R.string.create_account_disclosure_dialog_negative_btn, null)
                .create();
    }
}
