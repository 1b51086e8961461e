/*
 * Blocks the app with a non-cancelable choice dialog about a required update. Its single button
 * shows the spinner and hands the dialog itself to the injected update manager, which runs an
 * update check. getInstance builds and shows it.
 */
package com.telnono.vpnnederland.dialog;

import android.content.Context;
import android.view.View;

import com.telnono.vpnnederland.R;
import com.brimerex.android.controller.AbstractInAppUpdateManager;

public class MandatoryUpdateDialog extends BaseChoiceDialog {

    private final AbstractInAppUpdateManager inAppUpdateManager;

    protected MandatoryUpdateDialog(Context context, AbstractInAppUpdateManager inAppUpdateManager) {
        super(context);
        this.inAppUpdateManager = inAppUpdateManager;

        // Back presses and outside taps cannot close it, so leaving the dialog depends on the
        // button flow and the update manager.
        setCancelable(false);
        setDialogIconImage(R.drawable.ic_update)
                .setDialogTitle(R.string.mandatory_update_dialog_title)
                .setDialogMessage(R.string.mandatory_update_dialog_message)
                .setPositiveButtonTitle(R.string.error_dialog_positive_btn);
    }

    @Override
    protected View.OnClickListener positiveButtonClickListener() {
        return view -> {
            // The spinner is shown first so it is already visible while the update check runs.
            showSpinner();
            inAppUpdateManager.checkAppUpdate(this);
        };
    }

    public static MandatoryUpdateDialog getInstance(Context context, AbstractInAppUpdateManager inAppUpdateManager) {
        MandatoryUpdateDialog dialog = new MandatoryUpdateDialog(context, inAppUpdateManager);
        dialog.show();

        return dialog;
    }
}
