/*
 * Entry screen that first moves a login left by an older app layout into the user repository, then
 * routes the user. Devices without a touchscreen that are not Chrome OS go to the TV landing
 * screen. Users who are already authenticated go straight to MainActivity, and everyone else gets
 * the landing layout with its drawer and navigation. onResume repeats the authentication check, so
 * coming back to this screen after signing in moves on to MainActivity.
 */
package com.telnono.vpnnederland.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.telnono.vpnnederland.R;
import com.telnono.vpnnederland.activity.navigation.LandingActivityNavigation;
import com.telnono.vpnnederland.manager.InAppUpdateManager;
import com.google.android.material.navigation.NavigationView;
import com.brimerex.android.auth.AuthenticationState;
import com.brimerex.android.common.preferences.repository.SharedPreferencesKey;
import com.brimerex.android.controller.AbstractInAppUpdateManager;
import com.brimerex.android.ui.activity.BaseLandingActivity;

public class LandingActivity extends BaseLandingActivity {

    /**
     * Key in the "login" preferences file that marks a signed-in user of the older app.
     */
    private static String OLD_APP_LOGGED_FLAG = "logged";

    @Override
    protected void onCreate(Bundle savedInstance) {
        // The theme is set before super.onCreate so that any views inflated during base setup use
        // it.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstance);

        // isEmpty below requires that getString returns a non-null value for a missing key.
        String token = sharedPreferencesRepository.getString(SharedPreferencesKey.AUTH_CODE);
        SharedPreferences loginPref = getSharedPreferences("login", MODE_PRIVATE);
        boolean logged = loginPref.getBoolean(OLD_APP_LOGGED_FLAG, false);

        // A session is restored only when the code is non-empty and the legacy flag is set; a code
        // without the flag is discarded.
        if(!token.isEmpty() && logged) {
            userRepository.logIn(token);
        }

        //remove value from shared prefs
        sharedPreferencesRepository.remove(SharedPreferencesKey.AUTH_CODE);
        // Both legacy markers are removed on every launch, so the migration can succeed at most
        // once. apply updates the in-memory preferences at once and writes to disk later.
        loginPref.edit().remove(OLD_APP_LOGGED_FLAG).apply();

        // no touchscreen and not a Chrome OS device: treat as TV
        final boolean isTvBox =
                !getApplication().getPackageManager()
                        .hasSystemFeature("org.chromium.arc.device_management") &&
                !getPackageManager().hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN);

        // finish removes this screen, so going back from the next screen does not return here.
        if(isTvBox) {
            startActivity(new Intent(this, TvLandingActivity.class));
            finish();
        } else {
            // The state is read from the live data's current value, not observed, so only the
            // state at creation counts here.
            if (AuthenticationState.AUTHENTICATED.equals(userRepository.getAuthenticationLiveData()
                    .getState())) {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            } else {
                // The layout and navigation exist only on this branch; getDrawerLayout,
                // getNavigationView and getActivityNavController all look up views from this
                // layout.
                setContentView(R.layout.activity_landing);
                setSupportActionBar(findViewById(R.id.activity_landing_toolbar));
                this.setActivityNavigation(LandingActivityNavigation.of(this,
                        Navigation.findNavController(this, R.id.activity_landing_nav_host_fragment)));
                // The update check starts only when the landing UI is actually shown, not when the
                // activity forwards elsewhere.
                inAppUpdateManager.onActivityCreate();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (AuthenticationState.AUTHENTICATED.equals(userRepository.getAuthenticationLiveData()
                .getState())) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    @Override
    protected NavController getActivityNavController() {
        return Navigation.findNavController(this, R.id.activity_landing_nav_host_fragment);
    }

    @Override
    protected int getCreateAccountFragmentNavId() {
        return R.id.signUpFragment;
    }


    @Override
    public DrawerLayout getDrawerLayout() {
        return findViewById(R.id.activity_landing_drawer_layout);
    }

    @Override
    public NavigationView getNavigationView() {
        return findViewById(R.id.activity_landing_navigation_view);
    }

    @Override
    protected AbstractInAppUpdateManager getInAppUpdateManager() {
        return new InAppUpdateManager(this);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open start drawer first; default back handling runs only when the drawer
        // is closed.
        if (getDrawerLayout().isDrawerOpen(Gravity.START)) {
            getDrawerLayout().closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }

}
