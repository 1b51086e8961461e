/*
 * Alert dialog for errors, built through static factories that show it immediately. Three
 * constructors cover resource-id text with a choice of positive label, plain-string text, and the
 * app-closing case. Both buttons only dismiss the dialog.
 */
package com.telnono.vpnnederland.dialog;

import android.content.Context;
import android.view.View;

import com.telnono.vpnnederland.R;

public class ErrorDialog extends BaseChoiceDialog {
    /**
     * showErrorHint chooses the positive button's label; a null Boolean makes the unboxing throw
     * NullPointerException.
     */
    private ErrorDialog(Context context, int titleId, int messageId, Boolean showErrorHint) {
        super(context);

        setDialogIconImage(R.drawable.ic_alert)
            .setDialogTitle(titleId)
            .setDialogMessage(messageId)
            .setPositiveButtonTitle(showErrorHint ?
                R.string.error_dialog_positive_btn :
                R.string.choice_dialog_positive_btn);
    }

    private ErrorDialog(Context context, String title, String message) {
        super(context);

        setDialogIconImage(R.drawable.ic_alert)
                .setDialogTitle(title)
                .setDialogMessage(message)
                .setPositiveButtonTitle(R.string.choice_dialog_positive_btn);
    }


    // Constructor for the app-closing error: only the negative button is shown
    private ErrorDialog(Context context, int titleId, int messageId) {
        super(context);

        setDialogIconImage(R.drawable.ic_alert)
                .setDialogTitle(titleId)
                .setDialogMessage(messageId)
                .hidePositiveButton()
                .setNegativeButtonTitle(R.string.error_dialog_close_app_negative_button);
    }

    @Override
    protected View.OnClickListener positiveButtonClickListener() {
        return v -> dismiss();
    }

    @Override
    protected View.OnClickListener negativeButtonClickListener() {
        // The negative button is visible only in the app-closing form.
        return v -> dismiss();
    }

    public static ErrorDialog getInstanceForAppClosing(Context context) {
        // Uses the constructor with three int arguments, the only one that hides the positive
        // button.
        final ErrorDialog errorDialog = new ErrorDialog(context, R.string.error_dialog_close_app_title, R.string.error_dialog_close_app_content);
        errorDialog.show();

        return errorDialog;
    }

    public static ErrorDialog getInstance(Context context, Boolean showErrorHint) {
        final ErrorDialog errorDialog = new ErrorDialog(context, R.string.error_dialog_title, R.string.error_dialog_message,
            showErrorHint);
        errorDialog.show();

        return errorDialog;
    }

    /**
     * Goes through the hint constructor with false, so it gets the default positive label, unlike
     * the app-closing factory, which takes the same kinds of arguments.
     */
    public static ErrorDialog getInstance(Context context, int titleId, int messageId) {
        final ErrorDialog errorDialog = new ErrorDialog(context, titleId, messageId, false);
        errorDialog.show();

        return errorDialog;
    }

    /**
     * Takes a String title and message, for text not held in resources.
     */
    public static ErrorDialog getInstance(Context context, String title, String message) {
        final ErrorDialog errorDialog = new ErrorDialog(context, title, message);
        errorDialog.show();

        return errorDialog;
    }

}
