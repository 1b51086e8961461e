package com.brimerex.android.ui.util;

import android.app.Dialog;

public final class DialogUtils {

    private DialogUtils() {
    }

    /**
     * Dismisses the dialog if it is showing; a null dialog is ignored.
     */
    public static void dismissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Cancels the dialog (so its cancel listener runs) if it is showing; a null dialog is ignored.
     */
    public static void cancelDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }
}
