/*
 * TV variant of the login screen, mainly concerned with D-pad focus order. onCreateView switches
 * the binding to TV mode, sets up the sign-up and forgot-code links, animates the paste button,
 * and shows or hides the soft keyboard as the activation code field gains or loses focus.
 * fragmentFocusSetup then routes vertical focus around the login button depending on the binding's
 * isCodeValid. It runs once and again on every binding property change, so the route follows the
 * code's validity.
 */
package com.telnono.vpnnederland.fragment.tv;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.Observable;

import com.telnono.vpnnederland.R;
import com.telnono.vpnnederland.fragment.LoginFragment;
import com.telnono.vpnnederland.utils.FocusUtils;
import com.brimerex.android.common.messaging.MessageBus;
import com.brimerex.android.common.messaging.MessageBusChannel;
import com.brimerex.android.common.messaging.message.Message;
import com.brimerex.android.ui.dialog.CreateAccountDisclosureDialog;

public class LoginTvFragment extends LoginFragment {


    //Sign up link, its up focus depends on whether the code is valid
    private View signUpLinkView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        fragmentLoginBinding.setIsTvView(true);
        // Applies the TV flag immediately so the root read on the next line already reflects TV
        // mode.
        fragmentLoginBinding.executePendingBindings();
        View view = fragmentLoginBinding.getRoot();
        view.findViewById(R.id.fragment_login_button_login).setOnFocusChangeListener((view1, hasFocus) -> {
            FocusUtils.scaleLandingActivityButton(view1, hasFocus);
        });

        // signUpLinkView is assigned inline here, and fragmentFocusSetup dereferences it, so this
        // must stay before the first fragmentFocusSetup call.
        signUpSetup(signUpLinkView = view.findViewById(R.id.fragment_login_sign_up_text_view));
        forgotActivationCodeSetup(view.findViewById(R.id.fragment_login_forgot_code_text_view));

        // The animation is loaded on each focus change, in both directions, but it is only started
        // when focus is gained.
        view.findViewById(R.id.login_fragment_paste_btn).setOnFocusChangeListener((view1, hasFocus) -> {
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.bounce_animation_login_paste);
            // When paste button is focused start animation
            if(hasFocus)
                view1.startAnimation(animation);
            else
                // When se focus loose  the clear animation
                view1.clearAnimation();
        });

        // Shows the soft keyboard on focus and hides it using the field's window token on blur;
        // activationCodeEditText is inherited from LoginFragment.
        activationCodeEditText.setOnFocusChangeListener((view1, hasFocus) -> {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (!hasFocus) {
                imm.hideSoftInputFromWindow(activationCodeEditText.getWindowToken(), 0);
            } else {
                imm.showSoftInput(activationCodeEditText, 0);
            }

        });

        fragmentFocusSetup();

        // The callback fires for any property id, not just isCodeValid, so the whole focus route
        // is recomputed each time; this is cheap because it only sets two ids.
        fragmentLoginBinding.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int propertyId) {
                fragmentFocusSetup();
            }
        });
        return view;
    }

    /**
     * isCodeValid is a boxed Boolean that can be null before it is first set, and null is treated
     * as invalid. When valid, down from the code field and up from sign-up both go to the login
     * button. When invalid, the login button is skipped: down goes straight to sign-up and up goes
     * back to the code field.
     */
    private void fragmentFocusSetup() {
        Boolean validCode = fragmentLoginBinding.getIsCodeValid();
        if (validCode != null && validCode) {
            //Setup when is valid
            activationCodeEditText.setNextFocusDownId(R.id.fragment_login_button_login);
            signUpLinkView.setNextFocusUpId(R.id.fragment_login_button_login);
        } else {
            //Setup when is invalid
            activationCodeEditText.setNextFocusDownId(R.id.fragment_login_sign_up_text_view);
            signUpLinkView.setNextFocusUpId(R.id.fragment_login_edit_text_activation_code);
        }
    }

    private void signUpSetup(View signUpView) {
        signUpView.setOnFocusChangeListener(FocusUtils::scaleLandingActivityTextLinkLeftMiddle);
        // Pointing left and right at the view itself keeps horizontal D-pad presses from leaving
        // the link.
        signUpView.setNextFocusLeftId(signUpView.getId());
        signUpView.setNextFocusRightId(signUpView.getId());
        // This is only the starting target; fragmentFocusSetup replaces it right after, once
        // validity is known.
        signUpView.setNextFocusUpId(R.id.fragment_login_edit_text_activation_code);
        signUpView.setOnClickListener(view -> {
            view.requestFocusFromTouch();
            CreateAccountDisclosureDialog.getInstance(getParentFragmentManager());
        });
    }

    private void forgotActivationCodeSetup(View forgotView) {
        forgotView.setOnFocusChangeListener(FocusUtils::scaleLandingActivityTextLinkCenter);
        forgotView.setNextFocusLeftId(forgotView.getId());
        forgotView.setNextFocusRightId(forgotView.getId());
        // Publishes a web view request with a fixed URL and then keeps focus on the link.
        forgotView.setOnClickListener(view -> {
            MessageBus.publish(MessageBusChannel.START_WEB_VIEW_INTENT, Message.getInstance().set("url", "https://www.provider.example"));
            view.requestFocusFromTouch();
        });
    }
}
