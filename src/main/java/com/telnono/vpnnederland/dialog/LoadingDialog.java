/*
 * Wraps the shared loading dialog with two factories: one keeps the default message, and the other
 * sets a message resource.
 */
package com.telnono.vpnnederland.dialog;

import android.content.Context;

public class LoadingDialog extends BaseLoadingDialog {

    protected LoadingDialog(Context context) {
        super(context);
    }

    // Factory method to instantiate the dialog
    public static LoadingDialog getInstance(Context context) {
        // Unlike the other dialog factories in this package, neither overload shows the dialog, so
        // callers must call show() themselves.
        return new LoadingDialog(context);
    }

    public static LoadingDialog getInstance(Context context, int loadingMessage) {
        LoadingDialog loadingDialog = new LoadingDialog(context);
        loadingDialog.setLoadingMessage(loadingMessage);
        return loadingDialog;
    }
}
