/*
 * Pairs a single LOGOUT constant with the event name string that value() returns.
 */
package com.brimerex.android.analytics;

public enum AnalyticsEvents {
    LOGOUT("logout");

    private final String value;

    AnalyticsEvents(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }
}
