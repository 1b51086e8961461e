package com.brimerex.android.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import com.brimerex.android.common.messaging.MessageBus;
import com.brimerex.android.common.messaging.MessageBusChannel;
import com.brimerex.android.common.messaging.SingleEventObserver;
import com.brimerex.android.repository.FeedbackRepository;

import javax.inject.Inject;

import toothpick.Toothpick;

/**
 * Base of the feedback screens. The subclass checks the text and opens the disclosure dialog;
 * accepting it publishes SEND_FEEDBACK, on which this fragment sends the text behind the loading
 * dialog. That dialog is cancelled on a successful answer, which leaves the screen.
 */
public abstract class BaseFeedbackFragment extends Fragment {

    @Inject
    FeedbackRepository feedbackRepository;

    protected EditText descriptionEditTextField;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Toothpick.inject(this, Toothpick.openScope(context.getApplicationContext()));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Single-event, so a send request is handled once and never again by a later screen.
        MessageBus.subscribe(MessageBusChannel.SEND_FEEDBACK, getViewLifecycleOwner(),
                SingleEventObserver.getInstance((message, observer) -> sendFeedback()));
    }

    private void sendFeedback() {
        Dialog loadingDialog = getFeedbackLoadingDialog(getContext());
        loadingDialog.setOnCancelListener(dialog -> {
            // The TV screen stays in its tab with the dashboard beside it; it only empties the text.
            if (isTvView()) {
                descriptionEditTextField.setText("");
            } else {
                getFeedbackNavController().navigate(getGoToDashboardNavDirection());
            }
        });
        feedbackRepository.sendFeedback(getFeedbackText());
    }

    protected abstract boolean isTvView();

    protected abstract Dialog getFeedbackLoadingDialog(Context context);

    protected abstract String getFeedbackText();

    protected abstract NavController getFeedbackNavController();

    protected abstract NavDirections getGoToDashboardNavDirection();
}
