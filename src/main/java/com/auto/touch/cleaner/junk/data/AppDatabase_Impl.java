/*
 * Creates, drops, validates and clears the six tables of AppDatabase for Room, and hands out one
 * lazily built instance of each DAO. TABLES and NAMES are parallel arrays that every table loop
 * walks by index. To add a table, append its statement and its name at the same position in both.
 * The delegate inside createOpenHelper answers the open, create and migration callbacks that
 * SQLite raises through RoomOpenHelper.
 */
package com.auto.touch.cleaner.junk.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db.AppUsageStatisticDao;
import app.db.AppUsageStatisticDaoImpl;
import app.db.BookmarksDao;
import app.db.BookmarksDaoImpl;
import app.db.LockerAppDaoImpl;
import app.db.LockerAppsDao;
import app.db.NotificationDaoImpl;
import app.db.NotificationPackageDao;
import app.db.NotificationPackageDaoImpl;
import app.db.NotificationsDao;
import app.db.PackageDaoImpl;
import app.db.PackagesDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The schema of AppDatabase (version 2) and its DAOs, as Room loads it by name from
 * Room.databaseBuilder. Each entry of TABLES is a table's CREATE statement; validation compares the
 * opened database against the same statements.
 */
public final class AppDatabase_Impl extends AppDatabase {
    static final String[] TABLES = {
        "CREATE TABLE IF NOT EXISTS `notifications` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `key` TEXT NOT NULL, `title` TEXT NOT NULL, `text` TEXT NOT NULL, `packageName` TEXT NOT NULL, `date` INTEGER NOT NULL, `checked` INTEGER NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `notifications_packages` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `bookmarks` (`title` TEXT NOT NULL, `url` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)",
        "CREATE TABLE IF NOT EXISTS `locker_apps` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `app_usage_statistic` (`event` TEXT NOT NULL, `extra` TEXT, `date` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)",
        // Must stay equal to MIGRATION_1_2's statement.
        "CREATE TABLE IF NOT EXISTS `packages` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))"
    };
    /**
     * Same order as TABLES, so NAMES[i] must be the table that TABLES[i] creates. Each name must
     * also appear in its statement exactly as IF NOT EXISTS `name`, or the text replace in
     * onValidateSchema does not work.
     */
    static final String[] NAMES = {"notifications", "notifications_packages", "bookmarks", "locker_apps", "app_usage_statistic", "packages"};
    /**
     * Written into room_master_table on create and passed to RoomOpenHelper twice, as the identity
     * hash and as the legacy one. Room checks the stored value against it when it opens the file,
     * so the value has to change whenever a statement in TABLES changes.
     */
    static final String IDENTITY_HASH = "8c1f0e1d5c2b4a7e9f3d6b0a1c2e4f58";

