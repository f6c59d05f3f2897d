/*
 * Tests the spam blocker's screens and NotificationsService against Robolectric's
 * notification-listener shadow and the Koin-provided Room DAOs. bindService sets up a fresh
 * service with posted notifications, connects it as the system would and waits for its background
 * checks, then returns the packages whose notifications are still showing. Stored ones are read
 * back through NotificationsDao. Per these tests, packages in NotificationPackageDao's allow list
 * and the default SMS app keep their notifications, while others are cancelled and stored when
 * they have text. The UI tests navigate MainActivity straight to the list and settings screens.
 */
package com.auto.touch.cleaner.junk.ui.features.spamblocker

import android.app.Notification
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Typeface
import android.os.Looper
import android.provider.Settings
import android.provider.Telephony
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.db.NotificationPackageDao
import app.db.NotificationsDao
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.model.NotificationPackageModel
import com.auto.touch.cleaner.junk.services.NotificationsService
import com.auto.touch.cleaner.junk.ui.activity.MainActivity
import com.auto.touch.cleaner.junk.ui.activity.PermissionsOverlayActivity
import com.auto.touch.cleaner.junk.ui.features.closeApp
import com.auto.touch.cleaner.junk.ui.features.screen
import com.auto.touch.cleaner.junk.ui.features.settle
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowTelephony
import java.time.Duration

/** The spam blocker: its list screen, its allow list and NotificationsService as the system binds it. */
@RunWith(RobolectricTestRunner::class)
class SpamBlockerTest {
    /**
     * One application instance backs the preferences, the package installs and the listener
     * setting used below.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("default", Context.MODE_PRIVATE)
    /**
     * These getters resolve from Koin on each use, so nothing is looked up when the test instance
     * is built.
     */
    private val notifications get() = GlobalContext.get().get<NotificationsDao>()
    private val allowList get() = GlobalContext.get().get<NotificationPackageDao>()

    @Before
    fun consentGiven() {
        prefs.edit().putBoolean("is_gdpr", true).commit()
    }

    @After
    fun tearDown() = closeApp()

    /**
     * Returns the controller rather than the activity so a test can pause and resume it, and only
     * after Home is the current destination.
     */
    private fun launch(): ActivityController<MainActivity> {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().also {
            it.get().settle { it.get().navController.currentDestination?.id == R.id.mainFragment }
        }
    }

    /**
     * Enabled listeners are kept as flattened component names in this secure setting, so writing
     * this service's name is what granting access amounts to.
     */
    private fun grantListenerAccess() = Settings.Secure.putString(
        app.contentResolver, "enabled_notification_listeners",
        ComponentName(app, NotificationsService::class.java).flattenToString()
    )

    private fun install(pkg: String, label: String) = shadowOf(app.packageManager).installPackage(PackageInfo().apply {
        packageName = pkg
        applicationInfo = ApplicationInfo().apply {
            packageName = pkg; nonLocalizedLabel = label
            sourceDir = app.packageCodePath; publicSourceDir = sourceDir; dataDir = app.filesDir.path
        }
    })

    /**
     * Title and text take CharSequence so styled spans can be posted. The channel is "any" and the
     * icon is a platform one.
     */
    private fun notification(title: CharSequence, text: CharSequence) = Notification.Builder(app, "any")
        .setContentTitle(title).setContentText(text).setSmallIcon(android.R.drawable.ic_dialog_info).build()

    /** NotificationsService bound with [posted] showing, as the system binds it; returns the keys left showing. */
    private fun bindService(vararg posted: Pair<String, String>): List<String> {
        // Each notification gets its index as its id, so every posted entry has its own id.
        val service = Robolectric.setupService(NotificationsService::class.java)
        posted.forEachIndexed { i, (pkg, text) -> shadowOf(service).addActiveNotification(pkg, i, notification("From $pkg", text)) }
        // The stored count before connecting is the baseline that tells newly stored rows apart.
        val before = runBlocking { notifications.getAll().size }
        service.onListenerConnected()
        // each check runs on IO: wait until the posted ones are handled (stored, or left alone)
        repeat(100) {
            Thread.sleep(20)
            if (runBlocking { notifications.getAll().size } > before && service.activeNotifications.size < posted.size) return@repeat
        }
        // A further 200 ms passes before the test reads which notifications are still active.
        Thread.sleep(200)
        return service.activeNotifications.map { it.packageName }
    }

