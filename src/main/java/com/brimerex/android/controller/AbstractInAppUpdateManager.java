package com.brimerex.android.controller;

import android.app.Dialog;
import android.content.IntentSender;

import com.brimerex.android.common.logger.Logger;
import com.brimerex.android.ui.activity.BaseActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * Mandatory updates through Play's in-app update library: when the store offers an immediate
 * update to a newer version code, the subclass' blocking dialog is shown, and its button starts
 * the store's update flow.
 */
public abstract class AbstractInAppUpdateManager {

    private static final String TAG = AbstractInAppUpdateManager.class.getSimpleName();

    private static final int UPDATE_REQUEST_CODE = 1001;

    protected final BaseActivity activity;

    protected AppUpdateManager appUpdateManager;

    private AppUpdateInfo appUpdateInfo;

    protected AbstractInAppUpdateManager(BaseActivity activity) {
        this.activity = activity;
        this.appUpdateManager = AppUpdateManagerFactory.create(activity);
    }

    protected abstract Dialog getMandatoryUpdateDialog();

    protected abstract int getCurrentCodeVersion();

    /**
     * Asks the store for an update; the answer arrives on the main thread.
     */
    public void onActivityCreate() {
        appUpdateManager.getAppUpdateInfo()
                .addOnSuccessListener(info -> {
                    if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                            && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                            && info.availableVersionCode() > getCurrentCodeVersion()) {
                        appUpdateInfo = info;
                        getMandatoryUpdateDialog().show();
                    }
                })
                .addOnFailureListener(exception -> Logger.w(TAG, "Update check failed: " + exception.getMessage()));
    }

    /**
     * Starts the store's immediate update flow for the update found by onActivityCreate and
     * closes the dialog.
     */
    public void checkAppUpdate(Dialog dialog) {
        try {
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, activity,
                    AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE), UPDATE_REQUEST_CODE);
        } catch (IntentSender.SendIntentException exception) {
            Logger.e(TAG, "Update flow could not start", exception);
        }
        dialog.dismiss();
    }
}
