package com.brimerex.android.common.type;

/**
 * What the app does when it starts, stored by its value under SETTINGS_APP_BEHAVIOUR_ON_START.
 */
public enum OnAppStartBehaviourType {
    DO_NOTHING("do_nothing", false),
    CONNECT_LAST_USED("last_used", true),
    CONNECT_BEST_SERVER("best_server", true);

    private final String value;
    private final boolean autoConnect;

    OnAppStartBehaviourType(String value, boolean autoConnect) {
        this.value = value;
        this.autoConnect = autoConnect;
    }

    public String value() {
        return value;
    }

    public boolean autoConnect() {
        return autoConnect;
    }

    /**
     * An unknown or null value gives DO_NOTHING.
     */
    public static OnAppStartBehaviourType byValue(String value) {
        for (OnAppStartBehaviourType type : values()) {
            if (type.value.equals(value)) {
                return type;
            }
        }
        return DO_NOTHING;
    }

    public static boolean isBestServerUsage(OnAppStartBehaviourType type) {
        return CONNECT_BEST_SERVER.equals(type);
    }
}
