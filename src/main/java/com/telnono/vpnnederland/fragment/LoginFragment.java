/*
 * Shows the activation-code login screen. A text watcher keeps the binding's isCodeValid flag
 * equal to whether the code has exactly AUTH_CODE_LENGTH characters, and the Enter key submits
 * only while that flag is true. Submitting passes the code to the user repository when online and
 * shows the offline dialog otherwise. The inherited paste helper runs when the paste button is
 * pressed and again on every resume.
 */
package com.telnono.vpnnederland.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.telnono.vpnnederland.R;
import com.telnono.vpnnederland.databinding.FragmentLoginBinding;
import com.telnono.vpnnederland.dialog.OfflineDialog;
import com.brimerex.android.repository.UserRepository;
import com.brimerex.android.ui.dialog.CreateAccountDisclosureDialog;
import com.brimerex.android.ui.fragment.BaseFragment;
import com.brimerex.android.ui.service.NetworkConnectionService;

import javax.inject.Inject;

/**
 * Class fragment for displaying login screen
 */
public class LoginFragment extends BaseFragment {

    /**
     * Required code length; an entry of 23 or 25 characters leaves isCodeValid false.
     */
    private static int AUTH_CODE_LENGTH = 24;

    @Inject
    NetworkConnectionService networkConnectionService;

    @Inject
    UserRepository userRepository;

    protected EditText activationCodeEditText;

    protected FragmentLoginBinding fragmentLoginBinding;

    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        fragmentLoginBinding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_login, container, false);

        fragmentLoginBinding.setIsTvView(false);
        View rootView = fragmentLoginBinding.getRoot();
        rootView.setTag(fragmentLoginBinding);
        activationCodeEditText = rootView.findViewById(R.id.fragment_login_edit_text_activation_code);
        // Seeds the flag from the field's current text so it is right before the first edit.
        fragmentLoginBinding.setIsCodeValid(activationCodeEditText.getText().length() == AUTH_CODE_LENGTH);


        Button loginButton = rootView.findViewById(R.id.fragment_login_button_login);
        // The click itself does not check the code length; only the Enter path below does.
        loginButton.setOnClickListener((View view) -> {
            if(networkConnectionService.isNetworkConnected()) {
                userRepository.logIn(activationCodeEditText.getText().toString());
            }
            else {
                OfflineDialog.getInstance(getActivity());
            }
        });

        View forgotCodeHyperlinkTextView = rootView.findViewById(R.id.fragment_login_forgot_code_text_view);
        forgotCodeHyperlinkTextView.setOnClickListener(view -> launchBrowserIntent("https://www.vpn-provider.example/help/abonnement-account/wat-moet-ik-doen-als-ik-mijn-activatiecode-kwijtvergeten-ben"));

        View signUpHyperlinkTextView = rootView.findViewById(R.id.fragment_login_sign_up_text_view);
        signUpHyperlinkTextView.setOnClickListener(view -> CreateAccountDisclosureDialog.getInstance(getParentFragmentManager()));

        rootView.findViewById(R.id.login_fragment_paste_btn).setOnClickListener(view -> pasteAction());

        activationCodeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //Do nothing here
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                fragmentLoginBinding.setIsCodeValid(s.length() == AUTH_CODE_LENGTH);
                // Pushes the flag to the views right away, so dependent UI updates on the same
                // keystroke.
                fragmentLoginBinding.executePendingBindings();
            }

            @Override
            public void afterTextChanged(Editable s) {
                //Do nothing here
            }
        });

        activationCodeEditText.setOnKeyListener((view, keyCode, event) -> {
            Boolean isEnterConsumed = Boolean.FALSE;
            // Only ACTION_DOWN counts, so one Enter press does not submit twice on key down and
            // key up; Enter with an invalid code returns false and falls through to default
            // handling.
            if(event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER && fragmentLoginBinding.getIsCodeValid()) {
                loginButton.callOnClick();
                isEnterConsumed = Boolean.TRUE;
            }
            return isEnterConsumed;
        });

        return rootView;
    }

    private void pasteAction() {
        // Hands the field and the expected length to the inherited two-argument pasteAction.
        pasteAction( activationCodeEditText, AUTH_CODE_LENGTH);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after super.onResume, so the paste attempt repeats each time the screen comes back
        // to the foreground.
        pasteAction();
    }
}
