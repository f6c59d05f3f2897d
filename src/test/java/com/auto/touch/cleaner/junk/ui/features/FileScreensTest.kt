/*
 * Drives MainActivity under Robolectric from the home screen to the empty-folder, big-file and
 * duplicate-file screens, reads their lists, taps continue and then checks on disk what was
 * deleted once the final screen is reached. home sets consent, storage access and the media store
 * before launching; settle pumps the main looper until a condition holds; screen and list read the
 * views of the fragment now shown. Each test writes its files before launching and ends with
 * closeApp.
 */
package com.auto.touch.cleaner.junk.ui.features

import android.app.AppOpsManager
import android.content.Context
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.FragmentNavigator
import androidx.recyclerview.widget.RecyclerView
import com.android.providers.media.MediaStoreProvider
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.ui.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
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

    /**
     * Releases Glide, Koin and the app's database so none of them carry into the next test.
     */
    @After
    fun tearDown() = closeApp()

    private fun home(grantStorage: Boolean = true): MainActivity {
        // commit writes synchronously, so consent is stored before the activity reads it.
        app.getSharedPreferences("default", Context.MODE_PRIVATE).edit().putBoolean("is_gdpr", true).commit()
        // Environment.isExternalStorageManager takes the first external dir and the app by its uid,
        // then reads its app op
        ShadowEnvironment.addExternalDir(storage.path)
        // Maps the app's uid to its package so the app op lookup resolves to this app.
        shadowOf(app.packageManager).setPackagesForUid(app.applicationInfo.uid, app.packageName)
        // MODE_ERRORED stands for a refused grant; only the last test asks for it.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName,
            if (grantStorage) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED
        )
        // Registered before launch so the screens' first queries reach the provider.
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Returns only once the navigation has reached the main screen.
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().apply { settle { navController.currentDestination?.id == R.id.mainFragment } }
    }

    /** Runs the main looper (and its clock) until [done]; IO work runs for real. */
    private fun MainActivity.settle(done: MainActivity.() -> Boolean) {
        // Up to 200 rounds, each advancing the looper clock by 500 ms (100 s of looper time); the
        // 10 ms real sleep lets background IO progress between rounds.
        repeat(200) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(10)
        }
        // Fails the test if the condition still does not hold after the last round.
        assertTrue(done())
    }

    private fun MainActivity.at(destination: Int) = settle { navController.currentDestination?.id == destination }

    /** The current destination's view, once its fragment is on screen. */
    private fun MainActivity.screen(): View? {
        // The nav host's primary navigation fragment is the one currently on top.
        val fragment = supportFragmentManager.findFragmentById(R.id.navHostFragmentActivityMain)!!.childFragmentManager.primaryNavigationFragment
        val destination = navController.currentDestination as? FragmentNavigator.Destination
        // Yields null while the departing fragment is still primary or the new one has no view
        // yet, so a settle condition built on it just retries.
        return fragment?.view?.takeIf { fragment.javaClass.name == destination?.className }
    }

    private fun MainActivity.list(id: Int): List<String> {
        val rv = screen()!!.findViewById<RecyclerView>(id)
        // Measuring and laying out at 1080 × 4000 px makes the RecyclerView bind its rows; only
        // rows that fit within that height are read.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        // Reads each bound row's title text.
        return (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() }
    }

    /**
     * False both when no screen is ready and when the view is hidden.
     */
    private fun MainActivity.shown(id: Int) = screen()?.findViewById<View>(id)?.isShown == true

    @Test
    fun emptyFoldersFindsTheEmptyFolderOnlyAndDeletesIt() {
        // Old holds only Empty, so Old itself is not empty; Full holds a file.
        val empty = File(storage, "Old/Empty").apply { mkdirs() }
        File(storage, "Full").mkdirs()
        File(storage, "Full/note.txt").writeText("kept")
        val activity = home()

        activity.navController.navigate(R.id.action_home_to_emptyFolders)
        // Waits until the list is both visible and populated, since results arrive from background
        // work.
        activity.settle { shown(R.id.rv_list) && list(R.id.rv_list).isNotEmpty() }
        // Rows show the folder's name only, not its path.
        assertEquals(listOf("Empty"), activity.list(R.id.rv_list))

        // Continue deletes what is listed and leads to the final screen, which is awaited before
        // checking the disk.
        activity.screen()!!.findViewById<View>(R.id.btn_action_continue).performClick()
        activity.at(R.id.finalFragment)
        assertFalse(empty.exists())
        assertTrue(File(storage, "Full/note.txt").exists())
    }

    @Test
    fun bigFilesListsFilesOfTenMegabytesAndMoreAndDeletesTheChosenOne() {
        // 12 MiB lies above the ten-megabyte mark the test name sets, 1 MiB below it.
        val big = File(storage, "Movies/trip.mp4").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(12 * 1024 * 1024)) }
        File(storage, "Download/small.zip").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(1024 * 1024)) }
        val activity = home()

        activity.navController.navigate(R.id.action_global_big_files)
        activity.settle { shown(R.id.rvList) && list(R.id.rvList).isNotEmpty() }
        assertEquals(listOf("trip.mp4"), activity.list(R.id.rvList))

        // Tapping the first row chooses that file; idling runs the posted selection work before
        // continue is tapped.
        activity.screen()!!.findViewById<RecyclerView>(R.id.rvList).getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.screen()!!.findViewById<View>(R.id.btnActionContinue).performClick()
        activity.at(R.id.finalFragment)
        assertFalse(big.exists())
        assertTrue(File(storage, "Download/small.zip").exists())
    }

    @Test
    fun duplicateFilesGroupsIdenticalFilesApartFromADifferentOneAndDeletesOneCopy() {
        val a = File(storage, "DCIM/a.jpg").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(2048) { 1 }) }
        val b = File(storage, "Download/b.jpg").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(2048) { 1 }) }
        // same size, other content: not a copy
        val c = File(storage, "Download/c.jpg").apply { writeBytes(ByteArray(2048) { 2 }) }
        val activity = home()

        activity.navController.navigate(R.id.action_global_duplicate_files)
        activity.settle { shown(R.id.rvList) && list(R.id.rvList).isNotEmpty() }
        // Compared as a set, since the order of a group's rows is not fixed.
        assertEquals(setOf("a.jpg", "b.jpg"), activity.list(R.id.rvList).toSet())

        // one copy of each group is checked for deletion, the other kept
        activity.screen()!!.findViewById<View>(R.id.btnActionContinue).performClick()
        activity.at(R.id.finalFragment)
        // Exactly one of the two copies remains, whichever the screen kept.
        assertEquals(1, listOf(a, b).count { it.exists() })
        assertTrue(c.exists())
    }

    @Test
    fun withoutStorageAccessTheScreenAsksForItAndFindsNothing() {
        val empty = File(storage, "Empty").apply { mkdirs() }
        val activity = home(grantStorage = false)

        activity.navController.navigate(R.id.action_home_to_emptyFolders)
        // With access refused, the permission card appears instead of results.
        activity.settle { shown(R.id.cv_permission) }
        assertTrue(activity.screen()!!.findViewById<View>(R.id.btn_permission_apply).isShown)
        assertFalse(activity.shown(R.id.rv_list))
        // Nothing is deleted when access is missing.
        assertTrue(empty.exists())
    }
}
