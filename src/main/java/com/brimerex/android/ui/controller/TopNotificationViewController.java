/*
 * Works out one notice from the current user and connectivity and keeps the bar in step with both.
 * initializePrimaryStyle colours the bar and builds a single refresh step that runs noticeOf and
 * sets visibility and text together. User changes, network reports from observeNetworkState and
 * one call at set-up all run that same step. observeNetworkState moves ConnectivityManager
 * callbacks onto the main looper and ties their registration to the owner's lifecycle.
 */
package com.brimerex.android.ui.controller;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.brimerex.android.BuildConfig;
import com.brimerex.android.R;
import com.brimerex.android.databinding.TopNotificationBinding;
import com.brimerex.android.livedata.UserData;
import com.brimerex.android.model.TrafficUsage;
import com.brimerex.android.model.User;
import com.brimerex.android.ui.service.NetworkConnectionService;
import com.brimerex.android.util.UserUtils;

import toothpick.Scope;
import toothpick.Toothpick;

/**
 * Shows one notice in the top_notification bar: offline, else an expired subscription, a used-up
 * free data limit or a subscription ending within BuildConfig.SUBSCRIPTION_THRESHOLD days. Without
 * a notice the bar is hidden.
 */
public final class TopNotificationViewController {

    /**
     * Static helpers only; no instances.
     */
    private TopNotificationViewController() {
    }

    /**
     * The bar takes the primary colours and follows the user and the network while the owner
     * lives.
     */
    public static void initializePrimaryStyle(LifecycleOwner owner, TopNotificationBinding binding) {
        Context context = binding.getRoot().getContext();
        binding.topNotificationContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
        binding.topNotificationText.setTextColor(ContextCompat.getColor(context, R.color.text_on_primary));
        // UserData and the network service come from the application scope, so every screen reads
        // the same ones.
        Scope scope = Toothpick.openScope(context.getApplicationContext());
        UserData userData = scope.getInstance(UserData.class);
        NetworkConnectionService networkConnectionService = scope.getInstance(NetworkConnectionService.class);
        // Reads both sources again instead of using the value that fired, so a user change never
        // shows a stale network state, and a network change never shows a stale user.
        Runnable refresh = () -> {
            String notice = noticeOf(context, userData.getValue(), networkConnectionService.isNetworkConnected());
            // A null notice hides the bar and clears its text.
            binding.topNotificationContainer.setVisibility(notice == null ? View.GONE : View.VISIBLE);
            binding.topNotificationText.setText(notice);
        };
        userData.getLiveData().observe(owner, user -> refresh.run());
        observeNetworkState(owner, context, connected -> refresh.run());
        // Runs once now so the bar is right before any observer or network callback fires.
        refresh.run();
    }

    /**
     * Tells the observer on the main thread whether the device is online each time a network comes
     * or goes, until the owner is destroyed.
     */
    public static void observeNetworkState(LifecycleOwner owner, Context context, Observer<Boolean> observer) {
        NetworkConnectionService networkConnectionService = Toothpick.openScope(context.getApplicationContext())
                .getInstance(NetworkConnectionService.class);
        // Network callbacks do not arrive on the main thread; each one posts report here so the
        // observer, and any view it touches, runs on the UI thread.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Runnable report = () -> {
            // On every report the service is asked to check again before its connected flag is
            // read.
            networkConnectionService.checkNetworkState();
            observer.onChanged(networkConnectionService.isNetworkConnected());
        };
        // A report follows only when a network appears or is lost; capability and link changes do
        // not trigger one.
        ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                mainHandler.post(report);
            }

            @Override
            public void onLost(Network network) {
                mainHandler.post(report);
            }
        };
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().build(), callback);
        // The callback is unregistered only on ON_DESTROY, so reports keep reaching the observer
        // while the owner is stopped.
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                connectivityManager.unregisterNetworkCallback(callback);
            }
        });
    }

    private static String noticeOf(Context context, User user, boolean networkConnected) {
        // Offline wins even when there is no user.
        if (!networkConnected) {
            return context.getString(R.string.top_notification_offline);
        }
        // Null while signing out.
        if (user == null) {
            return null;
        }
        if (UserUtils.isStatusExpired(user)) {
            return context.getString(R.string.subscriptionExpiredMessage);
        }
        TrafficUsage trafficUsage = user.getTrafficUsage();
        // A null free-account flag counts as not free. Reaching the limit exactly counts, so 500
        // MB used of 500 MB shows the notice.
        if (Boolean.TRUE.equals(trafficUsage.getIsFreeAccount()) && trafficUsage.getUsedBytes() >= trafficUsage.getLimitBytes()) {
            return context.getString(R.string.free_user_data_has_reached_limit);
        }
        long daysLeft = UserUtils.getSubscriptionLeftInDays(user);
        // Example: with 10 days left and a threshold below 10, there is no notice. At or under the
        // threshold, 0 picks the today text, 1 the singular and 4 the plural with 4 as its
        // argument.
        if (daysLeft > BuildConfig.SUBSCRIPTION_THRESHOLD) {
            return null;
        }
        if (daysLeft == 0) {
            return context.getString(R.string.subscriptionExpiresPatternToday);
        }
        return context.getString(daysLeft == 1 ? R.string.subscriptionExpiresPatternSingular : R.string.subscriptionExpiresPatternPlural, daysLeft);
    }
}
