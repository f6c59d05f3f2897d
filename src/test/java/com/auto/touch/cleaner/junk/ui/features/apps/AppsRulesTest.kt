/*
 * Tests the view models behind the game booster, the unused-apps list and the app diary against
 * packages installed into Robolectric's package manager and usage stats added to its
 * UsageStatsManager shadow. Dependencies come from the Koin context, which must already be running
 * when the class is built since its fields read it; each test stops Koin afterwards. Each view
 * model publishes a state flow that await polls, running the main looper, until the expected state
 * type appears.
 */
package com.auto.touch.cleaner.junk.ui.features.apps

import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import app.ads.BillingManager
import app.cleaner.apps.AppManager
import booster.GameBoosterEffect
import booster.GameBoosterState
import com.auto.touch.cleaner.junk.model.enums.Period
import com.auto.touch.cleaner.junk.ui.features.apps.diary.AppsDiaryViewModel
import com.auto.touch.cleaner.junk.ui.features.apps.list.AppsUsageViewModel
import com.auto.touch.cleaner.junk.ui.features.gamebooster.GameBoosterFragmentArgs
import com.auto.touch.cleaner.junk.ui.features.gamebooster.GameBoosterViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder
import java.util.Calendar

/** The rules under the game booster, the unused apps and the diary, through their view models. */
@RunWith(RobolectricTestRunner::class)
class AppsRulesTest {

    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("default", Context.MODE_PRIVATE)
    private val appManager: AppManager = GlobalContext.get().get()
    /**
     * Taken once per test instance, so every usage timestamp and the premium time share one
     * reference point.
     */
    private val now = System.currentTimeMillis()
    private val DAY = 24 * 60 * 60 * 1000L
    private val HOUR = 60 * 60 * 1000L

    @After
    fun tearDown() = stopKoin()

    /**
     * Each package gets its own folder under filesDir as its source and data dir; no label is set.
     */
    private fun install(vararg packageNames: String) = packageNames.forEach { name ->
        val dir = app.filesDir.resolve(name).apply { mkdirs() }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = name
            applicationInfo = ApplicationInfo().apply {
                packageName = name
                sourceDir = dir.path
                publicSourceDir = dir.path
                dataDir = dir.path
            }
        })
    }

    /**
     * The stats span from one second before lastUsed to now, with the given foreground time;
     * interval chooses which period's query sees them.
     */
    private fun usage(interval: Int, packageName: String, foregroundMs: Long, lastUsed: Long = now) {
        val usm = app.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        shadowOf(usm).addUsageStats(
            interval, UsageStatsBuilder.newBuilder().setPackageName(packageName)
                .setFirstTimeStamp(lastUsed - 1000).setLastTimeStamp(now)
                .setLastTimeUsed(lastUsed).setTotalTimeInForeground(foregroundMs).build()
        )
    }

    /** Waits (main looper running, IO work and its delays real) for the first state [pick] accepts. */
    private fun <S, T> await(state: () -> S, pick: (S) -> T?): T {
        // 400 rounds of 25 ms real sleep give background work about ten seconds.
        repeat(400) {
            // Returns the first state pick maps to a non-null value.
            pick(state())?.let { return it }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
        // The failure message shows the last state seen.
        throw AssertionError("state stayed " + state())
    }

    @Test
    fun boosterListsTheAppsWhoseNameIsInTheStoredGameListAndOffersTheAdOnlyToUnpaidUsers() {
        install("com.example.racer", "com.example.notes", "com.example.chess.pro")
        // The stored list is newline-separated; the test expects the uppercase entry to match
        // racer, while com.example.chess must not match com.example.chess.pro, and notes is not
        // listed.
        appManager.setGameList("COM.EXAMPLE.RACER\ncom.example.chess")
        val billing: BillingManager = GlobalContext.get().get()
        val viewModel = GameBoosterViewModel(GameBoosterFragmentArgs(), prefs, appManager, billing)

        viewModel.fetchGames()
        // The cast skips loading states until a Success arrives.
        val games = await({ viewModel.state.value }) { it as? GameBoosterState.Success }.allApps
        assertEquals(listOf("com.example.racer"), games.map { it.packageName })

        viewModel.back()
        // first suspends until the next effect; with no premium_date stored, back offers the ad
        // (true).
        assertEquals(GameBoosterEffect.NavigateBack(true), runBlocking { viewModel.sideEffect.first() })
        // A premium time one day ahead marks the user as paid, so the next back must not offer the
        // ad.
        prefs.edit().putLong("premium_date", now + DAY).commit()
        viewModel.back()
        assertEquals(GameBoosterEffect.NavigateBack(false), runBlocking { viewModel.sideEffect.first() })
    }

    @Test
    fun unusedAppsAreThoseLastUsedMoreThanTenDaysAgoOldestFirstAndNeedUsageAccess() {
        install("com.example.old", "com.example.older", "com.example.recent")
        // Last used 11, 40 and 9 days ago: only the first two pass the ten-day limit.
        usage(UsageStatsManager.INTERVAL_YEARLY, "com.example.old", 1, now - 11 * DAY)
        usage(UsageStatsManager.INTERVAL_YEARLY, "com.example.older", 1, now - 40 * DAY)
        usage(UsageStatsManager.INTERVAL_YEARLY, "com.example.recent", 1, now - 9 * DAY)
        val viewModel = AppsUsageViewModel(false, appManager)

        // Without usage access the state is Permissions(false) and no list is built.
        viewModel.setPermissionGranted(false)
        assertEquals(AppsUsageViewModel.UiState.Permissions(false), viewModel.state.value)
        viewModel.setPermissionGranted(true)
        val ready = await({ viewModel.state.value }) { it as? AppsUsageViewModel.UiState.Ready }
        // Oldest last use first: 40 days before 11.
        assertEquals(listOf("com.example.older", "com.example.old"), ready.apps.map { it.packageName })
    }

    @Test
    fun diarySumsTheForegroundTimeOfTheDayAndOfTheYearInWholeHoursLongestFirst() {
        install("com.example.notes", "com.example.maps")
        // Daily foreground times are 30 min and 75 min, 105 min in all, which whole hours round
        // down to 1.
        usage(UsageStatsManager.INTERVAL_DAILY, "com.example.notes", HOUR / 2)
        usage(UsageStatsManager.INTERVAL_DAILY, "com.example.maps", HOUR + HOUR / 4)
        // Yearly stats differ from daily ones, so each period must read its own interval.
        usage(UsageStatsManager.INTERVAL_YEARLY, "com.example.notes", 30 * HOUR)
        usage(UsageStatsManager.INTERVAL_YEARLY, "com.example.maps", 12 * HOUR)

        val day = AppsDiaryViewModel(Period.Day, appManager).apply { setPermissionGranted() }
        val today = await({ day.state.value }) { it as? AppsDiaryViewModel.UiState.Loaded }
        // 1 h 45 min in all
        assertEquals(1L, today.hours)
        // Longest first: maps (75 min) before notes (30 min).
        assertEquals(listOf("com.example.maps", "com.example.notes"), today.apps.map { it.packageName })

        val year = AppsDiaryViewModel(Period.Year, appManager).apply { setPermissionGranted() }
        val thisYear = await({ year.state.value }) { it as? AppsDiaryViewModel.UiState.Loaded }
        // 30 h + 12 h = 42; the order flips from the day's, since notes leads here.
        assertEquals(42L, thisYear.hours)
        assertEquals(listOf("com.example.notes", "com.example.maps"), thisYear.apps.map { it.packageName })
    }
}
