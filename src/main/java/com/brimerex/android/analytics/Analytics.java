/*
 * Forwards named events to Firebase Analytics through static methods, using the instance that init
 * stores on first call. Until init runs, every logging call is silently dropped because the
 * instance is still null. The typed helpers wrap one name and value from an AnalyticsDto into a
 * single-entry Bundle before delegating to logEvent.
 */
package com.brimerex.android.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class Analytics {

    private static FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Reads the enum's private field directly, which the outer class may do; the bundle may be
     * null, as the one-argument overload passes.
     */
    public static void logEvent(Event event, Bundle bundle) {
        if (mFirebaseAnalytics != null) {
            mFirebaseAnalytics.logEvent(event.value, bundle);
        }
    }

    public static void logEvent(Event event) {
        logEvent(event, null);
    }

    public static void logStringEvent(Event event, AnalyticsDto<String> analyticsDto) {
        Bundle bundle = new Bundle();
        String paramName = analyticsDto.getValueName();
        String value = analyticsDto.getValue();
        bundle.putString(paramName, value);
        logEvent(event, bundle);
    }

    public static void logLongEvent(Event event, AnalyticsDto<Long> analyticsDto) {
        Bundle bundle = new Bundle();
        String paramName = analyticsDto.getValueName();
        Long value = analyticsDto.getValue();
        // The Long is unboxed here, so a DTO holding a null value throws NullPointerException
        // before anything is logged.
        bundle.putLong(paramName, value);
        logEvent(event, bundle);
    }


    public static void init(Context context) {
        // Only the first call keeps an instance; later contexts are ignored.
        if (mFirebaseAnalytics == null) {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        }
    }

    /**
     * Each constant's string is the exact event name sent to Firebase.
     */
    public enum Event {
        SIGN_UP("sign_up"),
        LOGIN("login"),
        LOGOUT("logout"),
        KILL_SWITCH("kill_switch"),
        TIME_CONNECTED("time_connected");

        Event(String value) {
            this.value = value;
        }

        private final String value;

        public String value() {
            return value;
        }
    }


}
