/*
 * Drives the app lock end to end under Robolectric. A pattern is saved through LockerViewModel, a
 * package is added to LockerAppsDao and put in front through shadowed usage stats, and
 * LockerWorker runs once through Koin's worker factory. The launch_lock service intent it sends is
 * handed to CommonService, and the tests check the overlay that LockerController then holds. Each
 * test then draws a pattern, presses back or sets a relock timeout, and checks the overlay, the
 * started activity and last_success_time. Shared prefs are cleared before each test, and closeApp
 * runs after each.
 */
package app.lock

import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.view.KeyEvent
import android.view.WindowManager
import android.widget.TextView
import androidx.work.testing.TestListenableWorkerBuilder
import app.db.LockerAppsDao
import com.andrognito.patternlockview.PatternLockView
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.model.LockerAppEntity
import com.auto.touch.cleaner.junk.services.CommonService
import com.auto.touch.cleaner.junk.ui.features.locker.LockerViewModel
import com.auto.touch.cleaner.junk.worker.LockerWorker
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.workmanager.factory.KoinWorkerFactory
import org.koin.core.context.GlobalContext
import com.auto.touch.cleaner.junk.ui.features.closeApp
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowUsageStatsManager
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.shadow.api.Shadow
import java.time.Duration

/** The lock as the system runs it: LockerWorker sees a locked app in front, CommonService covers it. */
@RunWith(RobolectricTestRunner::class)
class LockTest {

    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("default", Context.MODE_PRIVATE)
    /**
     * A getter, so each use reads the Koin instance that is current at that moment.
     */
    private val koin get() = GlobalContext.get()

    @Before
    fun setUp() {
        // Clears every key, including last_success_time and locker_timeout left by an earlier
        // test.
        prefs.edit().clear().commit()
        // Grants the draw-over-other-apps permission to the app.
        ShadowSettings.setCanDrawOverlays(true)
        // the pattern as the locker screen stores it: dots 1, 2, 3
        val dots = arrayListOf(PatternLockView.Dot.of(0, 0), PatternLockView.Dot.of(0, 1), PatternLockView.Dot.of(0, 2))
        // Both createPattern and repeatPattern are called with the same dots, as a user sets a
        // pattern and then confirms it.
        LockerViewModel(prefs).apply { createPattern(dots); repeatPattern(dots) }
    }

    @After
    fun tearDown() = closeApp()

    private fun inFront(pkg: String) {
        val now = System.currentTimeMillis()
        // The record spans 10 s and ends 10 ms ago, so the worker sees the package as just used.
        shadowOf(app.getSystemService(UsageStatsManager::class.java)).addUsageStats(
            UsageStatsManager.INTERVAL_DAILY,
            ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName(pkg)
                .setFirstTimeStamp(now - 10_000).setLastTimeStamp(now - 10).setLastTimeUsed(now - 10).build()
        )
    }

    /** Runs LockerWorker for a moment as WorkManager would (Koin's factory) and returns what it sent. */
    private fun runWorker(): List<Intent> {
        // KoinWorkerFactory builds the worker with its dependencies from the global Koin context.
        val worker = TestListenableWorkerBuilder<LockerWorker>(app).setWorkerFactory(KoinWorkerFactory()).build()
        // withTimeoutOrNull stops doWork after 1500 ms; the services it started by then are
        // collected below.
        runBlocking { withTimeoutOrNull(1500) { worker.doWork() } }
        // Drains the started-service intents in order until none is left.
        return generateSequence { shadowOf(app).nextStartedService }.toList()
    }

    private fun lockedInFront(pkg: String): Intent {
        runBlocking { koin.get<LockerAppsDao>().insert(LockerAppEntity(pkg)) }
        inFront(pkg)
        // single fails the test unless exactly one launch_lock intent was sent.
        return runWorker().single { it.action == "launch_lock" }
    }

    private fun draw(controller: LockerController, dots: String) {
        val grid = controller.overlayView!!.findViewById<PatternLockView>(R.id.lock_view)
        // Digits name the dots from '1'; n - '1' gives the grid child index, so "123" clicks
        // children 0, 1 and 2.
        dots.forEach { n -> grid.getChildAt(n - '1').performClick() }
        grid.performClick()
        // Gives the main looper 100 ms so the drawn pattern's outcome is applied before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun lockedAppInFrontIsCoveredUntilThePatternSetOnTheLockerScreen() {
        val command = lockedInFront("com.example.bank")
        assertEquals("com.example.bank", command.getStringExtra("package_name"))

        // The worker's intent starts CommonService directly, as the system would deliver it.
        Robolectric.buildService(CommonService::class.java, command).create().startCommand(0, 1)
        val controller = koin.get<LockerController>()
        val overlay = controller.overlayView
        assertNotNull(overlay)
        // The overlay must be among the views added to the WindowManager, not merely created.
        assertTrue(Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java)).views.contains(overlay))

        // 456 is not the saved 123, so the wrong-attempt label shows, the overlay stays and no
        // success time is saved.
        draw(controller, "456")
        assertEquals(app.getString(R.string.lock_wrong_attempt), overlay!!.findViewById<TextView>(R.id.lock_label).text.toString())
        assertNotNull(controller.overlayView)
        assertFalse(prefs.contains("last_success_time"))

        val before = System.currentTimeMillis()
        draw(controller, "123")
        // The success time must fall between before and now, so it was written by this unlock.
        assertTrue(prefs.getLong("last_success_time", 0) in before..System.currentTimeMillis())
        assertNull(controller.overlayView)
    }

    @Test
    fun backOnTheLockGoesToTheLauncher() {
        val home = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.launcher"; name = "Home" } }
        // A launcher answers the HOME intent, so going home has an activity to start.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), home)
        Robolectric.buildService(CommonService::class.java, lockedInFront("com.example.gallery")).create().startCommand(0, 1)
        val controller = koin.get<LockerController>()

        // Only ACTION_DOWN of back is dispatched, and the test expects it to be enough to leave
        // the lock.
        controller.overlayView!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        val started = shadowOf(app).nextStartedActivity
        assertEquals("com.example.launcher", started.component?.packageName)
        assertNull(controller.overlayView)
        // Leaving by back does not count as an unlock, so no success time is written.
        assertFalse(prefs.contains("last_success_time"))
    }

    @Test
    fun relockTimeoutKeepsTheLockAwayOnlyWithinItsWindow() {
        runBlocking { koin.get<LockerAppsDao>().insert(LockerAppEntity("com.example.mail")) }
        inFront("com.example.mail")
        // three minutes (option 2) since the last unlock have not passed yet
        prefs.edit().putInt("locker_timeout", 2).putLong("last_success_time", System.currentTimeMillis() - 60_000).commit()
        // One minute since the last unlock is inside the three-minute window, so no launch_lock is
        // sent.
        assertTrue(runWorker().none { it.action == "launch_lock" })

        // Four minutes is past the window, so the lock is sent again.
        prefs.edit().putLong("last_success_time", System.currentTimeMillis() - 4 * 60_000).commit()
        assertTrue(runWorker().any { it.action == "launch_lock" })
    }
}
