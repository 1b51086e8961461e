/*
 * Loading dialog shown while a recommended server is calculated, with a cancel button that appears
 * only once the calculation reports it is still running. The constructor finds the button, makes a
 * click publish an abort request, subscribes to calculation messages for the activity's lifecycle
 * and adds a bounce animation on focus. onStop hides the button again.
 */
package com.telnono.vpnnederland.dialog;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;

import com.telnono.vpnnederland.R;
import com.brimerex.android.common.messaging.MessageBus;
import com.brimerex.android.common.messaging.MessageBusChannel;
import com.brimerex.android.common.messaging.message.Message;

public class DashboardLoadingDialog extends BaseLoadingDialog {
    private ImageView cancelButton;

    private DashboardLoadingDialog(Context context) {
        super(context);
        cancelButton = dialogView.findViewById(R.id.dashboard_loading_dialog_cancel_btn);

        // A click only publishes the abort; closing the dialog is left to whatever handles the
        // message.
        cancelButton.setOnClickListener(v ->
            MessageBus.publish(MessageBusChannel.ABORT_RECOMMENDED_SERVER_CALCULATION, Message.getInstance()));

        MessageBus.subscribe(MessageBusChannel.RECOMMENDED_SERVER_CALCULATION,
        (LifecycleOwner) context, message -> {
            // A non-Boolean value under this key throws ClassCastException. A missing key or true
            // is ignored, and only an explicit false reveals the button.
            final Boolean isFinished = (Boolean) message.get("isFinished");
            if (isFinished != null && !isFinished) {
                showCancelButton();
            }
        });

        setAnimationOnCancelWhenFocused();
    }

    private void setAnimationOnCancelWhenFocused() {
        // Gaining focus starts the bounce animation, and losing focus clears it.
        cancelButton.setOnFocusChangeListener((v, hasFocus) -> {
            if(hasFocus) {
                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.bounce_animation_cancel_connection);
                v.startAnimation(animation);
            } else {
                v.clearAnimation();
            }
        });

    }

    /**
     * Fades the button from alpha 0 to 1 over 300 ms. Focus is requested only after the fade ends,
     * so key navigation lands on a fully visible button.
     */
    private void showCancelButton() {
        cancelButton.setAlpha(0);
        cancelButton.setVisibility(View.VISIBLE);
        cancelButton.setClickable(true);

        cancelButton.animate().alpha(1).setDuration(300).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) { }

            @Override
            public void onAnimationEnd(Animator animator) {
                cancelButton.setFocusable(true);
                cancelButton.requestFocus();
            }

            @Override
            public void onAnimationCancel(Animator animator) { }

            @Override
            public void onAnimationRepeat(Animator animator) { }
        });
    }

    private void hideCancelButton() {
        cancelButton.setClickable(false);
        cancelButton.setVisibility(View.GONE);
    }

    /**
     * Hiding on stop means a dialog shown again starts without the cancel button until another
     * unfinished message arrives.
     */
    @Override
    protected void onStop() {
        super.onStop();

        if (cancelButton != null) {
            hideCancelButton();
        }
    }

    public static DashboardLoadingDialog getInstance(Context context) {
        return new DashboardLoadingDialog(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dashboard_loading_dialog;
    }
}
