/*
 * Room database over three tables, for servers, the user and WireGuard peer data, with Converters
 * mapping the Date and ServerTags columns. Each Migration raises the schema by exactly one
 * version, so going from an old version to 7 runs the steps in order; for example, 4 to 7 runs
 * 4→5, 5→6 and 6→7. Schema export is off, so no schema files are written at build time.
 */
package com.brimerex.android.db;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.brimerex.android.dao.ServerDao;
import com.brimerex.android.dao.UserDao;
import com.brimerex.android.dao.WireguardDataDao;
import com.brimerex.android.model.Server;
import com.brimerex.android.model.User;
import com.brimerex.android.model.WireguardData;

/**
 * The app's Room database. Each schema version has its step below; BrimeRexModule adds them all,
 * so a database of any older version is brought up to the current one.
 */
@Database(entities = {Server.class, User.class, WireguardData.class}, version = 7, exportSchema = false)
@TypeConverters(Converters.class)
public abstract class DatabaseBridge extends RoomDatabase {

    /** Version 1 had the server's address and load, and the user's code, e-mail and status. */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        // Nullable TEXT with no default; rows from version 1 get null tags, which Converters turns
        // back into null ServerTags.
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE `server` ADD COLUMN `tags` TEXT");
        }
    };

    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        // NOT NULL DEFAULT 0 matches the primitive boolean favourite field, which Room checks
        // after migrating; existing rows start as non-favourites.
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE `server` ADD COLUMN `favourite` INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Both columns are nullable because the fields are Date and Integer; old rows read as
            // never connected and without a number.
            database.execSQL("ALTER TABLE `server` ADD COLUMN `date_connected` INTEGER");
            database.execSQL("ALTER TABLE `server` ADD COLUMN `server_number` INTEGER");
        }
    };

    public static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // email_verified is NOT NULL with default 0 to match a primitive boolean, while the
            // other three back nullable fields and start as null.
            database.execSQL("ALTER TABLE `user` ADD COLUMN `email_verified` INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE `user` ADD COLUMN `subscription_end` INTEGER");
            database.execSQL("ALTER TABLE `user` ADD COLUMN `extend_url` TEXT");
            database.execSQL("ALTER TABLE `user` ADD COLUMN `recurring_subscription` INTEGER");
        }
    };

    public static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // These back the TrafficUsage fields embedded in User; on old rows all three are null.
            database.execSQL("ALTER TABLE `user` ADD COLUMN `is_free_account` INTEGER");
            database.execSQL("ALTER TABLE `user` ADD COLUMN `used_bytes` INTEGER");
            database.execSQL("ALTER TABLE `user` ADD COLUMN `limit_bytes` INTEGER");
        }
    };

    public static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // IF NOT EXISTS keeps the step from failing when the table is already there; the
            // columns and non-null key must match WireguardData, or Room's check after migration
            // fails.
            database.execSQL("CREATE TABLE IF NOT EXISTS `wireguard_data` (`server_hostname` TEXT NOT NULL, "
                    + "`private_key` TEXT, `public_key` TEXT, `server_public_key` TEXT, `ip_address` TEXT, "
                    + "PRIMARY KEY(`server_hostname`))");
        }
    };

    public abstract ServerDao serverDao();

    public abstract UserDao userDao();

    public abstract WireguardDataDao wireguardDataDao();
}
