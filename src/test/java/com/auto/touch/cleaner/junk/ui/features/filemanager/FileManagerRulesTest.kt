/*
 * Robolectric tests of FileManagerViewModel without an activity. The view model is taken from the
 * global Koin context, and its state is read as ViewState.Content after the main looper has been
 * idled. A coroutine in the view model's scope collects every ShowToast side effect into toasts,
 * so the tests can assert on messages. Each test writes files under a fresh storage root and calls
 * setPermissionsGranted to load the listing. It then drives sort, copy, cut, executeOperation and
 * rename, and checks both the files on disk and the listing.
 */
package com.auto.touch.cleaner.junk.ui.features.filemanager

import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.auto.touch.cleaner.junk.model.Sort
import kotlinx.coroutines.launch
import navigation.SideEffect
import navigation.ViewState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import com.auto.touch.cleaner.junk.ui.features.closeApp
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The file manager's rules: the order of a listing, name clashes on copy (files and folders), move and rename. */
@RunWith(RobolectricTestRunner::class)
// a sandbox of their own: what the app keeps of the storage root in statics stays out of other tests
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FileManagerRulesTest {

    /**
     * Reset to an empty directory by storageRoot before each test.
     */
    private lateinit var root: File
    private lateinit var viewModel: FileManagerViewModel
    /**
     * Toast messages in the order the view model emitted them.
     */
    private val toasts = mutableListOf<String>()

    @Before
    fun setUp() {
        root = storageRoot()
        // Passes a single null parameter to the view model's Koin definition.
        viewModel = GlobalContext.get().get { org.koin.core.parameter.parametersOf(null) }
        // The collector starts before any action, so no toast is emitted before it listens.
        viewModel.viewModelScope.launch {
            viewModel.sideEffect.collect { if (it is SideEffect.ShowToast) toasts += it.message }
        }
    }

    @After
    fun tearDown() {
        closeApp()
        storageRoot() // the next test's FileProvider reads its own roots
    }

    /**
     * Creates the missing parent folders first, so paths like "Dir/Sub/b.txt" work.
     */
    private fun file(path: String, text: String) = File(root, path).apply { parentFile!!.mkdirs(); writeText(text) }

    /**
     * Three rounds of draining the main looper, with 10 ms real sleeps between them, so work done
     * on other threads can post its results back.
     */
    private fun idle() {
        repeat(3) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Any state other than Content fails at once with that state's text in the message.
     */
    private fun content() = viewModel.state.value.let { it as? ViewState.Content ?: error(it.toString()) }

    private fun open(name: String) {
        // Clicking a folder item opens it as the current listing.
        viewModel.onItemClick(content().items.single { it.name == name })
        idle()
    }

    /**
     * single() throws when no item, or more than one, has that name.
     */
    private fun item(name: String) = content().items.single { it.name == name }

    @Test
    fun foldersComeFirstAndEachGroupFollowsTheChosenOrder() {
        file("b.txt", "bbbbbb")
        file("a.txt", "a")
        file("c.txt", "ccc")
        file("Zed/x", "x")
        file("Alpha/x", "x")
        // By default folders come first (Alpha, Zed), then files, each group by ascending name.
        viewModel.setPermissionsGranted(true, enableDeniedPrompt = false)
        idle()
        assertEquals(listOf("Alpha", "Zed", "a.txt", "b.txt", "c.txt"), content().items.map { it.name })

        // Assigning sort reloads the listing in the new order.
        viewModel.sort = Sort.NAME_DESC
        idle()
        assertEquals(listOf("Zed", "Alpha", "c.txt", "b.txt", "a.txt"), content().items.map { it.name })

        viewModel.sort = Sort.SIZE_DESC
        idle()
        // Files by descending size: b.txt is 6 bytes, c.txt 3 and a.txt 1.
        assertEquals(listOf("b.txt", "c.txt", "a.txt"), content().items.filter { !it.isDirectory }.map { it.name })
    }

    @Test
    fun aCopyOntoATakenNameFailsAndStaysPendingWhileAMoveReplacesTheFile() {
        file("a.txt", "new")
        file("b.txt", "moved")
        file("Dir/a.txt", "old")
        file("Dir/b.txt", "replaced")
        viewModel.setPermissionsGranted(true, enableDeniedPrompt = false)
        idle()

        viewModel.copy(item("a.txt"))
        open("Dir")
        viewModel.executeOperation()
        idle()
        // Copying onto a taken name reports "already exists", keeps the old content and leaves the
        // paste pending.
        assertTrue(toasts.single(), toasts.single().contains("already exists"))
        assertEquals("old", File(root, "Dir/a.txt").readText())
        assertTrue(content().showExecute)

        // Back to the root to pick b.txt.
        viewModel.back()
        idle()
        viewModel.cut(item("b.txt"))
        open("Dir")
        viewModel.executeOperation()
        idle()
        // A cut onto a taken name replaces "replaced" with "moved", removes the source and ends
        // the pending operation.
        assertEquals("moved", File(root, "Dir/b.txt").readText())
        assertFalse(File(root, "b.txt").exists())
        assertFalse(content().showExecute)
    }

    @Test
    fun aFolderCopiedOntoAFolderOfItsNameMergesIntoIt() {
        // Dir and its Sub both exist under Target, so the copy must merge at two levels: c.txt
        // stays and b.txt and a.txt join it.
        file("Dir/a.txt", "a")
        file("Dir/Sub/b.txt", "b")
        file("Target/Dir/Sub/c.txt", "c")
        viewModel.setPermissionsGranted(true, enableDeniedPrompt = false)
        idle()

        viewModel.copy(item("Dir"))
        open("Target")
        viewModel.executeOperation()
        idle()
        // A folder clash reports nothing.
        assertEquals(emptyList<String>(), toasts)
        assertEquals(listOf("Dir/Sub/b.txt", "Dir/Sub/c.txt", "Dir/a.txt"),
            File(root, "Target").walk().filter { it.isFile }.map { it.relativeTo(File(root, "Target")).path }.sorted().toList())
        assertEquals("b", File(root, "Target/Dir/Sub/b.txt").readText())
        assertFalse(content().showExecute)
    }

    @Test
    fun aRenameToAnEmptyOrTakenNameKeepsTheFileAndSaysWhy() {
        file("a.txt", "a")
        file("b.txt", "b")
        viewModel.setPermissionsGranted(true, enableDeniedPrompt = false)
        idle()

        viewModel.rename(item("a.txt"), "  ")
        idle()
        viewModel.rename(item("a.txt"), "b.txt")
        idle()
        // A blank name and a taken name each give a toast, compared after the last ": ", and
        // neither file changes.
        assertEquals(listOf("The name is empty.", "The name is taken."), toasts.map { it.substringAfterLast(": ") })
        assertEquals("a", File(root, "a.txt").readText())
        assertEquals("b", File(root, "b.txt").readText())

        // Surrounding spaces are trimmed, so " c.txt " renames a.txt to c.txt.
        viewModel.rename(item("a.txt"), " c.txt ")
        idle()
        assertEquals("a", File(root, "c.txt").readText())
        assertEquals(listOf("b.txt", "c.txt"), content().items.map { it.name })
    }
}
