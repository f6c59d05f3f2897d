/*
 * Robolectric tests that drive MainActivity through its real navigation to the game booster, the
 * apps pager and the apps diary. Installed packages are faked through the shadow PackageManager
 * and usage records through the shadow UsageStatsManager. Each test first stages packages, usage
 * and preferences, then launches the activity, then polls with settle until the expected
 * destination or text appears. It then acts through clicks and checks the intents the activity
 * started. Assertions read the visible view tree as plain strings, so they depend on shown text.
 * Koin's global context is stopped after each test so none carries over into the next one.
 */
package com.auto.touch.cleaner.junk.ui.features.apps

import android.app.Activity
import android.app.AppOpsManager
import android.app.usage.UsageStatsManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.ui.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder
import java.time.Duration

/** The game booster, the installed/unused apps and the apps diary, reached as the app reaches them. */
@RunWith(RobolectricTestRunner::class)
class AppsScreensTest {

    /**
     * The Robolectric application; its "default" SharedPreferences file is the one launch and the
     * game test write into.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("default", Context.MODE_PRIVATE)

    @After
    fun tearDown() = stopKoin()

    /** A user app with a launcher activity, its files in Robolectric's storage. */
    private fun install(packageName: String, label: String) {
        // Each package gets a real 2048-byte base.apk under filesDir, and sourceDir,
        // publicSourceDir and dataDir point at real paths, so any lookup of these paths finds
        // files on disk.
        val dir = app.filesDir.resolve(packageName).apply { mkdirs() }
        val apk = dir.resolve("base.apk").apply { writeBytes(ByteArray(2048)) }
        val info = PackageInfo().apply {
            this.packageName = packageName
            applicationInfo = ApplicationInfo().apply {
                this.packageName = packageName
                nonLocalizedLabel = label
                sourceDir = apk.path
                publicSourceDir = apk.path
                dataDir = dir.path
            }
        }
        // Installing alone gives no launcher entry; the Main activity with a MAIN/LAUNCHER filter
        // lets the package resolve as launchable, which is the component the game test expects to
        // be started.
        val pm = shadowOf(app.packageManager)
        pm.installPackage(info)
        val main = ComponentName(packageName, "$packageName.Main")
        pm.addActivityIfNotPresent(main)
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    /**
     * One day in milliseconds: 24 * 60 * 60 * 1000 = 86,400,000.
     */
    private val DAY = 24 * 60 * 60 * 1000L

    /**
     * Adds one UsageStats entry to the given interval bucket. It spans from a second before
     * lastUsed up to now and carries foregroundMs as total foreground time. lastUsed defaults to
     * now; now minus 20 * DAY makes the app count as last used 20 days ago.
     */
    private fun usage(interval: Int, packageName: String, foregroundMs: Long, lastUsed: Long = System.currentTimeMillis()) {
        val usm = app.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        shadowOf(usm).addUsageStats(
            interval, UsageStatsBuilder.newBuilder().setPackageName(packageName)
                .setFirstTimeStamp(lastUsed - 1000).setLastTimeStamp(System.currentTimeMillis())
                .setLastTimeUsed(lastUsed).setTotalTimeInForeground(foregroundMs).build()
        )
    }

    private fun launch(action: String? = null): MainActivity {
        // commit() writes synchronously, so the flag is already stored when the activity is
        // created on the next line.
        prefs.edit().putBoolean("is_gdpr", true).commit()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // A non-null action replaces the launch intent's action, which is how the game booster
        // test enters through its own action string.
        action?.let { intent.action = it }
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /** Runs the main looper (and its clock) until [done]; IO work and its delays run for real. */
    private fun settle(done: () -> Boolean) {
        // Each of up to 300 rounds advances the main looper clock by 200 ms and sleeps 50 ms of
        // real time so background threads can post back. That is at most 60 s of looper time and
        // at least 15 s of wall time before the final assertTrue fails the test.
        repeat(300) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(50)
        }
        assertTrue(done())
    }

    /**
     * Depth-first walk in child order; isShown is false when the view or any ancestor is hidden,
     * so a hidden group contributes nothing for its whole subtree.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Substring match, so a row reading "Racer" or any longer text containing it counts.
     */
    private fun MainActivity.shows(text: String) = texts(window.decorView).any { it.contains(text) }

    @Test
    fun gameBoosterShortcutListsTheInstalledGamesAndLaunchesTheChosenOne() {
        install("com.example.racer", "Racer")
        install("com.example.notes", "Notes")
        // game_list is a newline-separated package list. Racer is listed and installed, Chess is
        // listed but not installed, and Notes is installed but not listed, so only Racer should
        // appear.
        prefs.edit().putString("game_list", "com.example.racer\ncom.example.chess").commit()

        val activity = launch("com.auto.touch.cleaner.junk.GAME_BOOSTER")
        settle { activity.navController.currentDestination?.id == R.id.gameFragment && activity.shows("Racer") }
        assertTrue(!activity.shows("Notes"))

        val list = activity.findViewById<RecyclerView>(R.id.rv_list)
        // The first row must be Racer, since it is the only game shown; clicking it should start
        // Racer's launcher component.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        var started: Intent? = null
        // nextStartedActivity removes the intent it returns, so the loop keeps polling until one
        // arrives.
        settle { started = shadowOf(activity).nextStartedActivity; started != null }
        assertEquals(ComponentName("com.example.racer", "com.example.racer.Main"), started!!.component)
    }

    @Test
    fun appsListsUnusedAndAllUserAppsAndUninstallsTheCheckedOne() {
        install("com.example.notes", "Notes")
        install("com.example.maps", "Maps")
        // Only Maps gets a usage record, in the yearly bucket, last used 20 days ago; Notes has
        // none.
        usage(UsageStatsManager.INTERVAL_YEARLY, "com.example.maps", 1000L, System.currentTimeMillis() - 20 * DAY)
        val activity = launch()
        settle { activity.navController.currentDestination?.id == R.id.mainFragment }
        activity.navController.navigate(R.id.applicationsFragment)
        // ViewPager2's first child is its internal RecyclerView. A page's holder is null until
        // that page is laid out, so page returns null and the settle loops keep polling.
        fun page(i: Int) = activity.findViewById<ViewPager2>(R.id.pager)
            ?.let { (it.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(i)?.itemView }
        // with usage access the unused apps come first: Maps, last used 20 days ago; then all user apps
        settle { page(0)?.let { texts(it) }.orEmpty().contains("Not used for 20 days") }
        // Of the two apps, page 0 lists only Maps.
        assertEquals(listOf("Maps"), texts(page(0)!!).filter { it == "Maps" || it == "Notes" })
        // Page 1 shows a header with the app count and size together with both app names.
        settle { page(1)?.let { texts(it) }.orEmpty().containsAll(listOf("2 apps, 16.0 KiB", "Notes", "Maps")) }

        // The test does not fix the order of the rows, so it reads the first row's label and
        // builds the expected uninstall URI from it.
        val row = page(1)!!.findViewById<RecyclerView>(R.id.rv_list).findViewHolderForAdapterPosition(0)!!.itemView
        val label = row.findViewById<TextView>(R.id.tvTitle).text.toString()
        row.performClick()
        val uninstall = page(1)!!.findViewById<View>(R.id.btn_action_continue)
        // The continue button only becomes usable after a row is checked, so the test waits for
        // it.
        settle { uninstall.isEnabled }
        uninstall.performClick()

        var started: Intent? = null
        // Intents other than ACTION_DELETE are consumed and skipped until the uninstall request
        // appears.
        settle { started = shadowOf(activity).nextStartedActivity; started?.action == Intent.ACTION_DELETE }
        // Labels lowercase to the package suffix, e.g. "Maps" gives "package:com.example.maps".
        assertEquals("package:com.example." + label.lowercase(), started!!.dataString)
        // the uninstaller reports success: the row goes
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, null)
        // Exactly one of the two names should remain on page 1.
        settle { texts(page(1)!!).filter { it == "Notes" || it == "Maps" }.size == 1 }
    }

    @Test
    fun diaryShowsTheTimeInEachAppToday() {
        install("com.example.notes", "Notes")
        install("com.example.maps", "Maps")
        // 90 and 45 minutes of foreground time today, in the daily bucket.
        usage(UsageStatsManager.INTERVAL_DAILY, "com.example.notes", 90 * 60 * 1000L)
        usage(UsageStatsManager.INTERVAL_DAILY, "com.example.maps", 45 * 60 * 1000L)
        val activity = launch()
        settle { activity.navController.currentDestination?.id == R.id.mainFragment }
        activity.navController.navigate(R.id.action_home_to_appsdiaryproposition)
        // 90 min shows as "1 h 30 min" and 45 min stays in minutes. Together they make 135 min,
        // which the pager shows as 2 whole hours.
        settle { activity.shows("1 h 30 min") && activity.shows("45 min") }
        // the day's total, in whole hours
        assertTrue(activity.findViewById<ViewPager2>(R.id.pager).let { texts(it) }.contains("2"))
        // once loaded, back leads to the result screen
        activity.onBackPressedDispatcher.onBackPressed()
        // Back from the loaded diary should land on finalFragment.
        settle { activity.navController.currentDestination?.id == R.id.finalFragment }
    }

    @Test
    fun diaryWithoutUsageAccessAsksForItInTheSettings() {
        val appOps = app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // MODE_IGNORED on GET_USAGE_STATS for this app's uid leaves the app without usage access.
        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_IGNORED)
        val activity = launch()
        settle { activity.navController.currentDestination?.id == R.id.mainFragment }
        activity.navController.navigate(R.id.action_home_to_appsdiaryproposition)
        settle { activity.shows("Allow usage access to see how long you use each app") }

        // The apply button should send the user to the system usage access settings.
        activity.findViewById<View>(R.id.btn_permission_apply).performClick()
        var started: Intent? = null
        settle { started = shadowOf(activity).nextStartedActivity; started != null }
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, started!!.action)
    }
}
