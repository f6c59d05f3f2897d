/*
 * Tests the confidential-permissions feature against packages installed into Robolectric's package
 * manager. The install helper registers an app with its requested permissions and labels it with
 * the last segment of its package name. The first test posts the feature push, opens MainActivity
 * from the push's saved intent, and then walks the list, the detail and the uninstall in that
 * order, since each step acts on views the step before produced. The second test checks
 * PermissionCountComparator on its own: apps with more sensitive permissions sort first, and two
 * apps with equal counts compare as 0 whichever permissions they hold.
 */
package com.auto.touch.cleaner.junk.ui.features.permissions

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PermissionInfo
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cleaner.apps.PushSettingsManager
import app.notification2.DefaultChannelNotifier
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.model.ItemApp
import com.auto.touch.cleaner.junk.model.NotificationType
import com.auto.touch.cleaner.junk.ui.activity.MainActivity
import com.auto.touch.cleaner.junk.ui.features.closeApp
import com.auto.touch.cleaner.junk.ui.features.screen
import com.auto.touch.cleaner.junk.ui.features.settle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Confidential permissions: the installed apps that hold sensitive permissions, and one app's detail. */
@RunWith(RobolectricTestRunner::class)
class ConfidentialPermissionsTest {
    /**
     * This is the Robolectric application, which every helper below uses for the package manager,
     * file paths, preferences and system services.
     */
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = closeApp()

    /**
     * The label is the text after the last dot, so "com.example.spy" shows as "spy", which is the
     * string the list assertions compare. The source and data dirs are set to this app's own code
     * and files paths, so they are not null.
     */
    private fun install(pkg: String, vararg permissions: String) = shadowOf(app.packageManager).installPackage(PackageInfo().apply {
        packageName = pkg
        requestedPermissions = arrayOf(*permissions)
        applicationInfo = ApplicationInfo().apply {
            packageName = pkg; nonLocalizedLabel = pkg.substringAfterLast('.')
            sourceDir = app.packageCodePath; publicSourceDir = sourceDir; dataDir = app.filesDir.path
        }
    })

