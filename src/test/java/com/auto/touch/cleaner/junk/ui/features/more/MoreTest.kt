/*
 * Drives More, About, Premium and Settings through MainActivity with the bottom bar, taps and
 * Back, as a user would. more() is the shared entry: it prepares preferences, launches, waits for
 * Home and selects the More tab. tapShown in the companion waits for a text to be laid out before
 * tapping it, and MoreRulesTest imports it from here. Settings is also opened directly through the
 * SETTINGS action, to check what a second start shows. stopKoin runs after each test.
 */
package com.auto.touch.cleaner.junk.ui.features.more

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ads.BillingManager
import app.cleaner.apps.PushSettingsManager
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.model.enums.IActionsMenu
import com.auto.touch.cleaner.junk.model.enums.IMoreMenu
import com.auto.touch.cleaner.junk.ui.activity.MainActivity
import com.auto.touch.cleaner.junk.ui.features.hasText
import com.auto.touch.cleaner.junk.ui.features.launch
import com.auto.touch.cleaner.junk.ui.features.prefs
import com.auto.touch.cleaner.junk.ui.features.settle
import com.auto.touch.cleaner.junk.ui.features.settleAt
import com.auto.touch.cleaner.junk.ui.features.tap
import com.auto.touch.cleaner.junk.ui.features.text
import com.auto.touch.cleaner.junk.ui.features.settings.SettingViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import android.os.Looper
import android.widget.CompoundButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** More, Settings, Premium and About, reached from Home's bottom bar as the user reaches them. */
@RunWith(RobolectricTestRunner::class)
class MoreTest {

    @After
    fun tearDown() = stopKoin()

    private fun more(): MainActivity {
        prefs()
        val activity = launch()
        activity.settleAt(R.id.mainFragment)
        // Setting selectedItemId fires the bottom bar's selection handling, the same path as
        // tapping the tab.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.moreFragment
        activity.settleAt(R.id.moreFragment)
        return activity
    }

    private fun MainActivity.back() {
        // Back goes through the dispatcher so the screens' own callbacks run. Idling afterwards
        // completes the navigation before the next settleAt.
        onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun moreListsTheTilesAndLinksAndOpensAbout() {
        val activity = more()
        (IActionsMenu.values().map { it.titleId } + IMoreMenu.values().map { it.titleId })
            .forEach { title -> activity.settle(activity.getString(title)) { hasText(getString(title)) } }
        assertTrue(activity.findViewById<View>(R.id.bottomNavView).isShown)

        activity.tapShown(activity.getString(R.string.about))
        activity.settleAt(R.id.aboutFragment)
        // The version line is the about_version format filled with 3.8.
        assertEquals(activity.getString(R.string.about_version, "3.8"), activity.text(R.id.tvVersion))
        activity.back()
        activity.settleAt(R.id.moreFragment)
        // More's own Back leads Home
        activity.back()
        activity.settleAt(R.id.mainFragment)
    }

    @Test
    fun premiumFindsNoSubscriptionsShowsItsErrorAndStaysUnpaid() {
        val activity = more()
        activity.tapShown(activity.getString(IActionsMenu.premium.titleId))
        activity.settleAt(R.id.premiumFragment)
        // With no subscriptions found, Premium shows its error message.
        activity.settle("error state") { findViewById<View>(R.id.errorMessage).isShown }
        assertEquals(activity.getString(R.string.premium_error), activity.text(R.id.errorMessage))
        // The month button is made INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.btnPremiumMonth).visibility)

        // Retry fails the same way, and the user remains unpaid.
        activity.tap(R.id.btnRetry)
        activity.settle("error again") { findViewById<View>(R.id.errorMessage).isShown }
        assertFalse(GlobalContext.get().get<BillingManager>().isPremium())
        // Premium's Back (and close) lead to Settings
        activity.tap(R.id.btnClose)
        // Closing Premium lands on Settings, not on More where the test started.
        activity.settleAt(R.id.settingsFragment)
    }

    @Test
    fun aToggledPushSettingIsSavedAndShownOnTheNextStart() {
        val prefs = prefs()
        val activity = launch(SETTINGS)
        activity.settleAt(R.id.settingsFragment)
        val battery = activity.getString(R.string.settings_title_battery)
        activity.settle(battery) { hasText(battery) }
        // Clicking the switch turns the battery push off.
        activity.switchOf(battery).performClick()
        // leaving the screen saves the list
        activity.back()
        // The list is written to notification_settings on Back, and the manager already reports
        // battery as off.
        assertTrue(prefs.getString("notification_settings", null)!!.isNotEmpty())
        assertFalse(GlobalContext.get().get<PushSettingsManager>().isPushEnabled("notif_event_battery"))

        // A second launch reads the saved list: battery stays off while applications, never
        // touched, stays on.
        val again = launch(SETTINGS)
        again.settleAt(R.id.settingsFragment)
        again.settle(battery) { hasText(battery) }
        assertFalse(again.switchOf(battery).isChecked)
        assertTrue(again.switchOf(again.getString(R.string.settings_title_applications)).isChecked)
    }

    private fun MainActivity.switchOf(title: String): CompoundButton {
        val list = findViewById<RecyclerView>(R.id.rvListSetting)
        // Only rows already laid out as children are searched. single throws if no row or more
        // than one row has the title.
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<android.widget.TextView>(R.id.tvTitleSetting).text == title }
        return row.findViewById(R.id.swSetting)
    }

    companion object {
        /** Taps [text] once it is laid out. */
        fun MainActivity.tapShown(text: String) {
            // Waits until the text is laid out, because tap finds its target by text.
            settle(text) { hasText(text) }
            tap(text)
        }


        const val SETTINGS = "com.auto.touch.cleaner.junk.SETTINGS"
    }
}
