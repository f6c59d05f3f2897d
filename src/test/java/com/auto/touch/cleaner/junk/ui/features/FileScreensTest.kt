package com.auto.touch.cleaner.junk.ui.features

import android.app.AppOpsManager
import android.content.Context
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.ui.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.time.Duration

/** The file screens run from Home through the graph as their pushes and Final's menu open them. */
@RunWith(RobolectricTestRunner::class)
class FileScreensTest {

    private val app = RuntimeEnvironment.getApplication()
    private val storage: File get() = Environment.getExternalStorageDirectory()

    @After
    fun tearDown() = stopKoin()

    private fun home(grantStorage: Boolean = true): MainActivity {
        app.getSharedPreferences("default", Context.MODE_PRIVATE).edit().putBoolean("is_gdpr", true).commit()
        // Environment.isExternalStorageManager takes the first external dir and the app by its uid,
        // then reads its app op
        ShadowEnvironment.addExternalDir(storage.path)
        shadowOf(app.packageManager).setPackagesForUid(app.applicationInfo.uid, app.packageName)
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName,
            if (grantStorage) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED
        )
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().apply { settle { navController.currentDestination?.id == R.id.mainFragment } }
    }

    /** Runs the main looper (and its clock) until [done]; IO work runs for real. */
    private fun MainActivity.settle(done: MainActivity.() -> Boolean) {
        repeat(200) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    private fun MainActivity.at(destination: Int) = settle { navController.currentDestination?.id == destination }

    private fun MainActivity.list(id: Int): List<String> {
        val rv = findViewById<RecyclerView>(id)
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        return (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() }
    }

    private fun MainActivity.shown(id: Int) = findViewById<View>(id)?.isShown == true

    @Test
    fun emptyFoldersFindsTheEmptyFolderOnlyAndDeletesIt() {
        val empty = File(storage, "Old/Empty").apply { mkdirs() }
        File(storage, "Full").mkdirs()
        File(storage, "Full/note.txt").writeText("kept")
        val activity = home()

        activity.navController.navigate(R.id.action_home_to_emptyFolders)
        activity.settle { shown(R.id.rv_list) && list(R.id.rv_list).isNotEmpty() }
        assertEquals(listOf("Empty"), activity.list(R.id.rv_list))

        activity.findViewById<View>(R.id.btn_action_continue).performClick()
        activity.at(R.id.finalFragment)
        assertFalse(empty.exists())
        assertTrue(File(storage, "Full/note.txt").exists())
    }
}
