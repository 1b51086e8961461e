package com.brimerex.android.ui.util;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.brimerex.android.common.messaging.MessageBus;
import com.brimerex.android.common.messaging.MessageBusChannel;
import com.brimerex.android.common.messaging.SingleEventObserver;
import com.brimerex.android.model.Server;
import com.brimerex.android.repository.ServerRepository;
import com.brimerex.android.repository.UserRepository;
import com.google.android.material.tabs.TabLayout;

import toothpick.Toothpick;

/**
 * The TV main screen's default observers. Each one lives as long as the given activity. The bus
 * observers are single-event, so a channel's last message is not acted on again by a new screen.
 */
public final class TvActivityObserverUtils {

    private TvActivityObserverUtils() {
    }

    /**
     * Authentication lost (logged out or no longer authenticated) opens the landing screen and
     * closes the activity.
     */
    public static void addDefaultUserAuthStateObserver(AppCompatActivity activity,
                                                       Class<?> landingActivityClass) {
        Toothpick.openScope(activity.getApplicationContext()).getInstance(UserRepository.class)
                .getAuthenticationLiveData().observe(activity, authentication -> {
                    switch (authentication.getState()) {
                        case LOGGED_OUT:
                        case UNAUTHENTICATED:
                            activity.startActivity(new Intent(activity, landingActivityClass));
                            activity.finish();
                            break;
                        default:
                            break;
                    }
                });
    }

    /**
     * Stores the server published on SERVER_UPDATE under "server", e.g. after a favourite toggle.
     */
    public static void addDefaultServerUpdateObserver(AppCompatActivity activity) {
        ServerRepository serverRepository = Toothpick.openScope(activity.getApplicationContext())
                .getInstance(ServerRepository.class);
        MessageBus.subscribe(MessageBusChannel.SERVER_UPDATE, activity,
                SingleEventObserver.getInstance((message, observer) ->
                        serverRepository.update((Server) message.get("server"))));
    }

    /**
     * GO_TO_FEEDBACK selects the tab at the feedback position.
     */
    public static void addDefaultGoToFeedbackObserver(AppCompatActivity activity,
                                                      TabLayout tabLayout, int position) {
        MessageBus.subscribe(MessageBusChannel.GO_TO_FEEDBACK, activity,
                SingleEventObserver.getInstance((message, observer) ->
                        tabLayout.getTabAt(position).select()));
    }

    /**
     * FOCUS_REQUEST_TAB_LAYOUT moves the focus to the selected tab.
     */
    public static void addDefaultFocusRequestTabLayoutObserver(AppCompatActivity activity,
                                                               TabLayout tabLayout) {
        MessageBus.subscribe(MessageBusChannel.FOCUS_REQUEST_TAB_LAYOUT, activity,
                SingleEventObserver.getInstance((message, observer) ->
                        tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).view.requestFocus()));
    }
}