    @Test
    fun blocksAnotherAppsNotificationsListsThemAndDeletes() {
        val controller = launch()
        val activity = controller.get()
        // Navigates straight to the spam blocker, without Home's tile.
        activity.navController.navigate(R.id.spamBlockerFragment)
        shadowOf(Looper.getMainLooper()).idle()

        // no notification access yet: the screen asks for it, opening the settings with the hint over them
        val permission = activity.findViewById<View>(R.id.cvPermission)
        // Without listener access the permission card shows. Its button opens the listener
        // settings at once, and the overlay activity follows after one second of looper time.
        assertEquals(View.VISIBLE, permission.visibility)
        activity.findViewById<View>(R.id.btn_permission_apply).performClick()
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", shadowOf(activity).nextStartedActivity.action)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(PermissionsOverlayActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        // access granted in the settings: the app comes back to the front
        grantListenerAccess()
        // peekNextStartedActivity reads without consuming, and the wait ends once MainActivity is
        // started again after access is granted.
        activity.settle { shadowOf(activity).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        // The spam package is cancelled and stored, while com.android.phone, which the allow list
        // holds from the start, stays showing.
        val kept = bindService("com.example.spam" to "Buy now", "com.android.phone" to "Missed call")
        assertEquals(listOf("com.android.phone"), kept)

        // After pause and resume the list must show one row and the counter "Blocked: 1", matching
        // the single stored notification.
        controller.pause().resume()
        val list = activity.findViewById<RecyclerView>(R.id.list)
        activity.settle { list.visibility == View.VISIBLE && list.adapter?.itemCount == 1 }
        assertEquals("Blocked: 1", activity.findViewById<TextView>(R.id.totalCounter).text.toString())

        // blocked ones come in selected: delete removes them and the toolbar notification is redrawn
        activity.findViewById<View>(R.id.btnActionContinue).performClick()
        activity.settle { activity.findViewById<View>(R.id.empty).visibility == View.VISIBLE }
        assertTrue(runBlocking { notifications.getAll() }.isEmpty())
        // Drains every service start recorded on the application, and the toolbar command must be
        // among them.
        val services = generateSequence { shadowOf(app).nextStartedService }.toList()
        assertTrue(services.any { it.action == "CMD_TOOLBAR_SERVICE" })
    }

    @Test
    fun allowListLetsAnAppsNotificationsThrough() {
        // Two installed apps, neither of them in the allow list yet.
        install("com.example.chat", "Chat")
        install("com.example.shop", "Shop")
        grantListenerAccess()
        val activity = launch().get()
        activity.navController.navigate(R.id.spamBlockerFragment)
        shadowOf(Looper.getMainLooper()).idle()

        // the toolbar menu's settings open the allow list
        val toolbar = activity.findViewById<ViewGroup>(R.id.toolbar).getChildAt(0) as Toolbar
        assertTrue(toolbar.menu.findItem(R.id.settings).isVisible)
        toolbar.menu.performIdentifierAction(R.id.settings, 0)
        activity.settle { activity.navController.currentDestination?.id == R.id.spamBlockerSettingsFragment }
        // a header and the two apps, both blocked (switch on); no allowed app installed, no header for them
        activity.settle { activity.screen().findViewById<RecyclerView>(R.id.list).adapter?.itemCount == 3 }
        val list = activity.screen().findViewById<RecyclerView>(R.id.list)
        // Chat's row is found among the attached children by its title, and its switch being on
        // means it is blocked.
        val chat = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView?>(R.id.title)?.text == "Chat" }
        assertTrue(chat.findViewById<SwitchCompat>(R.id.enabled).isChecked)

        // Tapping the row moves Chat into the allow list, and the DAO must then contain it.
        chat.performClick()
        activity.settle { runBlocking { allowList.containsPackage("com.example.chat") } }

        // Chat's notification now stays, and only Shop's is cancelled and stored.
        assertEquals(listOf("com.example.chat"), bindService("com.example.chat" to "Hi", "com.example.shop" to "Sale"))
        assertEquals(listOf("com.example.shop"), runBlocking { notifications.getAll() }.map { it.packageName })
    }

