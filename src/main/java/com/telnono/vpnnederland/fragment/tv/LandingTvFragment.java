/*
 * TV variant of the landing screen. The sign-in and sign-up buttons scale on focus through
 * FocusUtils. Sign-in navigates to the TV login destination, and sign-up passes the parent
 * fragment manager to CreateAccountDisclosureDialog.getInstance.
 */
package com.telnono.vpnnederland.fragment.tv;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.navigation.Navigation;

import com.telnono.vpnnederland.R;
import com.telnono.vpnnederland.fragment.LandingFragment;
import com.telnono.vpnnederland.utils.FocusUtils;
import com.brimerex.android.ui.dialog.CreateAccountDisclosureDialog;

public class LandingTvFragment extends LandingFragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        Button signInBtn = view.findViewById(R.id.fragment_landing_sign_in);
        signInBtn.setOnFocusChangeListener(FocusUtils::scaleLandingActivityButton);
        // The nav controller is looked up from the fragment root, so this only works while the
        // view is attached to a navigation host.
        signInBtn.setOnClickListener(btn ->
                Navigation.findNavController( view ).navigate(R.id.loginTvFragment));

        Button signupButton = view.findViewById(R.id.fragment_landing_sign_up);
        signupButton.setOnFocusChangeListener(FocusUtils::scaleLandingActivityButton);
        signupButton.setOnClickListener(button -> {
            CreateAccountDisclosureDialog.getInstance(getParentFragmentManager());
        });

        return view;
    }

}
