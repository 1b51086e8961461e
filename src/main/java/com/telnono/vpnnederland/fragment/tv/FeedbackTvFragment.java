/*
 * TV variant of the feedback form that adjusts focus and keyboard handling. The send button scales
 * with focus and gets simple left/right focus targets. Pressing up from the very start of the
 * description field publishes a tab-layout focus request instead of moving the caret. On
 * visibility changes it focuses the field when the page appears, and hides the soft keyboard when
 * the page is hidden while the field holds focus.
 */
package com.telnono.vpnnederland.fragment.tv;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.telnono.vpnnederland.R;
import com.telnono.vpnnederland.fragment.FeedbackFragment;
import com.telnono.vpnnederland.utils.FocusUtils;
import com.brimerex.android.common.messaging.MessageBus;
import com.brimerex.android.common.messaging.MessageBusChannel;
import com.brimerex.android.common.messaging.message.Message;

public class FeedbackTvFragment extends FeedbackFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        view.findViewById(R.id.feedback_fragment_send_feedback_button)
                .setOnFocusChangeListener((view1, hasFocus) -> FocusUtils.scaleMainActivityButton(view1, hasFocus));

        FocusUtils.setSimpleLeftAndRightNextFocus(view, R.id.feedback_fragment_send_feedback_button);

        EditText text = view.findViewById(R.id.feedback_fragment_description_field);
        // Only the ACTION_DOWN half of an up press is handled, so one press fires once. With the
        // caret at position 0 the event is consumed and focus is sent to the tab layout; anywhere
        // else, for example mid-way through a second line, it returns false and the EditText moves
        // the caret up as usual.
        text.setOnKeyListener((view1, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (text.getSelectionStart() == 0) {
                    MessageBus.publish(MessageBusChannel.FOCUS_REQUEST_TAB_LAYOUT, Message.getInstance());
                    return true;
                }
            }
            return false;
        });

        return view;
    }

    @Override
    protected boolean isTvView() {
        // Tells FeedbackFragment that it is running in the TV layout.
        return true;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // fragmentView comes from the parent and stays null until the view exists, and the hint
        // can arrive before that, so both branches check it.
        if (isVisibleToUser && fragmentView!=null) {
            requestFocusOnEditText();
        } else if (fragmentView!=null && fragmentView.findViewById(R.id.feedback_fragment_description_field).hasFocus()) {
            EditText text = fragmentView.findViewById(R.id.feedback_fragment_description_field);
            // The keyboard is dismissed using the field's window token so it does not stay on
            // screen over another page.
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(text.getWindowToken(), 0);
        }
    }
}
