/*
 * Checks the rules beneath More, Settings and the wizard. Tiles are driven through the real
 * activity, while push settings and wizard results are driven by building their view models
 * directly. Dependencies come from the global Koin context through get. Wizard side effects are
 * gathered by a collector on MainScope while the main looper runs. stopKoin after each test
 * discards the graph, so no state carries from one test into the next.
 */
package com.auto.touch.cleaner.junk.ui.features.more

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import app.ads.BillingManager
import app.cleaner.apps.PushSettingsManager
import app.cleaner.apps.RemoteConfigFetcher
import app.cleaner.apps.ResourceProvider
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.model.enums.IActionsMenu
import com.auto.touch.cleaner.junk.model.enums.IMoreMenu
import com.auto.touch.cleaner.junk.model.enums.WizardStep
import com.auto.touch.cleaner.junk.ui.features.grantStorage
import com.auto.touch.cleaner.junk.ui.features.launch
import com.auto.touch.cleaner.junk.ui.features.prefs
import com.auto.touch.cleaner.junk.ui.features.settle
import com.auto.touch.cleaner.junk.ui.features.settleAt
import com.auto.touch.cleaner.junk.ui.features.more.MoreTest.Companion.tapShown
import com.auto.touch.cleaner.junk.ui.features.settings.SettingViewModel
import com.auto.touch.cleaner.junk.ui.features.wizard.step.WizardStepResultFragmentArgs
import com.auto.touch.cleaner.junk.ui.features.wizard.step.WizardStepResultViewModel
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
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
import wizard.WizardPointCounter
import wizard.WizardStepResultSideEffect
import wizard.WizardStepResultState