    /**
     * Reads only the RecyclerView's currently attached children, not its adapter, so it counts
     * rows that are laid out. A missing list gives an empty list instead of throwing, so a
     * predicate that uses it while the screen is changing simply reads false.
     */
    private fun View.rows(id: Int = R.id.rv_list): List<View> =
        findViewById<RecyclerView?>(id)?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } } ?: emptyList()

    @Test
    fun listsAppsWithSensitivePermissionsAndUninstallsOne() {
        // Of these three apps, camera holds one sensitive permission, spy holds three and clock
        // holds only INTERNET. So exactly two rows are expected, with spy first.
        install("com.example.camera", "android.permission.CAMERA", "android.permission.INTERNET")
        install("com.example.spy", "android.permission.READ_SMS", "android.permission.READ_CONTACTS", "android.permission.ACCESS_FINE_LOCATION")
        install("com.example.clock", "android.permission.INTERNET")
        // the platform's permissions, as a phone's package manager knows them (Robolectric's doesn't)
        listOf("CAMERA", "READ_SMS", "READ_CONTACTS", "ACCESS_FINE_LOCATION").forEach {
            shadowOf(app.packageManager).addPermissionInfo(PermissionInfo().apply { name = "android.permission.$it"; nonLocalizedLabel = it.lowercase() })
        }
        // is_gdpr is written with commit, which writes synchronously, before the activity is
        // built, so the launch already reads it as true.
        app.getSharedPreferences("default", Context.MODE_PRIVATE).edit().putBoolean("is_gdpr", true).commit()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val home = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        // Home must be the current destination before the push is posted and the home activity
        // torn down.
        home.get().settle { home.get().navController.currentDestination?.id == R.id.mainFragment }

        // the feature push, tapped: its deep link (the push's destination, a node of its own) opens
        // the apps with the most sensitive permissions first, each with its count
        val push = GlobalContext.get().get<PushSettingsManager>().featureMessages.first { it.notificationType == NotificationType.FEATURE_CONFIDENTIAL }
        // The push is posted through the app's own notifier and read back by its id. The posted
        // notification's contentIntent holds the intent the tap would send.
        DefaultChannelNotifier.notify(app, push)
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(push.id)
        // The home activity is destroyed first, so the push's saved intent starts a fresh
        // MainActivity, as a tap from the shade would.
        home.pause().stop().destroy()
        val activity = Robolectric.buildActivity(MainActivity::class.java, shadowOf(posted.contentIntent).savedIntent).setup().get()
        // The wait requires both the destination and exactly two rows, so the maps below never
        // read a list that is still filling.
        activity.settle { activity.navController.currentDestination?.id == R.id.action_home_to_confidential && activity.screen().rows().size == 2 }
        val rows = activity.screen().rows()
        assertEquals(listOf("spy", "camera"), rows.map { it.findViewById<TextView>(R.id.title).text.toString() })
        // The subtitle's wording follows the count: 3 gives "permissions" and 1 gives
        // "permission". The header counts apps (2), not permissions (4).
        assertEquals(listOf("3 sensitive permissions", "1 sensitive permission"), rows.map { it.findViewById<TextView>(R.id.subtitle).text.toString() })
        assertEquals("2 apps can reach your private data", activity.screen().findViewById<TextView>(R.id.header).text.toString())

        // Tapping spy's row opens its detail. The counter there is 3, the number of spy's
        // sensitive permissions, and the permission rows carry the lowercase labels registered
        // above, in the order the package requested them.
        rows[0].performClick()
        activity.settle { activity.navController.currentDestination?.id == R.id.confidentialPermissionsDetailFragment }
        activity.settle { activity.screen().findViewById<TextView?>(R.id.headerCounter)?.text == "3" }
        val detail = activity.screen()
        assertEquals("spy", detail.findViewById<TextView>(R.id.appName).text.toString())
        assertEquals(listOf("read_sms", "read_contacts", "access_fine_location"), detail.rows(R.id.rvList).map { (it as android.view.ViewGroup).let { row -> row.findViewById<TextView>(R.id.title).text.toString() } })

        // uninstall: the system's delete screen, then back to the list without the app
        detail.findViewById<View>(R.id.btnActionContinue).performClick()
        // The uninstall goes out as an ACTION_DELETE activity-for-result with a "package:" URI.
        // The test removes the package itself and returns RESULT_OK, after which the list must
        // drop to one row.
        val delete = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_DELETE, delete.intent.action)
        assertEquals("package:com.example.spy", delete.intent.dataString)
        shadowOf(app.packageManager).removePackage("com.example.spy")
        shadowOf(activity).receiveResult(delete.intent, Activity.RESULT_OK, null)
        activity.settle { activity.navController.currentDestination?.id == R.id.action_home_to_confidential && activity.screen().rows().size == 1 }
    }

    @Test
    fun permissionCountOrdersAndOnlySensitiveOnesCount() {
        // ItemApp is built directly, with the default app icon and the package name used as the
        // label, so no installed package is needed.
        fun item(pkg: String, vararg permissions: String) = ItemApp(pkg, app.getDrawable(R.drawable.ic_default_app)!!, pkg, permissions = permissions.toList())
        val none = item("none", "android.permission.INTERNET", "android.permission.VIBRATE")
        val one = item("one", "android.permission.CAMERA", "android.permission.INTERNET")
        val two = item("two", "android.permission.RECORD_AUDIO", "android.permission.READ_CALL_LOG")
        // "none" counts 0 sensitive permissions (INTERNET and VIBRATE), "one" counts 1 (CAMERA)
        // and "two" counts 2 (RECORD_AUDIO and READ_CALL_LOG). Sorted with the comparator they
        // come out as two, one, none.
        assertEquals(listOf(two, one, none), listOf(none, one, two).sortedWith(PermissionCountComparator()))
        // "one" (CAMERA) against "other" (READ_SMS): both count 1, so compare returns 0 even
        // though the permissions differ.
        assertEquals(0, PermissionCountComparator().compare(one, item("other", "android.permission.READ_SMS")))
    }
}
