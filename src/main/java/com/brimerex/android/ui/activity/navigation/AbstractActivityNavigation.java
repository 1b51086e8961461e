package com.brimerex.android.ui.activity.navigation;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.navigation.NavController;

import com.brimerex.android.common.action.Actions;
import com.brimerex.android.common.notification.util.NotificationUtil;
import com.brimerex.android.livedata.UserData;
import com.brimerex.android.repository.UserRepository;
import com.brimerex.android.ui.activity.BaseActivity;
import com.google.android.material.navigation.NavigationView;

import toothpick.Scope;
import toothpick.Toothpick;

/**
 * Navigation of one screen: handles its drawer menu and follows the screen's lifecycle through
 * onActivityStop and onActivityDestroy.
 */
public abstract class AbstractActivityNavigation<A extends BaseActivity>
        implements NavigationView.OnNavigationItemSelectedListener {

    private final A activity;

    private final NavController navController;

    protected UserRepository userRepository;

    protected UserData userData;

    protected boolean isUserSubscriptionExpired;

    protected AbstractActivityNavigation(A activity, NavController navController) {
        this.activity = activity;
        this.navController = navController;
        Scope scope = Toothpick.openScope(activity.getApplicationContext());
        this.userRepository = scope.getInstance(UserRepository.class);
        this.userData = scope.getInstance(UserData.class);
        // Screens without a drawer have no navigation view.
        NavigationView navigationView = activity.getNavigationView();
        if (navigationView != null) {
            navigationView.setNavigationItemSelectedListener(this);
        }
    }

    public A getActivity() {
        return activity;
    }

    public NavController getNavController() {
        return navController;
    }

    public UserRepository getUserRepository() {
        return userRepository;
    }

    /**
     * Builds (without showing) the exit question. Its positive button publishes TURN_OFF, which a
     * running VPN screen handles by closing the app, and finishes this screen.
     */
    protected AlertDialog exitDialogOf(int titleRes, int iconRes, int messageRes, int positiveRes,
                                       int negativeRes, int themeRes) {
        return new AlertDialog.Builder(activity, themeRes)
                .setTitle(titleRes)
                .setIcon(iconRes)
                .setMessage(messageRes)
                .setPositiveButton(positiveRes, (dialog, which) -> {
                    LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent(Actions.TURN_OFF));
                    activity.finish();
                })
                .setNegativeButton(negativeRes, null)
                .create();
    }

    protected void clearSubscriptionExpiredNotification() {
        NotificationUtil.cancelNotification(getSubscriptionExpiredNotificationId());
    }

    /**
     * Screens that show the expired-subscription notification return its id.
     */
    protected int getSubscriptionExpiredNotificationId() {
        return 0;
    }

    protected String getSubscriptionExpiredNotificationChannelId() {
        return null;
    }

    /**
     * Called from the screen's onStop; subclasses dismiss what must not outlive the window.
     */
    public void onActivityStop() {
    }

    /**
     * Called from the screen's onDestroy.
     */
    public void onActivityDestroy() {
    }
}
