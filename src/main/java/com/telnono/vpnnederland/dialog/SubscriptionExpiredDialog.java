/*
 * Tells the user that access has ended, choosing between a free-data-limit text and a
 * subscription-expired text based on the current user. The matching Toothpick member injector
 * fills both fields. When the dialog is dismissed, for example by the positive button, its dismiss
 * listener clears the explicit reconnect server and resends the connected state through the
 * connection bucket.
 */
package com.telnono.vpnnederland.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.telnono.vpnnederland.R;
import com.brimerex.android.bucket.ConnectionBucket;
import com.brimerex.android.common.context.ApplicationContextHolder;
import com.brimerex.android.livedata.UserData;
import com.brimerex.android.model.User;

import javax.inject.Inject;

public class SubscriptionExpiredDialog extends BaseChoiceDialog {

    @Inject
    UserData userData;
    @Inject
    ConnectionBucket connectionBucket;

    private SubscriptionExpiredDialog(Context context) {
        super(context);

        User user = userData.getValue();
        // A missing user counts as a paid account, so both the title and the message fall back to
        // the subscription-expired texts.
        boolean isFreeAccount = user !=null && user.getTrafficUsage().getIsFreeAccount();

        int title = isFreeAccount ? R.string.free_user_data_has_reached_limit : R.string.subscription_expired_dialog_title;
        int message = isFreeAccount ? R.string.free_user_upgrade_service : R.string.subscription_expired_dialog_message;

        setDialogIconImage(R.drawable.ic_access_time)
                .setDialogTitle(title)
                .setDialogMessage(ApplicationContextHolder.getStringWithAppName(message))
                .setPositiveButtonTitle(R.string.choice_dialog_positive_btn);

        // Turns on the check-email element in the base layout binding.
        binding.setIsCheckEmailVisible(true);
    }

    @Override
    protected View.OnClickListener positiveButtonClickListener() {
        return view -> dismiss();
    }

    @Override
    protected DialogInterface.OnDismissListener dialogDismissListener() {
        return dialogInterface -> {
            // The explicit reconnect server is cleared before the connected state is resent.
            connectionBucket.removeExplicitReconnectServer();
            connectionBucket.resendConnected();
        };
    }

    // factory method to create the dialog
    public static SubscriptionExpiredDialog getInstance(Context context) {
        SubscriptionExpiredDialog dialog = new SubscriptionExpiredDialog(context);
        dialog.show();
        return dialog;
    }
}