    /**
     * Each DAO field is written once, under the database lock, and read without the lock. volatile
     * makes the finished instance visible to other threads.
     */
    private volatile NotificationsDao _notificationsDao;
    private volatile LockerAppsDao _lockerAppsDao;
    private volatile AppUsageStatisticDao _appUsageStatisticDao;
    private volatile BookmarksDao _bookmarksDao;
    private volatile PackagesDao _packagesDao;
    private volatile NotificationPackageDao _notificationPackageDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        // Schema version 2. When the file holds another version, RoomOpenHelper runs the
        // migrations in config, or runs dropAllTables and then createAllTables when destructive
        // migration applies.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase db) {
                for (String _sql : TABLES) db.execSQL(_sql);
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 holds the identity hash, and INSERT OR REPLACE keeps it a single row even
                // if this runs again.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase db) {
                for (String _name : NAMES) db.execSQL("DROP TABLE IF EXISTS `" + _name + "`");
                if (mCallbacks != null) {
                    // Callbacks hear about the drop only after every table is gone.
                    for (Callback _callback : mCallbacks) _callback.onDestructiveMigration(db);
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (Callback _callback : mCallbacks) _callback.onCreate(db);
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase db) {
                // Sets mDatabase and starts invalidation tracking on this connection before the
                // user callbacks run, so their onOpen can already work through the database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (Callback _callback : mCallbacks) _callback.onOpen(db);
                }
            }

            @Override
            public void onPreMigrate(final SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(final SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
                // Each table must read back as the table its CREATE statement makes in an empty
                // scratch table of the same shape.
                for (int _i = 0; _i < NAMES.length; _i++) {
                    // For notifications, the scratch table is room_validate_notifications. It is
                    // made from the same statement with IF NOT EXISTS `notifications` swapped for
                    // the scratch name, read, then dropped before the real table is read.
                    final String _scratch = "room_validate_" + NAMES[_i];
                    db.execSQL("DROP TABLE IF EXISTS `" + _scratch + "`");
                    db.execSQL(TABLES[_i].replace("IF NOT EXISTS `" + NAMES[_i] + "`", "`" + _scratch + "`"));
                    final TableInfo _expected = TableInfo.read(db, _scratch);
                    db.execSQL("DROP TABLE `" + _scratch + "`");
                    final TableInfo _existing = TableInfo.read(db, NAMES[_i]);
                    // Only columns are compared. The check stops at the first table that differs
                    // and returns false with that table's name and both column sets.
                    if (!_expected.columns.equals(_existing.columns)) {
                        return new RoomOpenHelper.ValidationResult(false, NAMES[_i]
                                + "\n Expected:\n" + _expected.columns + "\n Found:\n" + _existing.columns);
                    }
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(_openCallback).build();
        // The configured factory, not this class, opens the file named config.name with the
        // callback built above.
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Declares no shadow tables or views, and the tracker watches every name in NAMES.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), NAMES);
    }

    @Override
    public void clearAllTables() {
        // The deletes below run synchronously, so a call from the main thread is refused.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // All tables are emptied in one transaction. If any DELETE throws, success is never
            // marked and endTransaction rolls every table back. DELETE leaves SQLite's
            // AUTOINCREMENT counters in place, so new ids keep climbing past the removed ones.
            for (String _name : NAMES) _db.execSQL("DELETE FROM `" + _name + "`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // No type converters, auto-migration specs or auto-migrations are declared, so Room has
        // nothing to check or add here.
        return new HashMap<Class<?>, List<Class<?>>>();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<Migration>();
    }

    @Override
    public NotificationsDao notificationsDao() {
        // Double-checked: the unlocked test skips the lock once the DAO exists, and the locked
        // test stops two threads from both building it. The other DAO getters follow the same
        // pattern.
        if (_notificationsDao == null) {
            synchronized (this) {
                if (_notificationsDao == null) _notificationsDao = new NotificationDaoImpl(this);
            }
        }
        return _notificationsDao;
    }

    @Override
    public LockerAppsDao lockerAppsDao() {
        if (_lockerAppsDao == null) {
            synchronized (this) {
                if (_lockerAppsDao == null) _lockerAppsDao = new LockerAppDaoImpl(this);
            }
        }
        return _lockerAppsDao;
    }

    @Override
    public AppUsageStatisticDao appUsageStatisticDao() {
        if (_appUsageStatisticDao == null) {
            synchronized (this) {
                if (_appUsageStatisticDao == null) _appUsageStatisticDao = new AppUsageStatisticDaoImpl(this);
            }
        }
        return _appUsageStatisticDao;
    }

    @Override
    public BookmarksDao bookmarksDao() {
        if (_bookmarksDao == null) {
            synchronized (this) {
                if (_bookmarksDao == null) _bookmarksDao = new BookmarksDaoImpl(this);
            }
        }
        return _bookmarksDao;
    }

    @Override
    public PackagesDao packagesDao() {
        if (_packagesDao == null) {
            synchronized (this) {
                if (_packagesDao == null) _packagesDao = new PackageDaoImpl(this);
            }
        }
        return _packagesDao;
    }

    @Override
    public NotificationPackageDao notificationsPackagesDao() {
        if (_notificationPackageDao == null) {
            synchronized (this) {
                if (_notificationPackageDao == null) _notificationPackageDao = new NotificationPackageDaoImpl(this);
            }
        }
        return _notificationPackageDao;
    }
}
