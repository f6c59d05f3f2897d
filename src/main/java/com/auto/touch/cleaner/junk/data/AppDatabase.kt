/*
 * Defines the Room database over six entity tables at schema version 2, opened through a
 * synchronized per-process singleton. A single migration from version 1 to 2 creates the packages
 * table. Each DAO is obtained from the database instance.
 */
package com.auto.touch.cleaner.junk.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.db.AppUsageStatisticDao
import app.db.BookmarksDao
import app.db.LockerAppsDao
import app.db.NotificationPackageDao
import app.db.NotificationsDao
import app.db.PackagesDao
import com.auto.touch.cleaner.junk.model.AppUsageStatisticModel
import com.auto.touch.cleaner.junk.model.BookmarkModel
import com.auto.touch.cleaner.junk.model.LockerAppEntity
import com.auto.touch.cleaner.junk.model.NotificationModel
import com.auto.touch.cleaner.junk.model.NotificationPackageModel
import com.auto.touch.cleaner.junk.model.PackageEntity

@Database(entities = [NotificationModel::class, NotificationPackageModel::class, BookmarkModel::class, LockerAppEntity::class, AppUsageStatisticModel::class, PackageEntity::class], exportSchema = false, version = 2)
abstract class AppDatabase : RoomDatabase() {

    companion object {
        @Volatile
        lateinit var instance: AppDatabase

        /** Opens the database file once per process; later calls return the same instance. */
        fun getInstance(context: Context): AppDatabase = synchronized(this) {
            // The check runs inside the lock, so two threads racing on first use cannot build two
            // databases. applicationContext keeps the singleton from holding on to an Activity.
            if (!::instance.isInitialized) {
                instance = Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "app_database")
                    .addMigrations(MIGRATION_1_2)
                    .build()
            }
            instance
        }

        /**
         * The SQL must match the table Room expects for the packages entity, because Room
         * validates the schema after migrating. IF NOT EXISTS keeps a re-run harmless.
         */
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `packages` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))")
            }
        }
    }

    abstract fun notificationsDao(): NotificationsDao

    abstract fun lockerAppsDao(): LockerAppsDao

    abstract fun appUsageStatisticDao(): AppUsageStatisticDao

    abstract fun bookmarksDao(): BookmarksDao

    abstract fun packagesDao(): PackagesDao

    abstract fun notificationsPackagesDao(): NotificationPackageDao
}
