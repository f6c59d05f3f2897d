/*
 * Runs the locker's screens in Robolectric on the real MainActivity and Koin graph: creating a
 * pattern and a secret question, locking apps from the list, setting the relock timeout and
 * changing the pattern, and recovery through the question. setUp resets the default preferences
 * and grants overlay and usage access before each test. Tests seed pattern_key as a HashUtils hash
 * of dot indices, then act through helpers that click pattern dots, lay out RecyclerView rows and
 * run the main looper. Because DAO work finishes off the main thread, eventually polls with real
 * sleeps between looper runs.
 */
package com.auto.touch.cleaner.junk.ui.features.locker

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.os.Process
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.db.LockerAppsDao
import app.hash.HashUtils
import com.andrognito.patternlockview.PatternLockView
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.ui.activity.MainActivity
import com.auto.touch.cleaner.junk.ui.features.closeApp
import com.auto.touch.cleaner.junk.ui.features.settleAt
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import java.time.Duration

/** The locker's screens as the app joins them: pattern setup, the locked-apps list, settings, recovery. */
@RunWith(RobolectricTestRunner::class)
class LockerTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so every use fetches the same default preferences file the app reads pattern_key,
     * secret_question and locker_timeout from.
     */
    private val prefs: SharedPreferences get() = app.getSharedPreferences("default", Context.MODE_PRIVATE)

    @Before
    fun setUp() {
        // Wipes keys left by an earlier test, so each test starts from the same preferences with
        // only is_gdpr set. commit makes the write land before launch.
        prefs.edit().clear().putBoolean("is_gdpr", true).commit()
        // the user has granted the overlay and usage access the locker asks for
        ShadowSettings.setCanDrawOverlays(true)
        // AppOpsManager checks the mode per uid and package pair, so the mode is set for this
        // process's uid and the app's own package.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED
        )
    }

    @After
    fun tearDown() = closeApp()

    /**
     * The default is the launcher intent. The !! fails the test if the package has no launch
     * activity. setup() takes the activity through create, start and resume.
     */
    private fun launch(intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    private fun idle() {
        // Four rounds of 500 ms of looper time give 2 s of virtual time. The 20 ms real sleep in
        // each round lets background threads post their results.
        repeat(4) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(20)
        }
    }

    /** Runs the main looper while IO work (the DAO) catches up, until [done] or about ten seconds. */
    private fun eventually(done: () -> Boolean): Boolean {
        // Up to 100 rounds, each 100 ms of looper time plus 100 ms of real sleep, which is about
        // ten seconds of wall time. The check after the loop counts a condition met during the
        // last round.
        repeat(100) {
            if (done()) return true
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }
        return done()
    }

    private fun MainActivity.open(destination: Int): MainActivity {
        // Waiting for Home first means navigate starts from Home's back stack. Returning this lets
        // a test chain it after launch().
        settleAt(R.id.mainFragment)
        navController.navigate(destination)
        idle()
        return this
    }

    /** Draws dots numbered 1 to 9 row by row, then lifts the finger. */
    private fun MainActivity.draw(dots: String) {
        val grid = findViewById<PatternLockView>(R.id.lock_view)
        // Each digit character becomes a child index by subtracting '1'. For example, '5' becomes
        // 4, so only 1 to 9 address a dot.
        dots.forEach { n -> grid.getChildAt(n - '1').performClick() }
        grid.performClick()
        idle()
    }

    private fun MainActivity.label() = findViewById<TextView>(R.id.lock_label).text.toString()

    private fun rows(list: RecyclerView): List<View> {
        // A RecyclerView creates its row views only after measure and layout. Every call lays it
        // out again at 1080 by 1920, so the returned rows reflect the adapter's latest data.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun View.title() = findViewById<TextView>(R.id.title).text.toString()

    /**
     * The hash input is the comma-and-space list of zero-based dot indices. For example, dots 1,
     * 2, 3 hash as "0, 1, 2", which is the form the app stores under pattern_key.
     */
    private fun pattern(ids: String) = HashUtils.hash(ids)

    @Test
    fun patternIsDrawnRepeatedAndASecretQuestionSaved() {
        val activity = launch().open(R.id.lockFragment)
        assertEquals(app.getString(R.string.locker_label_create_pattern), activity.label())

        activity.draw("1235")
        assertEquals(app.getString(R.string.locker_label_repeat_pattern), activity.label())
        // a different repeat is refused, and the pattern is drawn anew
        activity.draw("1236")
        // A repeat that differs from the first draw stores nothing.
        assertEquals(app.getString(R.string.pattern_mismatch), activity.label())
        assertFalse(prefs.contains("pattern_key"))
        // After a mismatch the screen starts over, so the pattern is drawn once to create it and
        // once more to repeat it.
        activity.draw("1235")
        activity.draw("1235")

        val setup = activity.findViewById<View>(R.id.locker_question_setup)
        assertEquals(View.VISIBLE, setup.visibility)
        // The chosen index, 1, is what secret_question must hold afterwards.
        setup.findViewById<Spinner>(R.id.questions).setSelection(1)
        setup.findViewById<EditText>(R.id.answer).setText("Rex")
        setup.findViewById<View>(R.id.btn_remember).performClick()

        activity.settleAt(R.id.lockListFragment)
        // dots 1,2,3,5 are ids 0,1,2,4
        assertEquals(pattern("0, 1, 2, 4"), prefs.getString("pattern_key", null))
        assertEquals(1, prefs.getInt("secret_question", -1))
        assertEquals("Rex", prefs.getString("secret_answer", null))
    }

    /**
     * Registers a package with the shadow package manager. Its label is the last name segment, so
     * "com.example.notes" shows as notes, the title the list rows are matched by. handlesShare
     * also makes it resolve a text/plain ACTION_SEND.
     */
    private fun install(pkg: String, handlesShare: Boolean = false) {
        val info = ApplicationInfo().apply {
            packageName = pkg
            name = pkg.substringAfterLast('.')
            nonLocalizedLabel = pkg.substringAfterLast('.')
            sourceDir = "/data/app/$pkg.apk"; publicSourceDir = sourceDir; dataDir = "/data/data/$pkg"
        }
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = info })
        if (handlesShare) {
            val resolve = ResolveInfo().apply {
                activityInfo = ActivityInfo().apply { packageName = pkg; name = "$pkg.Share"; applicationInfo = info }
            }
            pm.addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("text/plain"), resolve)
        }
    }

    @Test
    fun listPreLocksShareAppsAndLocksTheOnesSwitchedOn() {
        install("com.example.share", handlesShare = true)
        install("com.example.notes")
        // With a pattern already stored, the lock screen asks to enter it rather than create one.
        // Drawing 123 matches the seeded "0, 1, 2" hash.
        prefs.edit().putString("pattern_key", pattern("0, 1, 2")).commit()
        val activity = launch().open(R.id.lockFragment)
        assertEquals(app.getString(R.string.locker_label_enter_pattern), activity.label())
        activity.draw("123")
        activity.settleAt(R.id.lockListFragment)
        idle()

        val dao = GlobalContext.get().get<LockerAppsDao>()
        // The app that resolves the share intent ends up locked without any click. The notes app,
        // installed without share handling, starts unlocked.
        assertTrue(eventually { runBlocking { dao.isLocked("com.example.share") } })
        val list = activity.findViewById<RecyclerView>(R.id.rv_list)
        assertTrue(eventually { rows(list).any { it.title() == "notes" } })
        val notes = rows(list).first { it.title() == "notes" }
        assertFalse(notes.findViewById<CompoundButton>(R.id.enabled).isChecked)
        // Clicking a row toggles that app's lock, which the DAO reflects once the IO work
        // finishes.
        notes.performClick()
        assertTrue(eventually { runBlocking { dao.isLocked("com.example.notes") } })
        // while searching, notes is unlocked and locked again: the whole list shows it locked after
        val search = (activity.findViewById<ViewGroup>(R.id.toolbar).getChildAt(0) as Toolbar).menu.findItem(R.id.menuSearch)
        search.expandActionView()
        (search.actionView as SearchView).setQuery("no", false)
        assertTrue(eventually { rows(list).map { it.title() } == listOf("notes") })
        // The first click unlocks notes and the second locks it again. The idle between them lets
        // each DAO write land before the next click.
        for (locked in listOf(false, true)) {
            rows(list).first().performClick()
            assertTrue(eventually { runBlocking { dao.isLocked("com.example.notes") } == locked })
            idle()
        }
        (search.actionView as SearchView).setQuery("", false)
        // An empty query brings back the full list. More than one row proves the filter was
        // dropped.
        assertTrue(eventually { rows(list).size > 1 })
        assertTrue(rows(list).first { it.title() == "notes" }.findViewById<CompoundButton>(R.id.enabled).isChecked)
        // with apps to guard, the locker worker is started through CommonService
        // (the command is sent from an IO coroutine)
        val started = mutableListOf<String?>()
        // Each round drains every queued service start into started, since several can be pending.
        // The loop stops once the locker worker command appears or time runs out. The assertion
        // prints the collected actions if it fails.
        eventually { started += generateSequence { shadowOf(app).nextStartedService }.map { it.action }; "CMD_START_LOCKER_WORKER" in started }
        assertTrue(started.toString(), "CMD_START_LOCKER_WORKER" in started)
    }

    @Test
    fun settingsSetTheRelockTimeoutAndChangeThePattern() {
        prefs.edit().putString("pattern_key", pattern("0, 1, 2")).putInt("secret_question", 0).commit()
        val activity = launch().open(R.id.lockerSettingFragment)
        val list = activity.findViewById<RecyclerView>(R.id.list)
        // The timeout link opens a list of choices in the same RecyclerView, so rows are re-read
        // after each idle.
        rows(list).first { it.title() == app.getString(R.string.locker_settings_timeout_link_title) }.performClick()
        idle()
        rows(list).first { it.title() == app.getString(R.string.locker_settings_timeout_three_min_title) }.performClick()
        idle()
        // Choosing three minutes stores 2 under locker_timeout.
        assertEquals(2, prefs.getInt("locker_timeout", 0))
        // After Back the link row shows the chosen option as its subtitle.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        val link = rows(list).first { it.title() == app.getString(R.string.locker_settings_timeout_link_title) }
        assertEquals(app.getString(R.string.locker_settings_timeout_three_min_title), link.findViewById<TextView>(R.id.subtitle).text.toString())

        // Changing the pattern goes through lockFragment. Two identical draws of 789 replace the
        // seeded pattern and return to settings.
        rows(list).first { it.title() == app.getString(R.string.locker_settings_open_button_title) }.performClick()
        activity.settleAt(R.id.lockFragment)
        idle()
        activity.draw("789")
        activity.draw("789")
        activity.settleAt(R.id.lockerSettingFragment)
        // Dots 7, 8, 9 are indices 6, 7, 8.
        assertEquals(pattern("6, 7, 8"), prefs.getString("pattern_key", null))
    }

    @Test
    fun recoveryIntentAsksTheSecretQuestionAndItsAnswerResetsThePattern() {
        prefs.edit().putString("pattern_key", pattern("0, 1, 2")).putInt("secret_question", 2)
            .putString("secret_answer", "Oak School").commit()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            .setAction("com.auto.touch.cleaner.junk.RECOVERY_LOCKER")
        // The recovery action opens lockFragment on the question panel, not on pattern entry.
        val activity = launch(intent)
        activity.settleAt(R.id.lockFragment)
        idle()
        val panel = activity.findViewById<ViewGroup>(R.id.locker_question)
        // The panel shows the entry of the locker_questions array at the stored secret_question
        // index, 2.
        assertEquals(app.resources.getStringArray(R.array.locker_questions)[2], panel.findViewById<TextView>(R.id.question).text.toString())

        panel.findViewById<EditText>(R.id.answer).setText("Elm School")
        panel.findViewById<View>(R.id.btn_continue).performClick()
        idle()
        // A wrong answer shows the wrong-answer label and leaves the pattern untouched.
        assertEquals(View.VISIBLE, panel.findViewById<View>(R.id.wrong_answer_label).visibility)

        // the answer is matched without regard to case or surrounding blanks
        panel.findViewById<EditText>(R.id.answer).setText(" oak school ")
        panel.findViewById<View>(R.id.btn_continue).performClick()
        idle()
        // A right answer starts pattern creation from scratch, so the new pattern is drawn twice.
        assertEquals(app.getString(R.string.locker_label_create_pattern), activity.label())
        activity.draw("147")
        activity.draw("147")
        // Dots 1, 4, 7 are indices 0, 3, 6.
        assertEquals(pattern("0, 3, 6"), prefs.getString("pattern_key", null))
    }
}
