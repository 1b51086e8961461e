/*
 * Checks SharedPreferencesRepositoryImpl, built on the Robolectric application, in four ways:
 * values round-trip by their class, a put of the wrong class throws, onLogOut clears all keys
 * except one, and each put announces its key and value on the message bus.
 */
package com.brimerex.android.common.preferences.repository.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.brimerex.android.common.messaging.MessageBus;
import com.brimerex.android.common.messaging.MessageBusChannel;
import com.brimerex.android.common.messaging.message.Message;
import com.brimerex.android.common.preferences.repository.SharedPreferencesKey;
import com.brimerex.android.common.preferences.repository.SharedPreferencesRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SharedPreferencesRepositoryImplTest {

    /**
     * JUnit creates a new test instance for each method, so each test gets its own repository
     * object.
     */
    private final SharedPreferencesRepository repository = new SharedPreferencesRepositoryImpl(RuntimeEnvironment.getApplication());

    @Test
    public void storesAndReadsEachValueClass() {
        repository.put(SharedPreferencesKey.SETTINGS_KILL_SWITCH, true);
        repository.put(SharedPreferencesKey.SETTINGS_OS, "Android 15");
        repository.put(SharedPreferencesKey.CHRONOMETER_START_TIME, 42L);

        assertEquals(Boolean.TRUE, repository.getBoolean(SharedPreferencesKey.SETTINGS_KILL_SWITCH));
        assertEquals("Android 15", repository.getString(SharedPreferencesKey.SETTINGS_OS));
        assertEquals(Long.valueOf(42L), repository.getLong(SharedPreferencesKey.CHRONOMETER_START_TIME));
    }

    @Test(expected = IllegalArgumentException.class)
    public void rejectsValueOfWrongClass() {
        // Elsewhere this key takes a Boolean, so a String value is expected to be rejected with
        // IllegalArgumentException.
        repository.put(SharedPreferencesKey.SETTINGS_START_ON_STARTUP, "true");
    }

    @Test
    public void logOutKeepsOnlyUpdateReminderDate() {
        repository.put(SharedPreferencesKey.UPDATE_REMINDER_NEXT_DATE, 1000L);
        repository.put(SharedPreferencesKey.SETTINGS_RECOMMENDED_SERVER_ID, "server-1");

        // The update reminder date is the one value expected to survive; the server id set above
        // is expected to be cleared.
        repository.onLogOut();

        assertEquals(Long.valueOf(1000L), repository.getLong(SharedPreferencesKey.UPDATE_REMINDER_NEXT_DATE));
        // A cleared String key is expected to read as the empty string, not null.
        assertEquals("", repository.getString(SharedPreferencesKey.SETTINGS_RECOMMENDED_SERVER_ID));
    }

    @Test
    public void publishesChangeWithKeyAndValue() {
        repository.put(SharedPreferencesKey.SETTINGS_START_ON_STARTUP, true);

        // The bus keeps each channel's last message, so the change can be read back without
        // subscribing to the channel first.
        Message message = MessageBus.getMessageFromChannel(MessageBusChannel.ON_SHARED_PREFERENCES_REPOSITORY_CHANGE);
        // The key is expected to be the same enum instance under "key", and the value is expected
        // under "value".
        assertSame(SharedPreferencesKey.SETTINGS_START_ON_STARTUP, message.get("key"));
        assertEquals(Boolean.TRUE, message.get("value"));
    }
}
