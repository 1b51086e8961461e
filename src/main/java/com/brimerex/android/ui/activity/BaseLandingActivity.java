package com.brimerex.android.ui.activity;

import androidx.navigation.NavController;

import com.brimerex.android.common.preferences.repository.SharedPreferencesRepository;

import javax.inject.Inject;

/**
 * Base of the phone and TV landing screens (sign in and sign up).
 */
public abstract class BaseLandingActivity extends BaseActivity {

    @Inject
    protected SharedPreferencesRepository sharedPreferencesRepository;

    /**
     * Opens the sign-up destination of this screen's navigation graph; used once the create
     * account disclosure is accepted.
     */
    public void goToCreateAccount() {
        getActivityNavController().navigate(getCreateAccountFragmentNavId());
    }

    protected abstract NavController getActivityNavController();

    protected abstract int getCreateAccountFragmentNavId();
}
