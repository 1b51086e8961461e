package com.brimerex.android.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.brimerex.android.common.messaging.MessageBus;
import com.brimerex.android.common.messaging.MessageBusChannel;
import com.brimerex.android.common.messaging.SingleEventObserver;
import com.brimerex.android.controller.AbstractInAppUpdateManager;
import com.brimerex.android.livedata.UserData;
import com.brimerex.android.repository.ServerRepository;
import com.brimerex.android.repository.UserRepository;
import com.brimerex.android.ui.activity.navigation.AbstractActivityNavigation;
import com.brimerex.android.ui.service.NetworkConnectionService;
import com.google.android.material.navigation.NavigationView;

import javax.inject.Inject;

import toothpick.Toothpick;

/**
 * Base of every screen: injects the app scope's services, creates the in-app update manager,
 * forwards lifecycle events to the screen's navigation and opens addresses published on
 * START_WEB_VIEW_INTENT in a browser.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Inject
    protected ServerRepository serverRepository;

    @Inject
    protected UserRepository userRepository;

    @Inject
    protected UserData userData;

    /**
     * Public because the landing navigation reads it from another package.
     */
    @Inject
    public NetworkConnectionService networkConnectionService;

    protected AbstractInAppUpdateManager inAppUpdateManager;

    private AbstractActivityNavigation<?> activityNavigation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injected first, so the fields are set before any subclass or fragment code runs.
        Toothpick.inject(this, Toothpick.openScope(getApplicationContext()));
        super.onCreate(savedInstanceState);
        inAppUpdateManager = getInAppUpdateManager();
        // Single-event, so the channel's last address is not opened again by the next screen.
        MessageBus.subscribe(MessageBusChannel.START_WEB_VIEW_INTENT, this,
                SingleEventObserver.getInstance((message, observer) -> startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse(message.getString("url"))))));
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (activityNavigation != null) {
            activityNavigation.onActivityStop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (activityNavigation != null) {
            activityNavigation.onActivityDestroy();
        }
    }

    protected void setActivityNavigation(AbstractActivityNavigation<?> activityNavigation) {
        this.activityNavigation = activityNavigation;
    }

    protected abstract AbstractInAppUpdateManager getInAppUpdateManager();

    /**
     * Screens with a drawer return it; the others have none.
     */
    public DrawerLayout getDrawerLayout() {
        return null;
    }

    public NavigationView getNavigationView() {
        return null;
    }

    public String getApplicationName() {
        return getApplicationInfo().loadLabel(getPackageManager()).toString();
    }
}
