package com.auto.touch.cleaner.junk.ui.features.securebrowser

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.db.BookmarksDao
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.ui.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt
import java.time.Duration

/** The secure browser as the app reaches it: Home's tile, its web page, bookmarks and clearing. */
@RunWith(RobolectricTestRunner::class)
class SecureBrowserTest {

    @Before
    fun consentGiven() {
        RuntimeEnvironment.getApplication().getSharedPreferences("default", Context.MODE_PRIVATE)
            .edit().putBoolean("is_gdpr", true).commit()
    }

    @After
    fun tearDown() = stopKoin()

    private fun launch(url: String? = null): MainActivity {
        val context = RuntimeEnvironment.getApplication()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        if (url != null) {
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(url)
        }
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /** Waits for work on other threads (Room) to show on screen. */
    private fun until(check: () -> Boolean) {
        repeat(100) { if (check()) return; idle() }
        assertTrue(check())
    }

    /** The web view's client told of a finished load, as the web view would tell it. */
    private fun MainActivity.pageLoaded(url: String) {
        val webView = screen().findViewById<WebView>(R.id.webView)
        shadowOf(webView).webViewClient.onPageStarted(webView, url, null)
        shadowOf(webView).webViewClient.onPageFinished(webView, url)
        idle()
    }

    private fun MainActivity.dialog(tag: String): AlertDialog {
        idle()
        val fragment = supportFragmentManager.findFragmentById(R.id.navHostFragmentActivityMain)!!
            .childFragmentManager.primaryNavigationFragment!!.childFragmentManager.findFragmentByTag(tag)
        return (fragment as DialogFragment).dialog as AlertDialog
    }

    private val bookmarks get() = runBlocking { GlobalContext.get().get<BookmarksDao>().getAll() }

    private fun MainActivity.settleAt(destination: Int) {
        repeat(200) {
            if (navController.currentDestination?.id == destination) return idle()
            idle()
        }
        assertEquals(
            resources.getResourceEntryName(destination),
            navController.currentDestination?.let { resources.getResourceEntryName(it.id) })
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        Thread.sleep(10)
    }

    /** The view of the screen on top. */
    private fun MainActivity.screen(): View =
        supportFragmentManager.findFragmentById(R.id.navHostFragmentActivityMain)!!
            .childFragmentManager.primaryNavigationFragment!!.requireView()

    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text && isShown -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /** Taps the list row that shows [text]. */
    private fun MainActivity.tap(text: String) {
        var view: View = window.decorView.withText(text) ?: error("no \"$text\" on screen")
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        idle()
    }

    @Test
    fun homeTileOpensBrowserAndATypedAddressLoads() {
        val activity = launch()
        activity.settleAt(R.id.mainFragment)
        activity.tap(activity.getString(R.string.secure_browser))
        activity.settleAt(R.id.secureBrowserFragment)

        activity.screen().findViewById<View>(R.id.query).performClick()
        activity.settleAt(R.id.secure_browser_fg)
        val query = activity.screen().findViewById<EditText>(R.id.query)
        query.setText("example.org/a")
        query.onEditorAction(EditorInfo.IME_ACTION_GO)
        idle()
        assertEquals("https://example.org/a", shadowOf(activity.screen().findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun pageIsBookmarkedThenEditedAndDeletedInBookmarks() {
        val activity = launch("https://example.org/")
        activity.settleAt(R.id.secure_browser_fg)
        activity.pageLoaded("https://example.org/")

        activity.screen().findViewById<View>(R.id.btnAddBookmark).performClick()
        activity.dialog("bookmark").apply {
            findViewById<EditText>(R.id.name)!!.setText("Example")
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        until { activity.screen().findViewById<View>(R.id.btnDeleteBookmark).isShown }
        assertEquals(listOf("Example" to "https://example.org/"), bookmarks.map { it.title to it.url })

        activity.screen().findViewById<View>(R.id.btnHome).performClick()
        activity.settleAt(R.id.secureBrowserFragment)
        activity.tap(activity.getString(R.string.bookmarks))
        // the biometric prompt: the user passes it
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        activity.settleAt(R.id.browser_bookmarks)
        until { activity.screen().withText("Example") != null }

        activity.screen().findViewById<View>(R.id.btn_edit).performClick()
        activity.dialog("bookmark").apply {
            findViewById<EditText>(R.id.name)!!.setText("Renamed")
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        until { activity.screen().withText("Renamed") != null }
        assertEquals(listOf("Renamed"), bookmarks.map { it.title })

        activity.screen().findViewById<View>(R.id.btn_edit).performClick()
        activity.dialog("bookmark").getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        until { activity.screen().withText(activity.getString(R.string.bookmarks_empty_text)) != null }
        assertEquals(emptyList<Any>(), bookmarks)
    }
}
