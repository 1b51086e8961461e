/*
 * Stores typed settings in the default SharedPreferences and announces each put or remove on the
 * message bus. Each key declares its value class and a default. put checks the value against that
 * class, then dispatches to a per-class setter kept in a static map. The getters cast the key's
 * default to the requested type. initPreferences, onLogOut and remove share one lazily created
 * editor, while each put opens its own editor.
 */
package com.brimerex.android.common.preferences.repository.impl;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import com.brimerex.android.analytics.Analytics;
import com.brimerex.android.analytics.AnalyticsDto;
import com.brimerex.android.common.messaging.MessageBus;
import com.brimerex.android.common.messaging.MessageBusChannel;
import com.brimerex.android.common.messaging.message.Message;
import com.brimerex.android.common.preferences.repository.SharedPreferencesKey;
import com.brimerex.android.common.preferences.repository.SharedPreferencesRepository;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SharedPreferencesRepositoryImpl implements SharedPreferencesRepository {
    /**
     * This map is static, so all instances share it. Each constructor replaces the three entries
     * with lambdas that write to its own sharedPreferences, so every put goes to the most recently
     * built instance's preferences.
     */
    private static final Map<Class, SharedPreferencesSetter> PREFERENCES_SETTERS = new HashMap<>();

    private final SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    /**
     * These keys survive logout, and onLogOut removes every other key.
     */
    private final List<SharedPreferencesKey> ignoreListOnLogout = Arrays.asList(SharedPreferencesKey.UPDATE_REMINDER_NEXT_DATE);

    public SharedPreferencesRepositoryImpl(Context context) {
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        initPrefSetters();
    }

    private void initPrefSetters() {
        PREFERENCES_SETTERS.put(
                Boolean.class,
                (key, value) -> sharedPreferences.edit().putBoolean(key.key(), (Boolean) value).apply()
        );
        PREFERENCES_SETTERS.put(
                String.class,
                (key, value) -> sharedPreferences.edit().putString(key.key(), (String) value).apply()
        );
        PREFERENCES_SETTERS.put(
                Long.class,
                (key, value) -> sharedPreferences.edit().putLong(key.key(), (Long) value).apply()
        );
    }

    @Override
    public void put(SharedPreferencesKey key, Object value) {
        // A null value fails isInstance and throws here, as does, for example, a String passed for
        // a Boolean key.
        if (!key.valueClass().isInstance(value)) {
            throw new IllegalArgumentException(
                    "Unable to put value in shared preference, class doesn't match for key " + key + " and value " + value
            );
        }

        // Only Boolean, String and Long have setters, so a key with any other value class throws
        // here even after passing the type check.
        final SharedPreferencesSetter sharedPreferencesSetter = PREFERENCES_SETTERS.get(key.valueClass());
        if (sharedPreferencesSetter == null) {
            throw new IllegalArgumentException("Unable to get shared preferences PUT method for key: " + key);
        }

        // The setter writes with apply, so the disk write happens asynchronously, but later reads
        // in this process already see the new value.
        sharedPreferencesSetter.setValue(key, value);
        if (key.equals(SharedPreferencesKey.SETTINGS_KILL_SWITCH)) {
            // Turning the kill switch on or off is also logged as an analytics event, with the
            // value sent as "true" or "false".
            Analytics.logStringEvent(Analytics.Event.KILL_SWITCH, new AnalyticsDto<>("kill_switch_turned_on", ((Boolean) value) ? "true" : "false"));
        }

        // Listeners receive the key and the new value, after the write has been made.
        MessageBus.publish(
                MessageBusChannel.ON_SHARED_PREFERENCES_REPOSITORY_CHANGE,
                Message.getInstance()
                        .set("key", key)
                        .set("value", value)
        );
    }

    @Override
    public Boolean getBoolean(SharedPreferencesKey key) {
        // The key's default is returned when the entry is absent. That default must match the
        // requested type, or the cast throws.
        return sharedPreferences.getBoolean(key.key(), (Boolean) key.defaultValue());
    }

    @Override
    public String getString(SharedPreferencesKey key) {
        return sharedPreferences.getString(key.key(), (String) key.defaultValue());
    }

    @Override
    public Long getLong(SharedPreferencesKey key) {
        return sharedPreferences.getLong(key.key(), (Long) key.defaultValue());
    }

    /**
     * The editor is created on first use and kept for all later calls.
     */
    private SharedPreferences.Editor editor() {
        if (editor == null) {
            editor = sharedPreferences.edit();
        }
        return editor;
    }

    @Override
    public void initPreferences() {
        editor().putString(SharedPreferencesKey.SETTINGS_OS.key(), "Android " + Build.VERSION.RELEASE);
        editor().putString(SharedPreferencesKey.SETTINGS_CPU.key(), System.getProperty("os.arch"));
        // SUPPORTED_ABIS lists ABIs in order of preference, so index 0 is the device's primary
        // ABI.
        editor().putString(SharedPreferencesKey.SETTINGS_ABI.key(), Build.SUPPORTED_ABIS[0]);
        // commit writes synchronously before returning, unlike the apply used elsewhere.
        editor().commit();
    }

    @Override
    public void onLogOut() {
        // Removals are queued on the shared editor and applied once at the end. Unlike remove,
        // this sends no bus message.
        for (SharedPreferencesKey key : SharedPreferencesKey.values()) {
            if (!ignoreListOnLogout.contains(key)) {
                editor().remove(key.key());
            }
        }
        editor().apply();
    }

    @Override
    public void remove(SharedPreferencesKey key) {
        // The removal is applied before the message is published, so listeners see the key already
        // gone.
        editor().remove(key.key()).apply();

        MessageBus.publish(
                MessageBusChannel.ON_SHARED_PREFERENCES_REPOSITORY_CHANGE,
                Message.getInstance().set("key", key)
        );
    }

    private interface SharedPreferencesSetter<T> {
        void setValue(SharedPreferencesKey key, T value);
    }
}
