/*
 * Robolectric test of the battery saver reached from Home. Two apps are installed through the
 * shared helpers and the tile labelled R.string.booster is tapped. The flow is then followed
 * through batteryFragment to finalFragment without further input, and the test checks the
 * stopped-app count and the stored last_battery_time.
 */
package com.auto.touch.cleaner.junk.ui.features.battery

import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.ui.features.closeApp
import com.auto.touch.cleaner.junk.ui.features.installApps
import com.auto.touch.cleaner.junk.ui.features.launch
import com.auto.touch.cleaner.junk.ui.features.prefs
import com.auto.touch.cleaner.junk.ui.features.settle
import com.auto.touch.cleaner.junk.ui.features.settleAt
import com.auto.touch.cleaner.junk.ui.features.tap
import com.auto.touch.cleaner.junk.ui.features.text
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Battery saver from Home's tile: every background app stopped, Final. */
@RunWith(RobolectricTestRunner::class)
class BatteryTest {

    @After
    fun tearDown() = closeApp()

    @Test
    fun batteryTileStopsTheAppsAndEndsOnFinal() {
        val prefs = prefs()
        installApps("org.example.notes", "org.example.maps")
        val activity = launch()
        activity.settleAt(R.id.mainFragment)

        activity.tap(activity.getString(R.string.booster))
        activity.settleAt(R.id.batteryFragment)
        // The waits run in order: the battery screen must show first, then move on to Final by
        // itself.
        activity.settleAt(R.id.finalFragment)
        activity.settle("Final filled") { text(R.id.tv_final_success).isNotEmpty() }

        // Two installed apps give "2 apps stopped".
        assertEquals("2 apps stopped", activity.text(R.id.tv_final_success))
        // last_battery_time must have been written within the last 60,000 ms (one minute).
        assertTrue(System.currentTimeMillis() - prefs.getLong("last_battery_time", 0L) < 60_000L)
    }
}
