/*
 * Shows the landing screen with two entry points. Sign in navigates to the login destination,
 * while sign up opens the create-account disclosure dialog instead of navigating.
 */
package com.telnono.vpnnederland.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.Navigation;

import com.telnono.vpnnederland.R;
import com.brimerex.android.ui.dialog.CreateAccountDisclosureDialog;

/**
 * Class landing page for vpn brand app
 *
 */
public class LandingFragment extends BaseVpnNederlandLandingFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View landingView = inflater.inflate(R.layout.fragment_landing, container, false);

        View signInButton = landingView.findViewById(R.id.fragment_landing_sign_in);
        // Navigates by destination id rather than by a named action, and the controller is looked
        // up from the inflated view when the button is clicked.
        signInButton.setOnClickListener(view -> Navigation.findNavController(landingView).navigate(R.id.loginFragment));

        View signUpButton = landingView.findViewById(R.id.fragment_landing_sign_up);
        signUpButton.setOnClickListener(view -> CreateAccountDisclosureDialog.getInstance(getParentFragmentManager()));

        return landingView;
    }
}
