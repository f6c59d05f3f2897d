/*
 * Checks the screen a push leads to, reached by navigating straight to pushFragment with the
 * battery-connected event message. Continuing there must run the process, end on Final and stamp
 * the message's preference key. The message comes from the Koin PushSettingsManager, and both its
 * subtitle resource, used in the wait, and its preferenceKey, used in the assertion, are read from
 * it. The test therefore follows whatever that message is set up with rather than fixed strings.
 */
package com.auto.touch.cleaner.junk.ui.features.push

import android.os.Looper
import app.cleaner.apps.PushSettingsManager
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.model.NotificationType
import com.auto.touch.cleaner.junk.ui.features.closeApp
import com.auto.touch.cleaner.junk.ui.features.installApps
import com.auto.touch.cleaner.junk.ui.features.launch
import com.auto.touch.cleaner.junk.ui.features.prefs
import com.auto.touch.cleaner.junk.ui.features.settle
import com.auto.touch.cleaner.junk.ui.features.settleAt
import com.auto.touch.cleaner.junk.ui.features.tap
import com.auto.touch.cleaner.junk.ui.features.text
import directions.PushDirections
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Where a push's tap lands: its run stops background apps, marks the push shown and ends on Final. */
@RunWith(RobolectricTestRunner::class)
class PushTest {

    @After
    fun tearDown() = closeApp()

    @Test
    fun pushRunMarksThePushShownAndEndsOnFinal() {
        val prefs = prefs()
        installApps("org.example.notes")
        val activity = launch()
        activity.settleAt(R.id.mainFragment)
        // The !! makes the test fail right here if no message is set up for this event type.
        val message = GlobalContext.get().get<PushSettingsManager>().findEventMessage(NotificationType.EVENT_BATTERY_POWER_CONNECTED)!!

        // PushDirections.forMessage builds the argument bundle, and navigating to the destination
        // directly skips posting a notification at all.
        activity.navController.navigate(R.id.pushFragment, PushDirections.forMessage(12, message).arguments)
        activity.settleAt(R.id.pushFragment)
        shadowOf(Looper.getMainLooper()).idle()
        // The screen's message text must match the push's own subtitle resource before Continue is
        // tapped.
        activity.settle("the push's offer") { activity.text(R.id.tv_analysis_msg) == getString(message.prepareProcessModel.subtitleRes) }
        activity.tap(R.id.btn_action_continue)
        activity.settleAt(R.id.finalFragment)

        // The push counts as shown when its preference key holds a time from the last minute.
        assertTrue(System.currentTimeMillis() - prefs.getLong(message.preferenceKey, 0L) < 60_000L)
    }
}
