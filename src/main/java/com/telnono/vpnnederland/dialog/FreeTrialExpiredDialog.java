/*
 * Tells the user the free trial has ended in a single-button choice dialog that only closes
 * itself. The constructor fills in the icon, title, message and button text, and getInstance
 * builds and shows it.
 */
package com.telnono.vpnnederland.dialog;

import android.content.Context;
import android.view.View;

import com.telnono.vpnnederland.R;

public class FreeTrialExpiredDialog extends BaseChoiceDialog {

    private FreeTrialExpiredDialog(Context context) {
        super(context);

        setDialogIconImage(R.drawable.ic_access_time)
                .setDialogTitle(R.string.free_trial_expired_dialog_title)
                .setDialogMessage(R.string.free_trial_expired_dialog_message)
                .setPositiveButtonTitle(R.string.choice_dialog_positive_btn);

    }

    @Override
    protected View.OnClickListener positiveButtonClickListener() {
        // The positive button only dismisses; no other action is taken.
        return view -> dismiss();
    }

    // factory method to create the dialog
    public static FreeTrialExpiredDialog getInstance(Context context) {
        // create the dialog
        FreeTrialExpiredDialog dialog = new FreeTrialExpiredDialog(context);

        // show the dialog
        dialog.show();
        // return the dialog
        return dialog;
    }
}
