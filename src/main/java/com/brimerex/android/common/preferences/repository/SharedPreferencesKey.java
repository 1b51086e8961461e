/*
 * Each default matches its declared value class: Long keys fall back to 0L, Boolean keys to false
 * and String keys to a string, so a reader can cast defaultValue() to valueClass().
 */
package com.brimerex.android.common.preferences.repository;

import com.brimerex.android.common.type.OnAppStartBehaviourType;
import com.brimerex.android.model.RoleType;

/**
 * Stored settings: each key has its preference name, the class of its value (Boolean, String or
 * Long) and the value read when nothing is stored.
 */
public enum SharedPreferencesKey {
    AUTH_CODE("auth_code", String.class, ""),
    CHRONOMETER_START_TIME("chronometer_start_time", Long.class, 0L),
    RATING_NEXT_DATE("rating_next_date", Long.class, 0L),
    SETTINGS_ABI("settings_abi", String.class, ""),
    /**
     * The default is the stored string of DO_NOTHING, which OnAppStartBehaviourType.byValue maps
     * back; an unknown or missing stored string also gives DO_NOTHING.
     */
    SETTINGS_APP_BEHAVIOUR_ON_START("settings_app_behaviour_on_start", String.class, OnAppStartBehaviourType.DO_NOTHING.value()),
    SETTINGS_CPU("settings_cpu", String.class, ""),
    SETTINGS_KILL_SWITCH("settings_kill_switch", Boolean.class, false),
    SETTINGS_OS("settings_os", String.class, ""),
    /**
     * Stored as the RoleType constant's name rather than a separate value string, so the saved
     * protocol depends on that constant's name staying the same.
     */
    SETTINGS_PROTOCOL("settings_protocol", String.class, RoleType.WIREGUARD.name()),
    SETTINGS_RECOMMENDED_SERVER_ID("settings_recommended_server_id", String.class, ""),
    SETTINGS_START_ON_STARTUP("settings_start_on_startup", Boolean.class, false),
    UPDATE_REMINDER_NEXT_DATE("update_reminder_next_date", Long.class, 0L);

    private final String key;
    private final Class<?> valueClass;
    private final Object defaultValue;

    SharedPreferencesKey(String key, Class<?> valueClass, Object defaultValue) {
        this.key = key;
        this.valueClass = valueClass;
        this.defaultValue = defaultValue;
    }

    public String key() {
        return key;
    }

    public Class<?> valueClass() {
        return valueClass;
    }

    public Object defaultValue() {
        return defaultValue;
    }
}
