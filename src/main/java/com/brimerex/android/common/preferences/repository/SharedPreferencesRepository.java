/*
 * Reads, writes and removes typed settings by key, and clears them on logout.
 */
package com.brimerex.android.common.preferences.repository;

public interface SharedPreferencesRepository {
    void put(SharedPreferencesKey key, Object value);

    Boolean getBoolean(SharedPreferencesKey key);

    String getString(SharedPreferencesKey key);

    Long getLong(SharedPreferencesKey key);

    void initPreferences();

    void onLogOut();

    void remove(SharedPreferencesKey key);
}
