/*
 * Confirms sign-out in a two-button choice dialog with a spinner. The negative button does the
 * sign-out: it locks the dialog, shows the spinner and calls logOut on the owner activity. The
 * positive button cancels. The cancel and dismiss listener overrides return the base class
 * listeners unchanged.
 */
package com.telnono.vpnnederland.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.telnono.vpnnederland.R;
import com.brimerex.android.ui.activity.BaseVpnServiceActions;

public class SignOutDialog extends BaseChoiceDialog {
    private SignOutDialog(Context context) {
        super(context);

        setDialogIconImage(R.drawable.ic_info)
                .setDialogTitle(R.string.sign_out_dialog_title)
                .setPositiveButtonTitle(R.string.sign_out_dialog_positive_btn)
                .setNegativeButtonTitle(R.string.sign_out_dialog_negative_btn)
                .setSpinnerMessage(R.string.sign_out_dialog_spinner_message);
    }

    @Override
    protected View.OnClickListener positiveButtonClickListener() {
        return (View view) -> cancel();
    }

    @Override
    protected View.OnClickListener negativeButtonClickListener() {
        return (View view) -> {
            // Locks the dialog so back presses and outside taps cannot close it while sign-out
            // runs behind the spinner.
            this.setCancelable(false);
            // The owner activity must implement BaseVpnServiceActions, because the next call casts
            // it.
            showSpinner();
            ((BaseVpnServiceActions)getOwnerActivity()).logOut();
        };
    }

    @Override
    protected DialogInterface.OnCancelListener dialogCancelListener() {
        return super.dialogCancelListener();
    }

    @Override
    protected DialogInterface.OnDismissListener dialogDismissListener() {
        return super.dialogDismissListener();
    }

    public static SignOutDialog getInstance(Context context) {
        SignOutDialog dialog = new SignOutDialog(context);
        dialog.show();
        return dialog;
    }

}
