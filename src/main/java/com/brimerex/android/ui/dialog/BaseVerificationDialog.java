/*
 * Base AlertDialog that injects a ConnectionBucket from the application-context Toothpick scope.
 * Whenever it is dismissed, it clears the candidate and explicit-reconnect servers, then calls
 * resendConnected.
 */
package com.brimerex.android.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.brimerex.android.bucket.ConnectionBucket;

import javax.inject.Inject;

import toothpick.Toothpick;

public class BaseVerificationDialog extends AlertDialog {

    @Inject
    ConnectionBucket connectionBucket;

    protected BaseVerificationDialog(final Context context) {
        super(context);
        // Injection runs before the listener is set, because the listener uses connectionBucket.
        Toothpick.inject(this, Toothpick.openScope(context.getApplicationContext()));

        setOnDismissListener(dialog -> {
            connectionBucket.setCandidateServer(null);
            connectionBucket.setExplicitReconnectServer(null);
            connectionBucket.resendConnected();
        });
    }

}