    @Test
    fun serviceLeavesTheSmsAppAloneStoresOnlyTextAndStopsWhenTurnedOff() {
        launch()
        // The default SMS package is set before the service binds. Its notification stays although
        // the test never puts it in the allow list.
        ShadowTelephony.ShadowSms.setDefaultSmsPackage("com.example.sms")
        assertEquals("com.example.sms", Telephony.Sms.getDefaultSmsPackage(app))
        // the allow list starts as this app and the default packages
        assertEquals(listOf("com.example.sms"), bindService("com.example.sms" to "Code 1234", "com.example.ads" to "", "com.example.shop" to "Sale"))
        assertTrue(runBlocking { allowList.containsPackage(app.packageName) && allowList.containsPackage("com.android.phone") })
        // the one with no text is cancelled but not stored
        assertEquals(listOf("com.example.shop"), runBlocking { notifications.getAll() }.map { it.packageName })

        // With spam_blocker_enabled committed false, a newly bound service leaves even an unlisted
        // package's notification showing.
        prefs.edit().putBoolean("spam_blocker_enabled", false).commit()
        assertEquals(listOf("com.example.other"), bindService("com.example.other" to "Hello"))
    }

    @Test
    fun allowListGroupsAppsAndSearchFiltersThem() {
        install("com.example.chat", "Chat")
        install("com.example.shop", "Shop")
        install("com.example.shoes", "Shoes")
        val activity = launch().get()
        // Chat goes into the allow list before the settings open, so it is grouped under "Allowed
        // apps".
        runBlocking { allowList.insert(NotificationPackageModel("com.example.chat")) }
        activity.navController.navigate(R.id.spamBlockerSettingsFragment)
        shadowOf(Looper.getMainLooper()).idle()
        // each row's first text: the headers' and the apps' names
        fun rows(): List<String> {
            val list = activity.screen().findViewById<RecyclerView?>(R.id.list) ?: return emptyList()
            // Returns a row's first text, searching its views depth-first.
            fun first(v: View): String? = (v as? TextView)?.text?.toString() ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { first(g.getChildAt(it)) } }
            return (0 until list.childCount).mapNotNull { first(list.getChildAt(it)) }
        }
        // Five rows: two headers plus Chat, Shop and Shoes. The order of the blocked apps isn't
        // asserted, hence the set.
        activity.settle { rows().size == 5 }
        assertEquals(listOf("Allowed apps", "Chat", "Blocked apps"), rows().take(3))
        assertEquals(setOf("Shop", "Shoes"), rows().drop(3).toSet())

        // a search keeps the matching apps of each group, and a group with none loses its header
        val toolbar = activity.findViewById<ViewGroup>(R.id.toolbar).getChildAt(0) as Toolbar
        val search = toolbar.menu.findItem(R.id.actionbar_search).actionView as androidx.appcompat.widget.SearchView
        // "sho" matches Shop and Shoes but not Chat, so the allowed group and its header drop out
        // and the list starts with "Blocked apps".
        search.setQuery("sho", false)
        activity.settle { rows().size == 3 }
        assertEquals("Blocked apps", rows().first())
        assertEquals(View.GONE, activity.screen().findViewById<View>(R.id.header).visibility)
        // "CHAT" in capitals still matches Chat, so the filter ignores case, and only the allowed
        // group remains.
        search.setQuery("CHAT", false)
        activity.settle { rows() == listOf("Allowed apps", "Chat") }
    }

    @Test
    fun eachNewNotificationIsCheckedButOngoingOnesAreLeft() {
        launch()
        // The listener connects before anything is posted, so each notification reaches it only
        // through onNotificationPosted.
        val service = Robolectric.setupService(NotificationsService::class.java)
        service.onListenerConnected()
        // FLAG_ONGOING_EVENT is added to the built flags, and this notification must stay showing
        // and never be stored.
        val ongoing = notification("Playing", "A song").apply { flags = flags or Notification.FLAG_ONGOING_EVENT }
        shadowOf(service).addActiveNotification("com.example.player", 1, ongoing)
        // a styled title and text, as apps often post them, are stored as their plain text
        val bold = { text: String -> SpannableString(text).apply { setSpan(StyleSpan(Typeface.BOLD), 0, text.length, 0) } }
        shadowOf(service).addActiveNotification("com.example.shop", 2, notification(bold("Sale"), bold("Today only")))
        // posted after the listener connected: the system hands each one over
        service.activeNotifications.forEach { service.onNotificationPosted(it) }
        // Sleeps 20 ms per round only while nothing is stored, up to 100 rounds, then waits a
        // further 200 ms before the asserts.
        repeat(100) { if (runBlocking { notifications.getAll() }.isEmpty()) Thread.sleep(20) }
        Thread.sleep(200)
        assertEquals(listOf("com.example.player"), service.activeNotifications.map { it.packageName })
        // The bold spans are dropped: title and text are stored as plain strings.
        assertEquals(listOf("Sale" to "Today only"), runBlocking { notifications.getAll() }.map { it.title to it.text })
    }
}
