/*
 * Asks the user for a star rating in a custom, non-cancelable alert dialog and routes them
 * according to that rating. The constructor inflates a data-bound layout, wires the rating bar and
 * sets the negative button's action. Each rating change updates the message, shows or hides the
 * positive button and replaces its click listener. Ratings of three or less send the user to the
 * in-app feedback page, and higher ratings open this app's store page. On success, both routes
 * publish isRemindMeLater false. The negative button either just closes or, outside low-rating
 * mode, asks for a later reminder.
 */
package com.telnono.vpnnederland.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.telnono.vpnnederland.R;
import com.telnono.vpnnederland.databinding.RatingDialogBinding;
import com.brimerex.android.common.logger.Logger;
import com.brimerex.android.common.messaging.MessageBus;
import com.brimerex.android.common.messaging.MessageBusChannel;
import com.brimerex.android.common.messaging.message.Message;

public class RatingDialog extends AlertDialog {

    private static final String TAG = "RatingDialog";
    /**
     * Scale factor for a focused button; 1.2 enlarges it by a fifth in each direction.
     */
    private static final float FOCUS_SCALE = 1.2f;

    /**
     * Root of the inflated layout; the buttons and message text are looked up from it each time
     * they are needed.
     */
    private final View dialogView;
    private final RatingDialogBinding binding;

    private RatingDialog(Context context, Boolean isLowRating) {
        super(context);
        // Non-cancelable, so the dialog closes only through one of its buttons.
        this.setCancelable(false);

        // inflate the content view
        binding = DataBindingUtil.inflate(((AppCompatActivity) context).getLayoutInflater(),
                R.layout.rating_dialog, null, false);
        dialogView = binding.getRoot();
        this.setView(dialogView);
        // The context is cast to AppCompatActivity for the inflater and to Activity for the owner,
        // so it must be an activity; the owner activity later hosts the error dialog.
        this.setOwnerActivity((Activity) context);
        // The transparent window background leaves only the layout's own shape visible as the
        // dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        RatingBar rateBar = dialogView.findViewById(R.id.rating_dialog_rating_bar);
        TextView message = dialogView.findViewById(R.id.rating_dialog_message);

        // The message's focusable flag follows its focus state, so once it loses focus it is no
        // longer focusable.
        message.setOnFocusChangeListener(View::setFocusable);

        rateBar.setOnRatingBarChangeListener((ratingBar, ratingValue, fromUser) -> {
            // A rating of zero hides the positive button and shows the zero-star text.
            if(ratingValue == 0) {
                hidePositiveButtonAndSetMessage();
            } else {
                showPositiveButtonAndSetMessage((int) ratingValue);
                // The click listener is replaced on every change so the button follows the latest
                // rating; for example, 2 routes to feedback and 4 to the store page.
                getPositiveButton().setOnClickListener(positiveButtonClickListener(ratingValue <= 3f));
            }
        });

        // The negative button's action is fixed at creation by isLowRating, not by the stars the
        // user picks.
        getNegativeButton().setOnClickListener(negativeButtonClickListener(isLowRating));
        setEnlargementOnFocus();
    }

    private void showPositiveButtonAndSetMessage(int ratingValue) {
        binding.setShowPositiveButton(true);
        // executePendingBindings applies the visibility change immediately, before the button text
        // and message are set.
        binding.executePendingBindings();

        // positive button text depends on the rating
        getPositiveButton().setText(ratingValue <= 3 ? R.string.rating_dialog_positive_btn_low : R.string.rating_dialog_positive_btn_high);

        setMessage(ratingValue);
    }

    private void hidePositiveButtonAndSetMessage() {
        binding.setShowPositiveButton(false);
        binding.executePendingBindings();

        setMessage(0);
    }

    private View.OnClickListener positiveButtonClickListener(Boolean isLowRating) {
        // True selects the feedback route and false selects the store route.
        return isLowRating ? feedbackClickListener() : googlePlayStoreClickListener();
    }

