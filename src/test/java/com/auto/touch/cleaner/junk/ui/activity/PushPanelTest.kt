/*
 * Builds each push panel activity with a real event message, clicks it, then checks the next
 * started activity and whether the panel is finishing. The message comes from the
 * PushSettingsManager held in Koin's global context.
 */
package com.auto.touch.cleaner.junk.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import app.cleaner.apps.PushSettingsManager
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.model.NotificationType
import com.auto.touch.cleaner.junk.ui.features.closeApp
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

/**
 * The full-screen push panels (`NotificationUtils` starts one of the two by the push style): a tap
 * on the panel, or on the buttons panel's action, opens the push's screen in MainActivity and
 * closes the panel.
 */
@RunWith(RobolectricTestRunner::class)
class PushPanelTest {

    @After
    fun tearDown() = closeApp()

    private fun <T : Activity> panel(type: Class<T>): T {
        // GlobalContext.get() needs Koin already started for the test application; the !! fails
        // the test if no message exists for EVENT_BATTERY_POWER_CONNECTED.
        val message = GlobalContext.get().get<PushSettingsManager>()
            .findEventMessage(NotificationType.EVENT_BATTERY_POWER_CONNECTED)!!
        val intent = Intent(RuntimeEnvironment.getApplication(), type).putExtra(NotificationActivity.EXTRA_MESSAGE, message)
        // setup() takes the activity through create, start and resume, so its views exist for
        // clicking.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun assertOpenedAndClosed(panel: Activity) {
        // Runs pending main-thread work so the click's activity start and finish happen before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, opened.component?.className)
        assertTrue(panel.isFinishing)
    }

    @Test
    fun aTapOnThePanelOpensThePushScreen() {
        val panel = panel(NotificationActivity::class.java)
        // The content view's first child is the panel's root view, which takes the tap.
        panel.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0).performClick()
        assertOpenedAndClosed(panel)
    }

    @Test
    fun theButtonsPanelsActionOpensThePushScreen() {
        val panel = panel(NotificationButtonsActivity::class.java)
        panel.findViewById<View>(R.id.btnAction).performClick()
        assertOpenedAndClosed(panel)
    }
}
