package com.auto.touch.cleaner.junk.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.ui.features.prefs
import com.auto.touch.cleaner.junk.ui.features.settleAt
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app started as the launcher starts it: KApp, MainActivity, the splash, then its route. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @After
    fun tearDown() = stopKoin()

    private fun launch(): MainActivity {
        val context = RuntimeEnvironment.getApplication()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /** Runs the main looper (and its clock) until [destination] is current; IO work runs for real. */
    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun firstStartAsksConsentThenStoresItAndLeadsOn() {
        val activity = launch()
        activity.settleAt(R.id.gdprFragment)

        activity.findViewById<TextView>(R.id.btn_action_continue).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val prefs = activity.getSharedPreferences("default", Context.MODE_PRIVATE)
        assertTrue(prefs.getBoolean("is_gdpr", false))
        // the wizard is on by default (remote config defaults): GDPR leads to its recommendations
        activity.settleAt(R.id.wizardFragment)
        assertTrue(activity.text(R.id.tvRecommendationTitle).isNotEmpty())
        // leaving the wizard is confirmed first
        activity.onBackPressedDispatcher.onBackPressed()
        activity.settleAt(R.id.confirmDialog)
        // "Stop" leaves it for Home
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.filterIsInstance<com.auto.touch.cleaner.junk.ui.view.ConfirmDialog>().single()
        listOf(R.id.btn_confirm, R.id.btn_cancel).map { dialog.requireView().findViewById<TextView>(it) }
            .single { it.text == activity.getString(R.string.action_stop) }.performClick()
        activity.settleAt(R.id.mainFragment)
    }

    @Test
    fun laterStartGoesHomeWithMemoryFiguresAndBackAsksToExit() {
        // consent given and that start recorded: not yet time for the wizard
        prefs()
        val activity = launch()
        activity.settleAt(R.id.mainFragment)

        val ram = activity.findViewById<android.view.View>(R.id.ram_part).findViewById<TextView>(R.id.title)
        assertTrue(ram.text.matches(Regex("\\d+%")))

        activity.onBackPressedDispatcher.onBackPressed()
        activity.settleAt(R.id.exitDialog)
    }
}
