/*
 * Drives the optimizer flow under Robolectric on a tall screen, from three entry points: two
 * launcher actions and the toolbar notification's RAM booster link. The shared boost helper
 * installs three apps, launches with an action and unchecks one app. It then continues and expects
 * the Final screen to report two stopped apps. The two shortcut tests differ in which preference
 * timestamp must be fresh and which must stay at its default, and the second also checks that one
 * completion event was logged. The toolbar test starts CommonService itself, inflates the posted
 * notification's remote view and clicks its link, then builds a new MainActivity from the intent
 * that click started.
 */
package com.auto.touch.cleaner.junk.ui.features.optimizer

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import app.ads.AppUsageManager
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.services.CommonService
import com.auto.touch.cleaner.junk.ui.features.closeApp
import com.auto.touch.cleaner.junk.ui.activity.MainActivity
import com.auto.touch.cleaner.junk.ui.features.hasText
import com.auto.touch.cleaner.junk.ui.features.installApps
import com.auto.touch.cleaner.junk.ui.features.launch
import com.auto.touch.cleaner.junk.ui.features.prefs
import com.auto.touch.cleaner.junk.ui.features.settle
import com.auto.touch.cleaner.junk.ui.features.settleAt
import com.auto.touch.cleaner.junk.ui.features.tap
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The boosters from their launcher shortcuts and the toolbar: the apps, the checked ones stopped, Final. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class OptimizerTest {

    /**
     * JUnit runs this after every test, including failing ones, so each test begins without the
     * previous one's open app.
     */
    @After
    fun tearDown() = closeApp()

    /**
     * Returns the activity only once Final reads "2 apps stopped": three apps installed, all
     * checked at first, minus the one the tap unchecks leaves two. Callers read preferences after
     * this returns, so their checks see the finished run.
     */
    private fun boost(action: String): MainActivity {
        installApps("org.example.notes", "org.example.maps", "org.example.chat")
        val activity = launch(action)
        activity.settleAt(R.id.optimizerFragment)
        activity.settle("apps listed") { findViewById<View>(R.id.btnActionContinue).isShown && hasText("notes") }
        // every app starts checked: the tap unchecks notes, so maps and chat are stopped
        activity.tap("notes")
        activity.tap(R.id.btnActionContinue)
        activity.settleAt(R.id.finalFragment)
        activity.settle("the count") { hasText("2 apps stopped") }
        return activity
    }

    @Test
    fun speedShortcutStopsTheChosenAppsAndEndsOnFinal() {
        val prefs = prefs()
        boost("com.auto.touch.cleaner.junk.SPEED")
        // The timestamp must be under a minute old (60,000 ms), so a missing write, which reads
        // back as the default 0, fails. The other key must still be 0, which shows that the action
        // chooses which key gets written.
        assertTrue(System.currentTimeMillis() - prefs.getLong("last_speed_time", 0L) < 60_000L)
        assertEquals(0L, prefs.getLong("last_optimisation_time", 0L))
    }

    @Test
    fun optimizationShortcutWritesItsOwnTimeAndLogsTheCompletion() {
        val prefs = prefs()
        boost("com.auto.touch.cleaner.junk.OPTIMIZATION")
        assertTrue(System.currentTimeMillis() - prefs.getLong("last_optimisation_time", 0L) < 60_000L)
        assertEquals(0L, prefs.getLong("last_speed_time", 0L))
        // The event log comes from the Koin-registered AppUsageManager; getEvents is called inside
        // runBlocking, and exactly one "optimization_completed" entry must exist after a single
        // run.
        val events = runBlocking { GlobalContext.get().get<AppUsageManager>().getEvents("optimization_completed") }
        assertEquals(1, events.size)
    }

    @Test
    fun toolbarRamBoosterStopsEveryAppItLists() {
        prefs()
        installApps("org.example.notes", "org.example.maps", "org.example.chat")
        val app = RuntimeEnvironment.getApplication()
        // The service is created and given the toolbar command directly, with flags 0 and start id
        // 1, so the notification it posts is what the test then reads.
        Robolectric.buildService(CommonService::class.java, Intent("CMD_TOOLBAR_SERVICE")).create().startCommand(0, 1)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Polls at most 100 times, and only while notification 999 or its content view is missing:
        // each round advances the main looper 100 ms and sleeps 20 ms of real time. There is no
        // assertion here, so a notification that never appears surfaces at the next line as a null
        // dereference.
        repeat(100) { if (notifications.getNotification(999)?.contentView == null) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) } }
        // the toolbar as the system shows it: its RAM booster link sends the app's intent
        notifications.getNotification(999).contentView.apply(app, FrameLayout(app)) { _, intent, _ -> intent.send(); true }
            .findViewById<View>(R.id.imgClean).performClick()
        // The click's PendingIntent was sent from the application, so the application's next
        // started intent is the one that opens MainActivity. Here nothing was unchecked, so all
        // three installed apps count as stopped.
        val activity = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        activity.settleAt(R.id.finalFragment)
        activity.settle("the count") { hasText("3 apps stopped") }
    }
}
