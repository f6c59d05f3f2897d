/*
 * Robolectric tests of junk cleaning from Home. Files are placed on the test's shared storage and
 * storage access is granted. The clear tile is tapped, and the scan counts as done once the
 * continue button is shown. The tests then check which files the clean deleted and what the Final
 * screen reports. The qualifier gives every test here a tall 400 x 1600 dp window.
 */
package com.auto.touch.cleaner.junk.ui.features.clear

import android.text.format.Formatter
import android.view.View
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.ui.features.closeApp
import com.auto.touch.cleaner.junk.ui.activity.MainActivity
import com.auto.touch.cleaner.junk.ui.features.grantStorage
import com.auto.touch.cleaner.junk.ui.features.launch
import com.auto.touch.cleaner.junk.ui.features.phoneFiles
import com.auto.touch.cleaner.junk.ui.features.prefs
import com.auto.touch.cleaner.junk.ui.features.settle
import com.auto.touch.cleaner.junk.ui.features.settleAt
import com.auto.touch.cleaner.junk.ui.features.tap
import com.auto.touch.cleaner.junk.ui.features.text
import com.auto.touch.cleaner.junk.ui.features.uncheck
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Junk clean from Home's tile: scan, clean, Final. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class ClearTest {

    @After
    fun tearDown() = closeApp()

    private fun scanFromHome(): MainActivity {
        // Access is granted before the activity launches, so the scan runs with it.
        grantStorage()
        val activity = launch()
        activity.settleAt(R.id.mainFragment)
        activity.tap(activity.getString(R.string.clear))
        activity.settleAt(R.id.clearFragment)
        activity.settle("scan done") { findViewById<View>(R.id.btnActionContinue).isShown }
        return activity
    }

    @Test
    fun cleanDeletesTheApkAndLogFilesAndEndsOnFinal() {
        val prefs = prefs()
        // phoneFiles returns the files in the order given, with sizes in bytes: a 3000-byte apk
        // under Download, a 2000-byte log and a 1000-byte txt.
        val (apk, log, txt) = phoneFiles("Download/a.apk" to 3000, "b.log" to 2000, "c.txt" to 1000)
        val activity = scanFromHome()

        activity.tap(R.id.btnActionContinue)
        activity.settleAt(R.id.finalFragment)
        activity.settle("Final filled") { text(R.id.tv_final_success).isNotEmpty() }

        assertFalse(apk.exists())
        assertFalse(log.exists())
        // The .txt file is kept, while the .apk and .log files are gone.
        assertTrue(txt.exists())
        assertTrue(activity.text(R.id.tv_final_success).isNotEmpty())
        // last_trash_time must fall within the last minute.
        assertTrue(System.currentTimeMillis() - prefs.getLong("last_trash_time", 0L) < 60_000L)
    }

    @Test
    fun onlyTheCheckedGroupsAreDeletedAndCounted() {
        prefs()
        val (apk, log) = phoneFiles("a.apk" to 3000, "b.log" to 2000)
        val activity = scanFromHome()
        // Logs, cache files and ads are unchecked, so only the apk group stays checked.
        activity.uncheck(activity.getString(R.string.logs))
        activity.uncheck(activity.getString(R.string.cache_files))
        activity.uncheck(activity.getString(R.string.adv_ads))

        activity.tap(R.id.btnActionContinue)
        activity.settleAt(R.id.finalFragment)
        activity.settle("Final filled") { text(R.id.tv_final_success).isNotEmpty() }

        assertFalse(apk.exists())
        assertTrue(log.exists())
        // Only the 3000-byte apk is freed, and the expected text uses the same Formatter call on
        // the activity's context, so locale and units match.
        assertEquals(Formatter.formatFileSize(activity, 3000), activity.text(R.id.tv_final_success))
        assertEquals(activity.getString(R.string.clean_freed), activity.text(R.id.tv_final_success_details))
    }
}
