/*
 * Carries a fixed parameter name and value that Analytics writes as the only entry of an event's
 * Bundle.
 */
package com.brimerex.android.analytics;

public class AnalyticsDto<T> {

    private final String valueName;

    private final T value;

    public AnalyticsDto(String valueName, T value) {
        this.valueName = valueName;
        this.value = value;
    }

    public String getValueName() {
        return valueName;
    }

    public T getValue() {
        return value;
    }
}
