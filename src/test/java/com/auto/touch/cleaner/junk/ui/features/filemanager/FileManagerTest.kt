/*
 * Robolectric tests that drive the file manager through MainActivity. setUp stores is_gdpr, grants
 * MANAGE_EXTERNAL_STORAGE through app ops and points external storage at a fresh directory via
 * storageRoot; openFileManager then taps Home's file manager tile. Helpers find rows by their
 * shown text in the activity window and in any open MenuDialog, and open a row's long-press menu
 * to pick an item. They wait by advancing the main looper with short real sleeps. The tests check
 * files on disk, the toolbar title and menu, the listed names, and the intents started for sharing
 * and viewing.
 */
package com.auto.touch.cleaner.junk.ui.features.filemanager

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.ui.activity.MainActivity
import com.auto.touch.cleaner.junk.ui.view.MenuDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.auto.touch.cleaner.junk.ui.features.closeApp
import com.auto.touch.cleaner.junk.ui.features.settleAt
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * Shared storage, empty, at one place for all tests: a phone's root never moves, so the file manager
 * keeps it in statics and the FileProvider caches its roots, while Robolectric gives each test a new
 * one. The FileProvider's cached roots are dropped to be read again.
 */
internal fun storageRoot(): File {
    // A fixed path under the working directory, made absolute; every call wipes it and recreates
    // it empty.
    val root = File("target/fm-storage").absoluteFile
    root.deleteRecursively()
    root.mkdirs()
    // Environment's external storage now resolves to this directory.
    ShadowEnvironment.setExternalStorageDirectory(root.toPath())
    // sCache is a private static field, so get(null) reads it; clearing the map makes the
    // FileProvider build its roots again against the new directory.
    FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
    return root
}

