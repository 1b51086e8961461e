/*
 * Tells the user the device is offline in a single-button choice dialog that cancels itself when
 * the button is tapped. getInstance builds and shows it.
 */
package com.telnono.vpnnederland.dialog;

import android.content.Context;
import android.view.View;

import com.telnono.vpnnederland.R;

public class OfflineDialog extends BaseChoiceDialog {

    private OfflineDialog(Context context) {
        super(context);

        setDialogIconImage(R.drawable.ic_offline)
                .setDialogTitle(R.string.offline_dialog_title)
                .setDialogMessage(R.string.offline_dialog_message)
                .setPositiveButtonTitle(R.string.choice_dialog_positive_btn);
    }

    @Override
    protected View.OnClickListener positiveButtonClickListener() {
        return view -> {
            // The isShowing check makes a tap on an already closed dialog do nothing; cancel runs
            // any cancel listener before dismissing.
            if (isShowing()) cancel();
        };
    }

    public static OfflineDialog getInstance(Context context) {
        OfflineDialog dialog = new OfflineDialog(context);
        dialog.show();
        return dialog;
    }
}
