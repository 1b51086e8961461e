/*
 * Adapts the sign-up screen for TV on top of the parent's binding. It switches the layout to TV
 * mode, sends the terms and privacy links as URL messages on the web-view bus channel, and routes
 * the sign-in link to the TV login destination. It also puts focus and the soft keyboard on the
 * email field.
 */
package com.telnono.vpnnederland.fragment.tv;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.navigation.Navigation;

import com.telnono.vpnnederland.R;
import com.telnono.vpnnederland.fragment.SignUpFragment;
import com.telnono.vpnnederland.utils.FocusUtils;
import com.brimerex.android.common.messaging.MessageBus;
import com.brimerex.android.common.messaging.MessageBusChannel;
import com.brimerex.android.common.messaging.message.Message;

public class SignUpTvFragment extends SignUpFragment { // NOSONAR
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding.setIsTvView(true);
        // Applies the TV flag at once rather than on the next frame, so the views looked up below
        // already reflect it.
        binding.executePendingBindings();

        View view = binding.getRoot();

        View linkToPoliciesView = view.findViewById(R.id.fragment_create_account_terms_of_services_link);
        // Each click builds a message with the key url and publishes it; opening the page is left
        // to whatever listens on START_WEB_VIEW_INTENT.
        linkToPoliciesView.setOnClickListener(v ->
                MessageBus.publish(MessageBusChannel.START_WEB_VIEW_INTENT, Message.getInstance().set("url", "https://www.vpnprovider.example/algemene-gebruiksvoorwaarden"))
        );

        View privacyPolicyView = view.findViewById(R.id.fragment_create_account_privacy_policy);
        privacyPolicyView.setOnClickListener(v ->
                MessageBus.publish(MessageBusChannel.START_WEB_VIEW_INTENT, Message.getInstance().set("url", "https://www.vpnprovider.example/privacy-verklaring"))
        );

        View signInView = view.findViewById(R.id.fragment_sign_up_sign_in_link);
        signInView.setOnClickListener(v -> Navigation.findNavController(view).navigate(R.id.loginTvFragment));

        View btnView = view.findViewById(R.id.fragment_sign_up_btn);
        btnView.setOnFocusChangeListener(FocusUtils::scaleLandingActivityButton);

        EditText editText = view.findViewById(R.id.fragment_sign_up_edit_text_email);

        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);

        // Pointing right-focus at itself keeps a D-pad right press on the email field instead of
        // moving focus away.
        editText.setNextFocusRightId(editText.getId());

        return view;
    }
}
