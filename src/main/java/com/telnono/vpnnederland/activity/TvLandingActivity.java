/*
 * TV landing screen driven by an observer on the authentication live data. When a login starts it
 * shows a loading dialog. A failed request rechecks the network and shows an error, an invalid
 * code shows a toast and resets the state to unauthenticated, and a completed login is raised to
 * authenticated and opens TvMainActivity. onStop dismisses both dialogs.
 */
package com.telnono.vpnnederland.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.telnono.vpnnederland.R;
import com.telnono.vpnnederland.dialog.ErrorDialog;
import com.telnono.vpnnederland.dialog.LoadingDialog;
import com.telnono.vpnnederland.manager.InAppUpdateManager;
import com.brimerex.android.auth.AuthenticationState;
import com.brimerex.android.controller.AbstractInAppUpdateManager;
import com.brimerex.android.ui.activity.BaseLandingActivity;
import com.brimerex.android.ui.util.DialogUtils;

public class TvLandingActivity extends BaseLandingActivity {

    /**
     * Only one error dialog is kept; a new one is made only when none exists or the last one is no
     * longer showing.
     */
    private Dialog errorDialog;
    private Dialog loadingDialog;


    @Override
    protected void onCreate(Bundle savedInstance) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_tv_landing);
        // The observer is tied to this activity's lifecycle, so it receives states only while
        // started and is removed on destroy.
        addUserAuthenticationStateObserver();

        inAppUpdateManager.onActivityCreate();
    }

    private void addUserAuthenticationStateObserver() {
        userRepository.getAuthenticationLiveData().observe(this, authentication -> {
            switch (authentication.getState()) {
                case REQUEST_FAILED:
                    networkConnectionService.checkNetworkState();
                    // The loading dialog is closed before the error appears, so the two are never
                    // shown together.
                    DialogUtils.dismissDialog(loadingDialog);
                    if (errorDialog == null || !errorDialog.isShowing()) {
                        errorDialog = ErrorDialog.getInstance(TvLandingActivity.this, false);
                    }
                    break;
                case LOGIN_STARTED:
                    // The new dialog replaces the stored reference, so later dismiss calls reach
                    // only the latest one.
                    loadingDialog = LoadingDialog.getInstance(this);
                    loadingDialog.show();
                    break;
                case LOGGED_IN:
                    // setValue is allowed because observers run on the main thread. The state
                    // becomes AUTHENTICATED before the switch, so later readers see the final
                    // state.
                    userRepository.getAuthenticationLiveData()
                            .setValue(AuthenticationState.AUTHENTICATED);
                    startActivity(new Intent(this, TvMainActivity.class));
                    finish();
                    break;
                case INVALID_AUTHENTICATION:
                    DialogUtils.dismissDialog(loadingDialog);
                    userRepository.getAuthenticationLiveData()
                            .postValue(AuthenticationState.UNAUTHENTICATED);
                    Toast.makeText(TvLandingActivity.this, "Invalid authentication code",
                            Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // AUTHENTICATED falls into default in the observer, so this check is what forwards an
        // already authenticated user who returns here.
        if (AuthenticationState.AUTHENTICATED.equals(userRepository.getAuthenticationLiveData()
                .getState())) {
            startActivity(new Intent(this, TvMainActivity.class));
            finish();
        }
    }

    @Override
    protected void onStop() {
        // Both dialogs are dismissed when the screen stops, so neither stays open after it is
        // hidden.
        super.onStop();
        DialogUtils.dismissDialog(loadingDialog);
        DialogUtils.dismissDialog(errorDialog);
    }

    @Override
    protected AbstractInAppUpdateManager getInAppUpdateManager() {
        return new InAppUpdateManager(this);
    }

    @Override
    protected NavController getActivityNavController() {
        return Navigation.findNavController(this, R.id.activity_landing_host_fragment);
    }

    @Override
    protected int getCreateAccountFragmentNavId() {
        return R.id.signUpTvFragment;
    }

}