    // feedback page click listener
    private View.OnClickListener feedbackClickListener() {
        return view -> {
            dismiss();

            // Publishes isRemindMeLater false, the same value the store route sends after it opens
            // a store page.
            MessageBus.publish(MessageBusChannel.RATING_REMIND_ME_LATER,
                    Message.getInstance().set("isRemindMeLater", false));
            MessageBus.publish(MessageBusChannel.GO_TO_FEEDBACK, Message.getInstance());
        };
    }

    private View.OnClickListener googlePlayStoreClickListener() {
        return view -> {
            // The market scheme targets an installed store app, and the package name points it at
            // this app's page.
            Uri uri = Uri.parse("market://details?id=" + getContext().getPackageName());
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

            // These flags keep the store page out of the history stack and open it as a separate
            // document task.
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

            try {
                getContext().startActivity(goToMarket);
                MessageBus.publish(MessageBusChannel.RATING_REMIND_ME_LATER,
                        Message.getInstance().set("isRemindMeLater", false));
            } catch (ActivityNotFoundException e) {
                // If no app handles the market scheme, the same page is tried through a web
                // address.
                Logger.w(TAG, "Market activity not found! ", e);
                // if the market isn't installed on the current device
                try {
                    getContext().startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getContext().getPackageName())));
                    MessageBus.publish(MessageBusChannel.RATING_REMIND_ME_LATER,
                            Message.getInstance().set("isRemindMeLater", false));
                } catch (ActivityNotFoundException e1) {
                    // If neither intent resolves, an error dialog opens on the owner activity and
                    // no remind message is published.
                    Logger.w(TAG, "Unable to open google play on web ", e1);
                    // error dialog
                    ErrorDialog.getInstance(getOwnerActivity(), R.string.error_dialog_title, R.string.rating_dialog_error_message);
                }
            }
            // The dialog closes whichever of the three outcomes occurred.
            dismiss();
        };
    }

    private View.OnClickListener negativeButtonClickListener(Boolean isLowRating) {
        // In low-rating mode the negative button only closes; otherwise it publishes
        // isRemindMeLater true before closing.
        return isLowRating ? (view -> dismiss()) : (view -> {
            MessageBus.publish(MessageBusChannel.RATING_REMIND_ME_LATER,
                    Message.getInstance().set("isRemindMeLater", true));
            dismiss();
        });
    }

    private Button getPositiveButton(){
        return dialogView.findViewById(R.id.rating_dialog_positive_btn);
    }

    private Button getNegativeButton(){
        return dialogView.findViewById(R.id.rating_dialog_negative_btn);
    }

    private void setMessage(int rating) {
        TextView message = dialogView.findViewById(R.id.rating_dialog_message);
        int text;

        // Ratings 1 to 3 share one text; 0 and any value outside 1 to 5 use the zero-star text.
        switch (rating) {
            case 1:
            case 2:
            case 3:
                text = R.string.rating_dialog_message_three_below;
                break;
            case 4:
                text = R.string.rating_dialog_message_four;
                break;
            case 5:
                text = R.string.rating_dialog_message_five;
                break;
            default:
                text = R.string.rating_dialog_message_zero_stars;
        }
        message.setText(text);
    }


    private void setEnlargementOnFocus() {
        View.OnFocusChangeListener focusChangeForScaling =
                (v, hasFocus) -> {
                    // A focused button grows to 1.2 times its size on both axes and returns to 1
                    // when it loses focus.
                    v.setScaleX(hasFocus ? FOCUS_SCALE : 1);
                    v.setScaleY(hasFocus ? FOCUS_SCALE : 1);
                };
        this.getPositiveButton().setOnFocusChangeListener(focusChangeForScaling);
        this.getNegativeButton().setOnFocusChangeListener(focusChangeForScaling);
    }

    // factory method to create the dialog
    public static RatingDialog getInstance(Context context) {
        // Defaults to normal mode, where the negative button asks for a later reminder.
        return RatingDialog.getInstance(context, false);
    }

    public static RatingDialog getInstance(Context context, Boolean isLowRating) {
        RatingDialog dialog = new RatingDialog(context, isLowRating);
        dialog.show();
        return dialog;
    }
}
