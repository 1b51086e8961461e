package com.telnono.vpnnederland.manager;

import android.app.Dialog;

import com.telnono.vpnnederland.dialog.MandatoryUpdateDialog;
import com.brimerex.android.controller.AbstractInAppUpdateManager;
import com.brimerex.android.ui.activity.BaseActivity;

/**
 * Manage app update process
 */
public class InAppUpdateManager extends AbstractInAppUpdateManager {

    /**
     * Constructor
     * @param activity current activity
     */
    public InAppUpdateManager(BaseActivity activity) {
        super(activity);
    }

    /**
     * Get instance of mandatory app update dialog box
     * @return mandatory app update dialog box instance
     */
    @Override
    protected Dialog getMandatoryUpdateDialog() {
        return MandatoryUpdateDialog.getInstance(activity, this);
    }

    /**
     * Return current app code version
     * @return code version
     */
    @Override
    protected int getCurrentCodeVersion() {
        // Hard-coded rather than read from the package, so it has to be raised by hand with each
        // release.
        return 39;
    }
}