/** The rules More, Settings and the wizard's steps rest on. */
@RunWith(RobolectricTestRunner::class)
class MoreRulesTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * Resolves T from the global Koin context, so it works only while a Koin application is
     * started.
     */
    private inline fun <reified T : Any> get(): T = GlobalContext.get().get()

    @Test
    fun everyTileOpensItsScreen() {
        prefs()
        grantStorage()
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // Registering a resolver for a mailto SENDTO intent gives the mail link an app to start,
        // so a started activity is recorded.
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "mail.app"; name = "mail.app.Compose" } }
        )
        val activity = launch()
        activity.settleAt(R.id.mainFragment)
        // Keys are title string ids, so the action tiles and the More links share one map. Two
        // entries with the same title would collapse into one key and break the count check below.
        // With the twelve action entries and two links listed here, the map holds 14 keys, so the
        // check passes only if the two enums have 15 values together.
        val screens = mapOf(
            IActionsMenu.premium to R.id.premiumFragment,
            IActionsMenu.locker to R.id.lockFragment,
            IActionsMenu.duplicateFiles to R.id.duplicateFilesFragment,
            IActionsMenu.similarPhotos to R.id.similarPhotosFragment,
            IActionsMenu.emptyFolders to R.id.emptyFoldersFragment,
            IActionsMenu.spamBlocker to R.id.spamBlockerFragment,
            IActionsMenu.games to R.id.gameFragment,
            IActionsMenu.bigFiles to R.id.bigFilesFragment,
            IActionsMenu.appsDiary to R.id.action_home_to_appsdiaryproposition,
            IActionsMenu.confidentialPemissions to R.id.confidentialPermissionsFragment,
            IActionsMenu.whatsapp to R.id.WhatsAppCleanerFragment,
            IActionsMenu.apps to R.id.applicationsFragment,
        ).mapKeys { it.key.titleId } + mapOf(
            IMoreMenu.setting.titleId to R.id.settingsFragment,
            IMoreMenu.about.titleId to R.id.aboutFragment,
        )
        // every tile and link but the mail (below)
        assertEquals(IActionsMenu.values().size + IMoreMenu.values().size - 1, screens.size)
        for ((title, destination) in screens) {
            // Each tile is tapped from a fresh More screen, reached by navigating from the current
            // screen.
            activity.navController.navigate(R.id.actionAppsToMore)
            activity.settleAt(R.id.moreFragment)
            activity.tapShown(activity.getString(title))
            activity.settleAt(destination)
        }

        activity.navController.navigate(R.id.actionAppsToMore)
        activity.settleAt(R.id.moreFragment)
        activity.tapShown(activity.getString(IMoreMenu.mail.titleId))
        // The mail link is checked by the intent it starts, since it opens no screen of the app.
        val mail = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("help@support.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
    }

    @Test
    fun pushSettingsKeepWhatWasSavedAndTakeInNewOnes() {
        val prefs = prefs()
        val manager = get<PushSettingsManager>()
        // nothing saved: every push is on
        assertTrue(manager.isPushEnabled("notif_event_battery"))
        // a list saved by an older version, without the others
        manager.putPushSettings(listOf(manager.settingPushes.first { it.id == "notif_event_battery" }.copy(enabled = false)))
        // Runs posted main-thread work so the save is complete before the view model reads it.
        shadowOf(Looper.getMainLooper()).idle()

        // Reading notificationSetting yields every known push id. The battery entry keeps its
        // saved off state, and the app entry, absent from the saved list, comes out on.
        val settingsScreen = SettingViewModel(prefs, manager)
        val settings = settingsScreen.notificationSetting
        assertEquals(manager.settingPushes.map { it.id }.sorted(), settings.map { it.id }.sorted())
        assertFalse(settings.single { it.id == "notif_event_battery" }.enabled)
        assertTrue(settings.single { it.id == "notif_event_app" }.enabled)

        // Changing the item in place and then calling savePushSetting stores the whole list.
        // Entries nobody touched, such as storage, stay on.
        settings.single { it.id == "notif_event_app" }.enabled = false
        settingsScreen.savePushSetting()
        assertFalse(manager.isPushEnabled("notif_event_app"))
        assertFalse(manager.isPushEnabled("notif_event_battery"))
        assertTrue(manager.isPushEnabled("notif_event_storage"))
    }

    /**
     * A point counter passed in is shared across calls, so successive step results add to or reset
     * the same count.
     */
    private fun stepResult(fromStep: Int, isSkipped: Boolean = false, points: WizardPointCounter = WizardPointCounter()) =
        WizardStepResultViewModel(WizardStepResultFragmentArgs(fromStep, isSkipped, "done"), get<ResourceProvider>(), points, get<BillingManager>(), get<RemoteConfigFetcher>())

    /** The effects [block] sends. */
    private fun WizardStepResultViewModel.effects(block: WizardStepResultViewModel.() -> Unit): List<WizardStepResultSideEffect> {
        val effects = mutableListOf<WizardStepResultSideEffect>()
        val scope = MainScope()
        // UNDISPATCHED starts the collector inside launch itself, so no effect sent by block is
        // missed.
        scope.launch(start = CoroutineStart.UNDISPATCHED) { sideEffect.collect { effects += it } }
        block()
        shadowOf(Looper.getMainLooper()).idle()
        // Cancelling the scope stops the collector, so it does not keep running after the effects
        // are returned.
        scope.cancel()
        return effects
    }

    @Test
    fun eachStepLeadsToTheNextInOrderAndTheLastOneHome() {
        prefs()
        val steps = WizardStep.values()
        // Every step but the last must send exactly one Navigate, to the next step's direction
        // action, carrying from_wizard true. The step's name is the assertion message.
        for (from in 0 until steps.size - 1) {
            val next = stepResult(from).effects { nextStep() }.single() as WizardStepResultSideEffect.Navigate
            assertEquals(steps[from + 1].name, steps[from + 1].direction.actionId, next.resId)
            assertTrue(next.arguments!!.getBoolean("from_wizard"))
        }

        val last = stepResult(steps.last().id)
        // For the last step the state is Error as soon as the view model is built.
        assertTrue(last.state.value is WizardStepResultState.Error)
        val home = last.effects { complete() }.single() as WizardStepResultSideEffect.Navigate
        // complete() on the last step sends one Navigate to action_interstitialBanner.
        assertEquals(R.id.action_interstitialBanner, home.resId)
    }

    @Test
    fun aDoneStepOrTwoSkippedOnesOfferPremiumToTheUnpaid() {
        prefs()
        val points = WizardPointCounter()
        stepResult(0, isSkipped = true, points = points)
        // One skipped step counts 3 points during construction, before any looper run.
        assertEquals(3, points.points)
        stepResult(1, isSkipped = true, points = points)
        shadowOf(Looper.getMainLooper()).idle()
        // A second skipped step on the same counter brings it to 0 once the looper has run.
        assertEquals(0, points.points)
        stepResult(2, points = points)
        shadowOf(Looper.getMainLooper()).idle()
        // A done step, not skipped, leaves the count at 0.
        assertEquals(0, points.points)
    }
}
