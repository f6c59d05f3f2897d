/*
 * Builds AppUsageManager through the Koin definitions AppDatabaseDef and
 * AppUsageManagerDefinition, backed by the Robolectric application's database. It then writes one
 * usage event and reads it back through each query. The database is held in a static instance, so
 * each test ends by closing it and resetting that field.
 */
package app.ads

import android.content.Context
import app.di2.AppDatabaseDef
import app.di2.AppUsageManagerDefinition
import com.auto.touch.cleaner.junk.data.AppDatabase
import com.auto.touch.cleaner.junk.model.AppUsageStatisticModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppUsageManagerTest {

    @After
    fun closeDatabase() {
        AppDatabase.instance.close()
        // Reflection clears the static instance so the next test opens a new database rather than
        // getting the closed one.
        AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun writesAndReadsUsageRowsThroughTheDatabase() = runBlocking {
        val module = module {
            single<Context> { RuntimeEnvironment.getApplication() }
            single { AppDatabaseDef(this, it) }
            // The DAO comes from the database single, so the manager writes to the same database
            // that is closed after the test.
            single { get<AppDatabase>().appUsageStatisticDao() }
            single { AppUsageManagerDefinition(this, it) }
        }
        val usage = koinApplication { modules(module) }.koin.get<AppUsageManager>()

        usage.addEvent(AppUsageStatisticModel(event = "shortcut_added", extra = "browser"))

        assertEquals(listOf("shortcut_added"), usage.getEvents("shortcut_added").map { it.event })
        assertTrue(usage.checkUsage("shortcut_added", "browser", System.currentTimeMillis()))
        assertTrue(usage.getLastEventDate("shortcut_added") > 0L)
        // No first launch was recorded, so the manager is expected to report -1.
        assertEquals(-1L, usage.getFirstLaunchDate())
    }
}
