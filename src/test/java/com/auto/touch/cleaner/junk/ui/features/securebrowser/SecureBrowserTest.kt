/*
 * Tests the secure browser inside MainActivity, reached from Home's tile or from a launch intent
 * that carries a URL or SecureBrowserFragment's open action. It covers typed addresses, history,
 * bookmarks, clearing and the prompts shown on leaving. Local helpers replace the shared ones:
 * launch keeps the ActivityController so tests can pause and resume, idle advances the main looper
 * 500 ms and then sleeps, and until, settleAt and tap poll with an idle between checks. Bookmarks
 * are read straight from the Koin BookmarksDao, and page loads are simulated by calling the shadow
 * WebView's client directly.
 */
package com.auto.touch.cleaner.junk.ui.features.securebrowser

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.content.pm.ShortcutManager
import android.hardware.biometrics.BiometricPrompt
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.provider.Settings
import android.webkit.CookieManager
import android.widget.TextView
import com.auto.touch.cleaner.junk.ui.activity.SecureBrowserSetDefaultOverlayActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.db.BookmarksDao
import com.auto.touch.cleaner.junk.ui.features.grantStorage
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.ui.activity.MainActivity
import com.auto.touch.cleaner.junk.ui.features.closeApp
import com.auto.touch.cleaner.junk.ui.features.screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt
import java.time.Duration

/** The secure browser as the app reaches it: Home's tile, its web page, bookmarks and clearing. */
@RunWith(RobolectricTestRunner::class)
class SecureBrowserTest {

    /**
     * is_gdpr is committed synchronously before every test, ahead of any launch.
     */
    @Before
    fun consentGiven() {
        RuntimeEnvironment.getApplication().getSharedPreferences("default", Context.MODE_PRIVATE)
            .edit().putBoolean("is_gdpr", true).commit()
    }

    @After
    fun tearDown() = closeApp()

    /**
     * Set by each launch call; the leaving test pauses and resumes through it later.
     */
    private lateinit var controller: ActivityController<MainActivity>

    /**
     * Starts from the launcher intent. A url turns it into ACTION_VIEW with the url as data. An
     * action replaces the intent's action but keeps any data, so passing both gives a view URI
     * under the other action.
     */
    private fun launch(url: String? = null, action: String? = null): MainActivity {
        val context = RuntimeEnvironment.getApplication()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        if (url != null) {
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(url)
        }
        if (action != null) intent.action = action
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        return controller.get()
    }

    /**
     * Types the text and fires IME_ACTION_GO as the keyboard would, idles, and returns the shadow
     * WebView's last loaded URL, or null if nothing was loaded.
     */
    private fun MainActivity.go(query: String): String? {
        val field = screen().findViewById<EditText>(R.id.query)
        field.setText(query)
        field.onEditorAction(EditorInfo.IME_ACTION_GO)
        idle()
        return shadowOf(screen().findViewById<WebView>(R.id.webView)).lastLoadedUrl
    }

    /** Waits for work on other threads (Room) to show on screen. */
    private fun until(check: () -> Boolean) {
        // Checks at most 100 times with an idle after each, about 50 s of looper time. The closing
        // assertTrue turns a timeout into a failure instead of a silent return.
        repeat(100) { if (check()) return; idle() }
        assertTrue(check())
    }

    /** The web view's client told of a finished load, as the web view would tell it. */
    private fun MainActivity.pageLoaded(url: String) {
        val webView = screen().findViewById<WebView>(R.id.webView)
        // Started and then finished, the order in which a real load reports them; the idle
        // afterwards lets the fragment react.
        shadowOf(webView).webViewClient.onPageStarted(webView, url, null)
        shadowOf(webView).webViewClient.onPageFinished(webView, url)
        idle()
    }

    private fun MainActivity.dialog(tag: String): AlertDialog {
        idle()
        // The dialog fragment sits in the child manager of the nav host's primary navigation
        // fragment, one level below the nav host, and is found by its tag. The casts fail the test
        // if it is missing or not an AlertDialog.
        val fragment = supportFragmentManager.findFragmentById(R.id.navHostFragmentActivityMain)!!
            .childFragmentManager.primaryNavigationFragment!!.childFragmentManager.findFragmentByTag(tag)
        return (fragment as DialogFragment).dialog as AlertDialog
    }

    /**
     * Each read queries the DAO again inside runBlocking, so every use sees the rows stored at
     * that moment.
     */
    private val bookmarks get() = runBlocking { GlobalContext.get().get<BookmarksDao>().getAll() }

    /**
     * Polls up to 200 times and idles once more after a match so the new destination's views
     * settle. On timeout it compares resource entry names, so the failure message names both
     * destinations instead of showing raw ids.
     */
    private fun MainActivity.settleAt(destination: Int) {
        repeat(200) {
            if (navController.currentDestination?.id == destination) return idle()
            idle()
        }
        assertEquals(
            resources.getResourceEntryName(destination),
            navController.currentDestination?.let { resources.getResourceEntryName(it.id) })
    }

