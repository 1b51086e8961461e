/*
 * Writes a version 1 database by hand with raw SQL, sets its user_version, and closes it. It then
 * opens the same file through Room with migrations 1→2 up to 6→7 and checks three things: the old
 * rows read back, the added columns give their defaults, and the new fields can be written and
 * read again. Main-thread queries are allowed, so the test calls the DAOs directly.
 */
package com.brimerex.android.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;

import com.brimerex.android.model.Country;
import com.brimerex.android.model.LocationInfo;
import com.brimerex.android.model.RoleType;
import com.brimerex.android.model.Server;
import com.brimerex.android.model.ServerTags;
import com.brimerex.android.model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.Collections;
import java.util.Date;

/**
 * A database written with the version 1 schema is opened by Room through all migrations; Room
 * checks the migrated tables against the current entities, and the old rows stay readable.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DatabaseBridgeMigrationTest {

    /**
     * This file name differs from the app's own database, so the test works on a separate file.
     */
    private static final String DB_NAME = "migration-test.db";

    @Test
    public void versionOneDatabaseMigratesToCurrentSchema() {
        Context context = RuntimeEnvironment.getApplication();
        File file = context.getDatabasePath(DB_NAME);
        // The databases directory may not exist yet in a new test application, and
        // openOrCreateDatabase cannot create the file without it.
        file.getParentFile().mkdirs();

        SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(file, null);
        // Only the version 1 columns are created; the later columns and tables must come from the
        // migrations.
        v1.execSQL("CREATE TABLE `server` (`server_id` TEXT NOT NULL, `hostname` TEXT, `ip_address` TEXT, "
                + "`load` REAL, PRIMARY KEY(`server_id`))");
        v1.execSQL("CREATE TABLE `user` (`id` INTEGER NOT NULL, `activation_code` TEXT, `email` TEXT, "
                + "`status` TEXT, PRIMARY KEY(`id`))");
        v1.execSQL("INSERT INTO `server` (`server_id`, `hostname`, `ip_address`, `load`) VALUES (?, ?, ?, ?)",
                new Object[] {"nl-1", "nl1.vpn.test", "127.0.0.2", 12.5});
        v1.execSQL("INSERT INTO `user` (`id`, `activation_code`, `email`, `status`) VALUES (?, ?, ?, ?)",
                new Object[] {1, "ABCDEFGHIJKLMNOPQRSTUVWX", "user@example.com", "active"});
        // Room reads user_version to decide which migrations to run, so the path starts at
        // MIGRATION_1_2.
        v1.setVersion(1);
        // Closed before Room opens the same file, so only one connection is holding it.
        v1.close();

        // Each step from 1 to 7 needs its own migration; with a step missing and no destructive
        // fallback configured, Room fails when it opens the file.
        DatabaseBridge database = Room.databaseBuilder(context, DatabaseBridge.class, DB_NAME)
                .addMigrations(
                        DatabaseBridge.MIGRATION_1_2,
                        DatabaseBridge.MIGRATION_2_3,
                        DatabaseBridge.MIGRATION_3_4,
                        DatabaseBridge.MIGRATION_4_5,
                        DatabaseBridge.MIGRATION_5_6,
                        DatabaseBridge.MIGRATION_6_7)
                .allowMainThreadQueries()
                .build();

        // Room opens the database lazily, so this first query is where the migrations and Room's
        // schema check actually run.
        Server server = database.serverDao().getById("nl-1");
        assertEquals("nl1.vpn.test", server.getHostname());
        assertEquals("127.0.0.2", server.getIpAddress());
        assertEquals(12.5, server.getLoad(), 0.0);
        // The columns added by the migrations read as their defaults for a row that existed before
        // them: not favourite, and no tags or connection date.
        assertFalse(server.isFavourite());
        assertNull(server.getTags());
        assertNull(server.getDateConnected());

        User user = database.userDao().get();
        assertEquals("ABCDEFGHIJKLMNOPQRSTUVWX", user.getActivationCode());
        assertEquals("user@example.com", user.getEmail());
        // The old user row is expected to be unverified, since the verification column did not
        // exist in version 1.
        assertFalse(user.isEmailVerified());
        // The WireGuard table exists after migration but holds no rows.
        assertTrue(database.wireguardDataDao().getAll().isEmpty());

        // The columns added by the migrations take the new fields, tags through their JSON converter.
        Country country = new Country();
        country.setCode("NL");
        country.setName("Netherlands");
        LocationInfo locationInfo = new LocationInfo();
        locationInfo.setCountry(country);
        locationInfo.setCity("Amsterdam");
        ServerTags tags = new ServerTags();
        tags.setLocationInfo(locationInfo);
        tags.setRoles(Collections.singletonList(RoleType.WIREGUARD));
        server.setTags(tags);
        server.setFavourite(true);
        server.setDateConnected(new Date(1000L));
        // Written back by its primary key, "nl-1".
        database.serverDao().update(server);

        // Read back through a different query with a limit of 5; the table holds only this one
        // server.
        Server updated = database.serverDao().getRecentlyConnected(5).get(0);
        // The tags went through their JSON converter, so this compares a rebuilt Country with the
        // original by equals, not by identity.
        assertEquals(country, updated.getTags().getLocationInfo().getCountry());
        assertEquals("Amsterdam", updated.getTags().getLocationInfo().getCity());
        assertTrue(updated.getTags().getRoles().contains(RoleType.WIREGUARD));
        assertTrue(updated.isFavourite());
        // The date round-trips as its millisecond value, 1000.
        assertEquals(new Date(1000L), updated.getDateConnected());
        // Closed so that Room releases the database file.
        database.close();
    }
}
