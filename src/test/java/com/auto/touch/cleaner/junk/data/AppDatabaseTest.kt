/*
 * Tests the app's database under Robolectric. Each test builds an AppDatabase through a throwaway
 * Koin application that holds the application Context and AppDatabaseDef. It then drives one or
 * more DAOs with inserts, queries, updates and deletes inside runBlocking. After each test the
 * shared instance is closed and its static field cleared, so the next open() constructs a new one.
 * The migration test writes a row and closes the database. It then rewinds the file on disk to
 * version 1 without the packages table and reopens it, to check that the row survives and the
 * packages table works.
 */
package com.auto.touch.cleaner.junk.data

import android.app.Application
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import app.di2.AppDatabaseDef
import com.auto.touch.cleaner.junk.model.AppUsageStatisticModel
import com.auto.touch.cleaner.junk.model.BookmarkModel
import com.auto.touch.cleaner.junk.model.LockerAppEntity
import com.auto.touch.cleaner.junk.model.NotificationModel
import com.auto.touch.cleaner.junk.model.NotificationPackageModel
import com.auto.touch.cleaner.junk.model.PackageEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    /**
     * Robolectric's application for this test, used both as the Koin Context and to find the
     * database file.
     */
    private val app: Application = RuntimeEnvironment.getApplication()

    /** Opens the database the way the app's Koin definition does. */
    private fun open(): AppDatabase {
        val module = module {
            single<Context> { app }
            single { AppDatabaseDef(this, it) }
        }
        // get() is typed by the return type, so the single built by AppDatabaseDef must yield an
        // AppDatabase, and each call starts a separate Koin application.
        return koinApplication { modules(module) }.koin.get()
    }

    @After
    fun closeDatabase() {
        // Closing releases the database file, which the migration test then opens directly with
        // SQLiteDatabase.
        AppDatabase.instance.close()
        // getInstance keeps one instance per process; the next test gets a new application.
        AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun lockedAppsAndAllowList() = runBlocking {
        val db = open()
        db.lockerAppsDao().insert(LockerAppEntity("com.example.gallery"))
        assertTrue(db.lockerAppsDao().isLocked("com.example.gallery"))
        assertFalse(db.lockerAppsDao().isLocked("com.example.other"))
        // Deleting an entity with the same package name removes the stored row, leaving getAll
        // empty.
        db.lockerAppsDao().delete(LockerAppEntity("com.example.gallery"))
        assertTrue(db.lockerAppsDao().getAll().isEmpty())

        db.notificationsPackagesDao().insert(NotificationPackageModel("com.example.sms"))
        assertTrue(db.notificationsPackagesDao().containsPackage("com.example.sms"))
        assertFalse(db.notificationsPackagesDao().containsPackage("com.example.spam"))
    }

    @Test
    fun blockedNotificationsAreListedNewestFirstAndCounted() = runBlocking {
        val dao = open().notificationsDao()
        dao.insert(NotificationModel(null, "k1", "Sale", "50% off", "com.example.shop", 1L, true))
        dao.insert(NotificationModel(null, "k2", "News", "Today", "com.example.news", 2L, true))
        val list = dao.getAll()
        // The test expects k2, inserted second with 2L, to come before k1 with 1L.
        assertEquals(listOf("k2", "k1"), list.map { it.key })
        // count() is a Flow; first() takes its current value.
        assertEquals(2, dao.count().first())

        // The copies come from rows read back by getAll, so updateAll and delete act on stored
        // rows.
        dao.updateAll(list.map { it.copy(checked = false) })
        assertTrue(dao.getAll().none { it.checked })
        dao.delete(list.first())
        assertEquals(1, dao.count().first())
    }

    @Test
    fun bookmarksAndPackages() = runBlocking {
        val db = open()
        val bookmarks = db.bookmarksDao()
        bookmarks.insert(BookmarkModel("Example", "https://example.org", null))
        assertTrue(bookmarks.isBookmarked("https://example.org"))
        // single() also asserts that exactly one bookmark exists.
        val saved = bookmarks.getAll().single()
        bookmarks.update(saved.copy(title = "Renamed"))
        assertEquals("Renamed", bookmarks.getAll().single().title)
        bookmarks.deleteByUrl("https://example.org")
        assertFalse(bookmarks.isBookmarked("https://example.org"))

        db.packagesDao().insert(PackageEntity("com.example.app", "Example"))
        assertEquals("Example", db.packagesDao().getPackageEntity("com.example.app")?.name)
        assertNull(db.packagesDao().getPackageEntity("com.example.none"))
    }

    @Test
    fun usageEventsFilterByNameExtraAndWindow() = runBlocking {
        val dao = open().appUsageStatisticDao()
        val now = System.currentTimeMillis()
        dao.insert(AppUsageStatisticModel("event_push", "1", now - 2 * DAY))
        dao.insert(AppUsageStatisticModel("event_push", "2", now - 1000))
        // extra and time take their defaults here, yet the row is expected to fall inside the
        // widest window below.
        dao.insert(AppUsageStatisticModel("launch_app"))

        // With a window of DAY, the event at now - 2*DAY is dropped and only "2", at now - 1000,
        // remains.
        assertEquals(listOf("2"), dao.getEvents("event_push", null, DAY).map { it.extra })
        // A window of now reaches back to time zero, so both push events count; null filters
        // nothing.
        assertEquals(2, dao.getEvents("event_push", null, now).size)
        assertEquals(1, dao.getEvents(null, "1", now).size)
        assertEquals(3, dao.getEvents(null, null, now).size)
        // The newer of the two push events, "2", is returned.
        assertEquals("2", dao.getLastEvent("event_push", null)?.extra)
        assertNull(dao.getLastEvent("feature_push", null))
    }

    @Test
    fun migrationFromVersionOneKeepsRows() = runBlocking {
        open().lockerAppsDao().insert(LockerAppEntity("com.example.kept"))
        // Called directly so the file is closed before it is edited by hand.
        closeDatabase()
        // Version 1 had no packages table.
        SQLiteDatabase.openDatabase(app.getDatabasePath("app_database").path, null, SQLiteDatabase.OPEN_READWRITE).use {
            it.execSQL("DROP TABLE packages")
            // Setting the version to 1 makes the next open() run the migration from version 1.
            it.version = 1
        }

        val db = open()
        assertTrue(db.lockerAppsDao().isLocked("com.example.kept"))
        db.packagesDao().insert(PackageEntity("com.example.app", "Example"))
        assertEquals("com.example.app", db.packagesDao().getPackageEntity("com.example.app")?.id)
    }

    private companion object {
        /**
         * 86,400,000 milliseconds.
         */
        const val DAY = 24 * 60 * 60 * 1000L
    }
}