/** The file manager from Home's tile: browsing, the file operations, sharing and the viewers. */
@RunWith(RobolectricTestRunner::class)
// a sandbox of their own: what the app keeps of the storage root in statics stays out of other tests
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FileManagerTest {

    private lateinit var root: File

    @Before
    fun setUp() {
        // Stored before any activity is built, so the first launch already sees it.
        RuntimeEnvironment.getApplication().getSharedPreferences("default", Context.MODE_PRIVATE)
            .edit().putBoolean("is_gdpr", true).commit()
        // all-files access granted (the app asks for MANAGE_EXTERNAL_STORAGE)
        val app = RuntimeEnvironment.getApplication()
        // The mode is set for the app's own uid and package.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        ShadowEnvironment.addExternalDir("emulated")
        root = storageRoot()
    }

    @After
    fun tearDown() {
        closeApp()
        storageRoot() // the next test's FileProvider reads its own roots
    }

    /**
     * Defaults to one-byte content "x" when a test does not care.
     */
    private fun file(path: String, text: String = "x") = File(root, path).apply { parentFile!!.mkdirs(); writeText(text) }

    /**
     * Four rounds of 300 ms advance the looper clock by 1.2 s in total, with a 10 ms real sleep
     * after each round.
     */
    private fun idle() {
        repeat(4) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            Thread.sleep(10)
        }
    }

    private fun openFileManager(): MainActivity {
        val context = RuntimeEnvironment.getApplication()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        activity.settleAt(R.id.mainFragment)
        // The tile is found by its label text in R.id.tvBtnLabel.
        activity.row(R.id.tvBtnLabel, activity.getString(R.string.file_manager)).performClick()
        activity.settleAt(R.id.fileManagerFragment)
        idle()
        return activity
    }

    /** The shown view with [id] whose text is [text], as the row (its list item) to click. */
    private fun MainActivity.row(id: Int, text: String, waited: Boolean = false): View {
        // Depth-first search for the first shown view with this id and exactly this text.
        fun find(v: View): View? = when {
            v.id == id && v is TextView && v.text.toString() == text && v.isShown -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // Dialog windows are not under the activity's decor view, so every MenuDialog window
        // inside the file manager is searched as well.
        val roots = listOf(window.decorView) + fileManager()?.childFragmentManager?.fragments.orEmpty()
            .filterIsInstance<MenuDialog>().mapNotNull { it.dialog?.window?.decorView }
        var v = roots.firstNotNullOfOrNull { find(it) }
            ?: if (waited) error("no '$text' on screen") else { idle(); return row(id, text, waited = true) }
        // The ancestor whose parent is a RecyclerView is the list item that takes clicks, so the
        // match must lie inside a list.
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /**
     * The primary navigation fragment is the nav host, and its children hold the current
     * destination; the result is null unless that destination is a FileManagerFragment.
     */
    private fun MainActivity.fileManager() = supportFragmentManager.primaryNavigationFragment
        ?.childFragmentManager?.fragments?.filterIsInstance<FileManagerFragment>()?.firstOrNull()

    private fun MainActivity.names(): List<String> {
        val list = findViewById<RecyclerView>(R.id.rv_list)
        // Only attached children are read, so these are the rows currently laid out, in screen
        // order.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.name).text.toString() }
    }

    private fun MainActivity.menu(fileName: String, item: Int) {
        row(R.id.name, fileName).performLongClick()
        idle()
        // the sheet lays out the rows it shows: bring the item into view first
        val dialog = fileManager()!!.childFragmentManager.fragments.filterIsInstance<MenuDialog>().last()
        val items = dialog.requireView().findViewById<RecyclerView>(R.id.items)
        // Rows not yet laid out have no views to read, so each position is bound off screen to
        // find the item's index.
        val position = (0 until items.adapter!!.itemCount).first {
            menuTitle(items, it) == getString(item)
        }
        items.scrollToPosition(position)
        idle()
        row(R.id.title, getString(item)).performClick()
        idle()
    }

    private fun menuTitle(items: RecyclerView, position: Int): String {
        // The holder is created with view type 0 and bound directly, so this reads titles only for
        // items of that view type.
        val holder = items.adapter!!.createViewHolder(items, 0)
        @Suppress("UNCHECKED_CAST")
        (items.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).onBindViewHolder(holder, position)
        return holder.itemView.findViewById<TextView>(R.id.title).text.toString()
    }

    private fun waitFor(condition: () -> Boolean) {
        // Up to 50 idle rounds, about 60 s of looper time, before the final check fails the test.
        repeat(50) {
            if (condition()) return
            idle()
        }
        assertTrue(condition())
    }

    /**
     * R.id.toolbar is a container whose first child is the Toolbar.
     */
    private fun MainActivity.toolbar() =
        fileManager()!!.requireView().findViewById<android.view.ViewGroup>(R.id.toolbar).getChildAt(0) as androidx.appcompat.widget.Toolbar

    private fun MainActivity.title() = toolbar().title.toString()

    @Test
    fun browsesIntoFoldersAndBackAndSorts() {
        file("Docs/b.txt", "bb")
        file("Docs/a.txt", "aaaa")
        File(root, "Docs/Sub").mkdirs()
        file("z.txt")
        val activity = openFileManager()
        // The root listing is titled "sdcard".
        assertEquals("sdcard", activity.title())
        // folders first, then files, by name
        assertEquals(listOf("Docs", "z.txt"), activity.names().filter { it in setOf("Docs", "z.txt") })

        activity.row(R.id.name, "Docs").performClick()
        idle()
        assertEquals("Docs", activity.title())
        assertEquals(listOf("Sub", "a.txt", "b.txt"), activity.names())

        activity.toolbar().menu.performIdentifierAction(R.id.menu_sort, 0)
        idle()
        activity.row(R.id.title, activity.getString(R.string.fm_sort_size_asc)).performClick()
        idle()
        // Size ascending keeps the folder first, then b.txt (2 bytes) before a.txt (4 bytes).
        assertEquals(listOf("Sub", "b.txt", "a.txt"), activity.names())

        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals("sdcard", activity.title())
        activity.onBackPressedDispatcher.onBackPressed()
        // The first back returns to the root listing, the second leaves the file manager for Home.
        activity.settleAt(R.id.mainFragment)
    }

    /** Types [name] into the rename dialog and confirms it. */
    private fun answerRename(name: String) {
        // The rename dialog is the latest one; its first EditText, found depth-first, takes the
        // new name.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        fun edit(v: View): EditText? = v as? EditText
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { edit(g.getChildAt(it)) } }
        edit(dialog.window!!.decorView)!!.setText(name)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
    }

    @Test
    fun deletesRenamesCopiesAndMoves() {
        file("Docs/old.txt", "old")
        file("Docs/gone.txt")
        file("Docs/copied.txt", "c")
        file("Docs/moved.txt", "m")
        File(root, "Backup").mkdirs()
        val activity = openFileManager()
        activity.row(R.id.name, "Docs").performClick()
        idle()

        // Choosing delete removes the file without any dialog being answered.
        activity.menu("gone.txt", R.string.fm_delete)
        assertFalse(File(root, "Docs/gone.txt").exists())

        activity.menu("old.txt", R.string.rename_title)
        answerRename("new.txt")
        assertEquals("old", File(root, "Docs/new.txt").readText())
        assertFalse(File(root, "Docs/old.txt").exists())

        // copy here, paste in another folder from the toolbar
        activity.menu("copied.txt", R.string.fm_copy)
        // After a copy, the toolbar shows the execute item until the paste is done.
        assertTrue(activity.toolbar().menu.findItem(R.id.menu_execute).isVisible)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        activity.row(R.id.name, "Backup").performClick()
        idle()
        activity.toolbar().menu.performIdentifierAction(R.id.menu_execute, 0)
        idle()
        assertEquals("c", File(root, "Backup/copied.txt").readText())
        assertTrue(File(root, "Docs/copied.txt").exists())
        // The source stays where it was, and the execute item is hidden again after the paste.
        assertFalse(activity.toolbar().menu.findItem(R.id.menu_execute).isVisible)

        // cut here, paste into a folder picked from its menu
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        activity.row(R.id.name, "Docs").performClick()
        idle()
        // After the cut, fm_next on Backup's own menu pastes into Backup and opens it, as the
        // title and names show.
        activity.menu("moved.txt", R.string.fm_cut)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        activity.menu("Backup", R.string.fm_next)
        assertEquals("m", File(root, "Backup/moved.txt").readText())
        assertFalse(File(root, "Docs/moved.txt").exists())
        assertEquals("Backup", activity.title())
        assertEquals(listOf("copied.txt", "moved.txt"), activity.names())
    }

    @Test
    fun sharesAndOpensThroughTheFileProvider() {
        file("note.txt", "hello")
        val activity = openFileManager()

        // Share starts a chooser that wraps an intent whose stream URI comes from the app's
        // FileProvider. Reading it through the content resolver shows the URI maps to the file in
        // the new root.
        activity.menu("note.txt", R.string.fm_share)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val shared = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("com.auto.touch.cleaner.junk.fileprovider", shared.authority)
        assertEquals("hello", activity.contentResolver.openInputStream(shared)!!.reader().readText())

        // Open starts ACTION_VIEW with a text/plain type, the FileProvider authority and a read
        // grant.
        activity.menu("note.txt", R.string.fm_open)
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("text/plain", view.type)
        assertEquals("com.auto.touch.cleaner.junk.fileprovider", view.data!!.authority)
        assertTrue(view.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    @Test
    fun opensEachKindInItsViewer() {
        file("note.txt", "hello text")
        file("doc.pdf", "%PDF-1.4")
        file("clip.mp4")
        file("song.mp3")
        file("pic.png")
        // Every media source reports a 185,000 ms duration and no preparation delay, so the audio
        // and video viewers get a prepared player.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(185000, 0) }
        val activity = openFileManager()

        fun open(name: String, destination: Int) {
            activity.row(R.id.name, name).performClick()
            activity.settleAt(destination)
            idle()
        }
        fun back() {
            activity.onBackPressedDispatcher.onBackPressed()
            activity.settleAt(R.id.fileManagerFragment)
            idle()
        }
        open("note.txt", R.id.viewerTxtFragment)
        // The text viewer fills its content after opening, so the test waits for it.
        waitFor { activity.findViewById<TextView>(R.id.tv_content).text.toString() == "hello text" }
        back()
        open("doc.pdf", R.id.viewerPdfFragment)
        back()
        open("clip.mp4", R.id.viewerVideoFragment)
        back()
        open("song.mp3", R.id.viewerAudioFragment)
        back()
        // An image opens a dialog rather than a navigation destination.
        activity.row(R.id.name, "pic.png").performClick()
        idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun aViewIntentWithAFileOpensItsViewer() {
        val note = file("Docs/note.txt", "from intent")
        val context = RuntimeEnvironment.getApplication()
        // The launch intent turned into ACTION_VIEW with a file URI for Docs/note.txt.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            .setAction(Intent.ACTION_VIEW).setData(Uri.fromFile(note))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        activity.settleAt(R.id.viewerTxtFragment)
        waitFor { activity.findViewById<TextView>(R.id.tv_content).text.toString() == "from intent" }
        // back shows the file's folder
        activity.onBackPressedDispatcher.onBackPressed()
        // Back from a viewer opened by intent lands in the file manager on the file's own folder.
        activity.settleAt(R.id.fileManagerFragment)
        idle()
        assertEquals("Docs", activity.title())
    }
}
