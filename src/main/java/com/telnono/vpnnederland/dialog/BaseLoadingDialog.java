/*
 * Shows a full-screen, transparent, non-cancelable loading dialog whose spinner starts rotating as
 * soon as the dialog is built. Subclasses override getLayoutId to choose the layout. The
 * constructor reads it, so an override must not depend on subclass fields, and the layout must
 * contain the spinner view.
 */
package com.telnono.vpnnederland.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.telnono.vpnnederland.R;

public class BaseLoadingDialog extends Dialog {
    protected final View dialogView;

    protected BaseLoadingDialog(Context context) {
        super(context);

        // The context must be an AppCompatActivity; it supplies the inflater and later becomes the
        // owner activity.
        dialogView = ((AppCompatActivity) context).getLayoutInflater().inflate(getLayoutId(), null);

        View rotatingAnimatedImage = dialogView.findViewById(R.id.spinner);
        Animation animRotate = AnimationUtils.loadAnimation(context, R.anim.spinner_rotation);
        rotatingAnimatedImage.startAnimation(animRotate);

        // Android requires window features to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(dialogView);
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Clearing the dim flag leaves the screen behind the spinner undimmed.
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOwnerActivity((Activity) context);
        // Back presses and outside touches cannot close it, so subclasses must dismiss it
        // themselves.
        setCancelable(false);
    }

    /**
     * Requires a loading_dialog_message view in the layout.
     */
    protected void setLoadingMessage(int messageId) {
        TextView loadingMessage = dialogView.findViewById(R.id.loading_dialog_message);
        loadingMessage.setText(messageId);
    }


    protected int getLayoutId() {
        return R.layout.loading_dialog;
    }
}
