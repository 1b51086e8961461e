/*
 * Sign-up screen that takes an email address and asks UserRepository to create an account, showing
 * a loading dialog while it waits. The result is not returned by the call: it arrives later on the
 * FREE_TRIAL message bus channel, where an observer dismisses the dialog and shows an
 * expired-trial or generic error dialog. The loadingDialog field is the shared state between the
 * button handler that opens the dialog and the observer that closes it. Pressing Enter in the
 * email field runs the same path as tapping the button.
 */
package com.telnono.vpnnederland.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;

import com.telnono.vpnnederland.R;
import com.telnono.vpnnederland.databinding.FragmentSignUpBinding;
import com.telnono.vpnnederland.dialog.ErrorDialog;
import com.telnono.vpnnederland.dialog.FreeTrialExpiredDialog;
import com.telnono.vpnnederland.dialog.LoadingDialog;
import com.brimerex.android.common.messaging.MessageBus;
import com.brimerex.android.common.messaging.MessageBusChannel;
import com.brimerex.android.common.messaging.SingleEventObserver;
import com.brimerex.android.repository.UserRepository;
import com.brimerex.android.ui.util.DialogUtils;

import javax.inject.Inject;

public class SignUpFragment extends BaseVpnNederlandLandingFragment {

    /**
     * Kept as a field so the binding outlives onCreateView; it is assigned only there.
     */
    protected FragmentSignUpBinding binding;
    @Inject UserRepository userRepository;
    /**
     * Set by the sign-up button handler and dismissed by the FREE_TRIAL observer; stays null until
     * the first valid sign-up attempt.
     */
    private Dialog loadingDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up, container, false);
        // This layout is used for the phone variant, so the TV-specific parts of the binding are
        // switched off.
        binding.setIsTvView(false);
        View view = binding.getRoot();
        view.findViewById(R.id.fragment_create_account_terms_of_services_link)
                .setOnClickListener(v -> launchBrowserIntent("https://www.sample-provider.example/algemene-gebruiksvoorwaarden"));
        view.findViewById(R.id.fragment_create_account_privacy_policy)
                .setOnClickListener(v -> launchBrowserIntent("https://www.sample-provider.example/privacy-verklaring"));
        view.findViewById(R.id.fragment_sign_up_sign_in_link)
                .setOnClickListener(v -> Navigation.findNavController(view).navigate(R.id.loginFragment));

        EditText editText = view.findViewById(R.id.fragment_sign_up_edit_text_email);
        Button btnSignUp = view.findViewById(R.id.fragment_sign_up_btn);

        // When isInternetConnected() returns false, this handler does nothing further: no
        // validation, dialog or request.
        btnSignUp.setOnClickListener(v -> {
            if (isInternetConnected()) {
                String emailAddress = editText.getText().toString().trim();

                if (validateEmail(emailAddress)) {
                    loadingDialog = LoadingDialog.getInstance(getActivity(), R.string.free_trial_loading_dialog_message);
                    loadingDialog.show();
                    // No result is read here; the outcome is handled by the FREE_TRIAL
                    // subscription set up in onActivityCreated.
                    userRepository.createAccount(emailAddress);
                } else {
                    Toast.makeText(getContext(), getString(R.string.sign_up_fragment_not_valid_email), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Only the key-down Enter event is consumed and triggers sign-up, so one Enter press
        // starts one attempt; every other key returns false and reaches the EditText normally.
        editText.setOnKeyListener((v, keyCode, event) -> {
                    Boolean isEnterConsumed = false;
                    if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                        btnSignUp.callOnClick();
                        isEnterConsumed = true;
                    }
                    return isEnterConsumed;
                }
        );
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Bound to the view lifecycle owner, so the subscription stops when this fragment's view
        // is destroyed and is set up again on the next view.
        MessageBus.subscribe(MessageBusChannel.FREE_TRIAL, getViewLifecycleOwner(), SingleEventObserver.getInstance((message, observer) -> {
            // The loading dialog is closed before any error handling, whether the message reports
            // success or failure.
            DialogUtils.dismissDialog(loadingDialog);
            if (message.getBoolean("error")) {
                if (message.getBoolean("isExpiredError")) {
                    FreeTrialExpiredDialog.getInstance(getContext());
                } else {
                    // The network state is checked before the generic error dialog appears; the
                    // expired-trial case skips this check.
                    networkConnectionService.checkNetworkState();
                    ErrorDialog.getInstance(getContext(), false);
                }
            }
        }));
    }

    private boolean validateEmail(String emailAddress) {
        // An empty string fails right away; otherwise the whole address must match Android's
        // EMAIL_ADDRESS pattern, so "abc" or "a@" fail.
        return !emailAddress.isEmpty() && Patterns.EMAIL_ADDRESS.matcher(emailAddress).matches();
    }
}
