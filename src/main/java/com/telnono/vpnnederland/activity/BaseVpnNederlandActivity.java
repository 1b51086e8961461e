/*
 * Plugs this app's dialogs and update manager into the shared VPN service activity, which decides
 * when each hook runs. onCreate first lets the base class set up, then creates the rating job,
 * starts the inherited update manager and registers the exit listener. The connection dialog is
 * reused while it is visible. Cancelling an error dialog clears the pending server choices in
 * connectionBucket and has it resend the connected state.
 */
package com.telnono.vpnnederland.activity;

import android.app.Dialog;
import android.os.Bundle;

import com.telnono.vpnnederland.R;
import com.telnono.vpnnederland.dialog.ConnectionDialog;
import com.telnono.vpnnederland.dialog.DisconnectDialog;
import com.telnono.vpnnederland.dialog.ErrorDialog;
import com.telnono.vpnnederland.dialog.OfflineDialog;
import com.telnono.vpnnederland.dialog.SubscriptionExpiredDialog;
import com.telnono.vpnnederland.dialog.VerificationDialog;
import com.telnono.vpnnederland.dialog.job.RatingDialogJob;
import com.telnono.vpnnederland.listener.GracefulExitListener;
import com.telnono.vpnnederland.manager.InAppUpdateManager;
import com.brimerex.android.controller.AbstractInAppUpdateManager;
import com.brimerex.android.ui.activity.BaseVpnServiceActivity;
import com.brimerex.android.ui.util.DialogUtils;

public class BaseVpnNederlandActivity extends BaseVpnServiceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The inherited inAppUpdateManager is used right below, so the base setup must run before
        // it.
        super.onCreate(savedInstanceState);

        ratingDialogJob = new RatingDialogJob(this);
        inAppUpdateManager.onActivityCreate();
        GracefulExitListener.getInstance(this);
    }

    @Override
    protected void showConnectionDialog() {
        // A new dialog is fetched only when none exists or the last one is no longer showing, so
        // repeated calls during one attempt don't stack dialogs.
        if(connectingDialog == null || !connectingDialog.isShowing()) {
            connectingDialog = ConnectionDialog.getInstance(this);
        }
    }

    @Override
    protected Dialog getSubscriptionExpiredDialog(String message) {
        // The message argument is not passed on; the dialog supplies its own content.
        return SubscriptionExpiredDialog.getInstance(this);
    }

    @Override
    protected Dialog getOfflineDialog() {
        return OfflineDialog.getInstance(this);
    }

    @Override
    protected Dialog getErrorDialog(String title, String errorMessage) {
        Dialog errorDialog = ErrorDialog.getInstance(this, title, errorMessage);
        // On cancel, both the candidate and the explicit reconnect server are dropped, so neither
        // is kept for a later attempt, and then the connected state is republished.
        errorDialog.setOnCancelListener(dialogInterface -> {
            connectionBucket.removeCandidateServer();
            connectionBucket.removeExplicitReconnectServer();
            connectionBucket.resendConnected();
        });
        return errorDialog;
    }

    @Override
    protected Dialog getDisconnectDialog() {
        return DisconnectDialog.getInstance(this);
    }

    @Override
    protected Dialog getVerificationDialog(String timeAfterReconnect) {
        return VerificationDialog.getInstance(this, timeAfterReconnect);
    }

    @Override
    public void preparingVpnExceptionError() {
        // Unlike getErrorDialog, no cancel listener is attached here; the connected state is
        // resent at once instead.
        preparationVpnErrorDialog = ErrorDialog.getInstance(this,
                R.string.error_dialog_preparing_vpn_service_title,
                R.string.error_dialog_preparing_vpn_service_message);

        connectionBucket.resendConnected();
    }

    @Override
    protected void dismissConnectionDialog() {
        DialogUtils.dismissDialog(connectingDialog);
    }

    @Override
    protected AbstractInAppUpdateManager getInAppUpdateManager() {
        return new InAppUpdateManager(this);
    }

    @Override
    public String getApplicationName() {
        return "VPN Nederland";
    }

}