    /**
     * Each call gives 500 ms of main-looper time plus 10 ms of real time, so results posted from
     * background threads, such as Room's, can arrive.
     */
    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        Thread.sleep(10)
    }

    /**
     * A depth-first search returns the first shown TextView whose text matches exactly; any other
     * leaf view gives null.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text && isShown -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /** Taps the list row that shows [text]. */
    private fun MainActivity.tap(text: String) {
        until { window.decorView.withText(text) != null }
        var view: View = window.decorView.withText(text)!!
        // Climbs from the matched text to the nearest ancestor with a click listener, so text
        // inside a row taps the row itself.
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
        // A bare host and path, with no scheme, is loaded over https.
        assertEquals("https://example.org/a", activity.go("example.org/a"))

        // the loaded page is in the history the query field offers
        activity.pageLoaded("https://example.org/a")
        // The add-bookmark button shows once the page counts as loaded. Focusing the query field
        // afterwards brings up the history list, which must hold exactly that one URL.
        until { activity.screen().findViewById<View>(R.id.btnAddBookmark).isShown }
        activity.screen().findViewById<EditText>(R.id.query).requestFocus()
        val history = activity.screen().findViewById<RecyclerView>(R.id.history)
        until { history.isShown && (history.adapter as HistoryAdapter).items.map { it.url } == listOf("https://example.org/a") }
    }

    @Test
    fun pageIsBookmarkedThenEditedAndDeletedInBookmarks() {
        // Launched with a view intent, the browser opens straight on the web screen instead of the
        // browser's start screen.
        val activity = launch("https://example.org/")
        activity.settleAt(R.id.secure_browser_fg)
        activity.pageLoaded("https://example.org/")

        activity.screen().findViewById<View>(R.id.btnAddBookmark).performClick()
        // The dialog is saved with the name "Example", and the single stored row must pair that
        // title with the page's URL.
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
        // The bookmarks screen opens only after the prompt succeeds, and the saved row must then
        // be visible.
        until { activity.screen().withText("Example") != null }

        // Edit opens the same tagged dialog: the positive button saves the new name, and the
        // negative button on the second visit deletes the bookmark, leaving the empty-list text
        // and no stored rows.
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

    @Test
    fun clearingTheWebPageWipesCacheHistoryAndCookiesThenGoesToTheCleaner() {
        grantStorage()
        val activity = launch("https://example.org/")
        activity.settleAt(R.id.secure_browser_fg)
        activity.pageLoaded("https://example.org/")
        // The cookie is set after the load, so its removal can only come from clearing.
        CookieManager.getInstance().setCookie("https://example.org/", "session=1")
        val webView = shadowOf(activity.screen().findViewById<WebView>(R.id.webView))

        // Selecting the clear item starts the clear. The progress view shows, the WebView's cache,
        // form data and history are cleared, the cookie is gone, and navigation ends on the
        // cleaner screen.
        activity.screen().findViewById<BottomNavigationView>(R.id.browserNavigation).selectedItemId = R.id.browser_clear
        idle()
        assertTrue(activity.screen().findViewById<View>(R.id.clearProcess).isShown)
        assertTrue(webView.wasClearCacheCalled() && webView.wasClearFormDataCalled() && webView.wasClearHistoryCalled())
        assertNull(CookieManager.getInstance().getCookie("https://example.org/"))
        activity.settleAt(R.id.clearFragment)
    }

    @Test
    fun leavingAsksToBeDefaultThenToPinTheShortcutAndClearsEachTime() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = app.getSharedPreferences("default", Context.MODE_PRIVATE)
        // another browser is the default
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://google.com")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "org.example.browser"; name = "Browser" } })
        // Another browser is registered for https links before launch, and the open action lands
        // on the browser's start screen.
        val activity = launch(action = SecureBrowserFragment.ACTION_OPEN_BROWSER)
        activity.settleAt(R.id.secureBrowserFragment)

        // first leave: be the default browser? yes: the default-apps settings, the hint over them
        activity.onBackPressedDispatcher.onBackPressed()
        activity.settleAt(R.id.confirmDialog)
        // securebrowser_last_dialog holds 1 after the default-browser prompt and 0 after the
        // shortcut prompt, so the second leave offers the other prompt.
        assertEquals(1, prefs.getInt("securebrowser_last_dialog", -1))
        confirm(activity)
        // The default-apps settings start first and the overlay activity only after an idle, so
        // the hint opens over the settings.
        assertEquals(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        idle()
        assertEquals(SecureBrowserSetDefaultOverlayActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // back from the settings: the browser clears and leaves for Home
        CookieManager.getInstance().setCookie("https://example.org/", "session=1")
        // Pausing and resuming the same controller acts as the return from settings. The browser
        // must then clear the cookie and go Home.
        controller.pause().resume()
        activity.settleAt(R.id.mainFragment)
        assertNull(CookieManager.getInstance().getCookie("https://example.org/"))

        // next leave: pin the shortcut? yes: pinned, recorded, and no longer offered
        activity.tap(activity.getString(R.string.secure_browser))
        activity.settleAt(R.id.secureBrowserFragment)
        activity.onBackPressedDispatcher.onBackPressed()
        activity.settleAt(R.id.confirmDialog)
        assertEquals(0, prefs.getInt("securebrowser_last_dialog", -1))
        confirm(activity)
        // The pin is verified in ShortcutManager's pinned list by the id "secure_browser".
        until { app.getSystemService(ShortcutManager::class.java).pinnedShortcuts.any { it.id == "secure_browser" } }
        controller.pause().resume()
        activity.settleAt(R.id.mainFragment)
        activity.tap(activity.getString(R.string.secure_browser))
        activity.settleAt(R.id.secureBrowserFragment)
        // Once the shortcut is pinned, the add-shortcut text must no longer be on the browser
        // screen.
        assertNull(activity.screen().withText(activity.getString(R.string.add_shortcut)))
    }

    /**
     * Takes the last fragment in the nav host's child manager, the dialog on top, and clicks its
     * confirm button, then idles for what follows.
     */
    private fun confirm(activity: MainActivity) {
        val dialog = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentActivityMain)!!
            .childFragmentManager.fragments.last() as DialogFragment
        dialog.requireDialog().findViewById<View>(R.id.btn_confirm).performClick()
        idle()
    }

    @Test
    fun anAddressOpensAsTypedOrOverHttpsAnythingElseIsSearched() {
        val activity = launch(action = SecureBrowserFragment.ACTION_OPEN_BROWSER)
        activity.settleAt(R.id.secureBrowserFragment)
        activity.screen().findViewById<View>(R.id.query).performClick()
        activity.settleAt(R.id.secure_browser_fg)

        // An address with a scheme loads as typed, so http stays http, and a dotted address
        // without one gets https. Anything else goes to a Google search with the query
        // percent-encoded, for example "secure browser" becoming "secure%20browser".
        assertEquals("http://example.org", activity.go("http://example.org"))
        assertEquals("https://example.org/x?y=1", activity.go("https://example.org/x?y=1"))
        assertEquals("https://sub.example.org/path", activity.go("sub.example.org/path"))
        assertEquals("https://google.com/search?q=secure%20browser", activity.go("secure browser"))
        // an empty address is searched for too: the search page with no words
        assertEquals("https://google.com/search?q=", activity.go(""))
    }

    @Test
    fun theBookmarkButtonFollowsWhetherTheLoadedPageIsBookmarked() {
        // The bookmark is seeded before launch, so the first page, example.net, is not bookmarked
        // and the second, example.org, is.
        runBlocking {
            GlobalContext.get().get<BookmarksDao>().insert(com.auto.touch.cleaner.junk.model.BookmarkModel("Org", "https://example.org/", null))
        }
        val activity = launch("https://example.net/")
        activity.settleAt(R.id.secure_browser_fg)
        activity.pageLoaded("https://example.net/")
        until { activity.screen().findViewById<View>(R.id.btnAddBookmark).isShown }

        // Moving to the bookmarked page swaps the add button for the delete button, and the add
        // button must be hidden.
        activity.go("https://example.org/")
        activity.pageLoaded("https://example.org/")
        until { activity.screen().findViewById<View>(R.id.btnDeleteBookmark).isShown }
        assertFalse(activity.screen().findViewById<View>(R.id.btnAddBookmark).isShown)

        // deleting asks first; OK removes the row and offers to add again
        activity.screen().findViewById<View>(R.id.btnDeleteBookmark).performClick()
        idle()
        // This confirm dialog is tagged "confirm" directly in the nav host's child manager, one
        // level above the bookmark dialog's manager.
        val confirm = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentActivityMain)!!
            .childFragmentManager.findFragmentByTag("confirm") as DialogFragment
        (confirm.requireDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        until { activity.screen().findViewById<View>(R.id.btnAddBookmark).isShown }
        assertEquals(emptyList<Any>(), bookmarks)
    }

    @Test
    fun withNoFingerprintEnrolledThePromptFailsAndBookmarksStayClosed() {
        val activity = launch(action = SecureBrowserFragment.ACTION_OPEN_BROWSER)
        activity.settleAt(R.id.secureBrowserFragment)
        activity.tap(activity.getString(R.string.bookmarks))
        // A NO_BIOMETRICS error from the prompt must leave navigation on the browser screen
        // instead of opening bookmarks.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_NO_BIOMETRICS, "none enrolled")
        idle()
        assertEquals(R.id.secureBrowserFragment, activity.navController.currentDestination?.id)
    }
}
