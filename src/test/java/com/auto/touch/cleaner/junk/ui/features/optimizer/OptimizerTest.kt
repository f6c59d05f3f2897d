package com.auto.touch.cleaner.junk.ui.features.optimizer

import android.view.View
import app.ads.AppUsageManager
import com.auto.touch.cleaner.junk.R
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The boosters from their launcher shortcuts: the apps, the chosen ones stopped, Final. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class OptimizerTest {

    @After
    fun tearDown() = closeApp()

    private fun boost(action: String): MainActivity {
        installApps("org.example.notes")
        val activity = launch(action)
        activity.settleAt(R.id.optimizerFragment)
        activity.settle("apps listed") { findViewById<View>(R.id.btnActionContinue).isShown && hasText("notes") }
        activity.tap("notes")
        activity.tap(R.id.btnActionContinue)
        activity.settleAt(R.id.finalFragment)
        return activity
    }

    @Test
    fun speedShortcutStopsTheChosenAppsAndEndsOnFinal() {
        val prefs = prefs()
        boost("com.auto.touch.cleaner.junk.SPEED")
        assertTrue(System.currentTimeMillis() - prefs.getLong("last_speed_time", 0L) < 60_000L)
        assertEquals(0L, prefs.getLong("last_optimisation_time", 0L))
    }

    @Test
    fun optimizationShortcutWritesItsOwnTimeAndLogsTheCompletion() {
        val prefs = prefs()
        boost("com.auto.touch.cleaner.junk.OPTIMIZATION")
        assertTrue(System.currentTimeMillis() - prefs.getLong("last_optimisation_time", 0L) < 60_000L)
        assertEquals(0L, prefs.getLong("last_speed_time", 0L))
        val events = runBlocking { GlobalContext.get().get<AppUsageManager>().getEvents("optimization_completed") }
        assertEquals(1, events.size)
    }
}
