/*
 * Supplies the app-closing ErrorDialog to the graceful-exit base class. The constructor is
 * private, so instances come only from getInstance, which returns a new one on each call.
 */
package com.telnono.vpnnederland.listener;

import android.app.Dialog;

import com.telnono.vpnnederland.dialog.ErrorDialog;
import com.brimerex.android.listener.AbstractGracefulExitListener;
import com.brimerex.android.ui.activity.BaseActivity;

public final class GracefulExitListener extends AbstractGracefulExitListener {

    private GracefulExitListener(BaseActivity activity) {
        super(activity);
    }

    @Override
    protected Dialog makeErrorDialog(BaseActivity activity) {
        return ErrorDialog.getInstanceForAppClosing(activity);
    }

    public static GracefulExitListener getInstance(BaseActivity activity) {
        return new GracefulExitListener(activity);
    }
}
