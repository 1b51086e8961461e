/*
 * Builds the e-mail verification prompt as a custom alert dialog from a data-bound layout that
 * shows the given address. The OK button closes it. Two text links each publish a start-web-view
 * message with a help page URL, one for changing the address and one for a verification mail that
 * never arrived. FocusUtils listeners scale the button and links on focus, and the OK button takes
 * focus first.
 */
package com.telnono.vpnnederland.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.telnono.vpnnederland.R;
import com.telnono.vpnnederland.databinding.VerificationDialogBinding;
import com.telnono.vpnnederland.utils.FocusUtils;
import com.brimerex.android.common.messaging.MessageBus;
import com.brimerex.android.common.messaging.MessageBusChannel;
import com.brimerex.android.common.messaging.message.Message;
import com.brimerex.android.ui.dialog.BaseVerificationDialog;

/*
 * Custom dialog asking the user to verify their e-mail address
 */
public class VerificationDialog extends BaseVerificationDialog {

    private VerificationDialog(Context context, String email) {
        super(context);
        // The context is cast to AppCompatActivity to get its inflater, so it must be one.
        VerificationDialogBinding binding = DataBindingUtil.inflate(((AppCompatActivity) context).getLayoutInflater(),
                R.layout.verification_dialog, null, false);
        binding.setEmail(email);
        View dialogView = binding.getRoot();
        this.setView(dialogView);

        Button okBtn = dialogView.findViewById(R.id.verification_dialog_btn);
        okBtn.setOnClickListener((View view) -> dismiss());
        okBtn.setOnFocusChangeListener(FocusUtils.dialogButtonFocusChangeListener());

        TextView changeEmail = dialogView.findViewById(R.id.verification_dialog_not_my_email);
        // Each link only publishes a URL on the web-view channel and leaves the dialog open;
        // opening the page is left to that channel's subscribers.
        changeEmail.setOnClickListener(view -> MessageBus.publish(MessageBusChannel.START_WEB_VIEW_INTENT,
                Message.getInstance()
                        .set("url", "https://www.vpn-provider.example/faq/abonnement-account/e-mailadres-email-wijzigen")));
        changeEmail.setOnFocusChangeListener(FocusUtils::scaleDialogText);

        TextView missingVerificationEmail = dialogView.findViewById(R.id.verification_dialog_missing_verification_email);
        missingVerificationEmail.setOnClickListener(view -> MessageBus.publish(MessageBusChannel.START_WEB_VIEW_INTENT,
                Message.getInstance()
                        .set("url", "https://www.vpn-provider.example/help/abonnement-account/wat-moet-ik-doen-als-ik-de-verificatie-email-niet-ontvangen-heb")));
        missingVerificationEmail.setOnFocusChangeListener(FocusUtils::scaleDialogText);

        // The transparent window background leaves only the layout's own shape visible as the
        // dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Focus starts on the OK button, so a key press confirms without the user moving focus
        // first.
        okBtn.requestFocus();
    }

    // factory method to create the dialog
    public static VerificationDialog getInstance(Context context, String email) {
        VerificationDialog dialog = new VerificationDialog(context, email);
        dialog.show();
        return dialog;
    }
}
