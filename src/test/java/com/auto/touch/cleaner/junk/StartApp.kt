package com.auto.touch.cleaner.junk

import android.app.AppOpsManager
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.android.providers.media.MediaStoreProvider
import com.auto.touch.cleaner.junk.services.NotificationsService
import com.auto.touch.cleaner.junk.ui.activity.MainActivity
import com.google.android.material.navigation.NavigationBarView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSettings
import java.io.File
import java.time.Duration

/**
 * Starts the app as the launcher does and goes on as a user would (not part of `mvn test`; see the
 * README): mvn -B -q test -Dtest=StartApp [-Dapp.action=ACTION] [-Dapp.data=URI] [-Dapp.files=DIR]
 * [-Dapp.packages=a.b.c[:PERMISSION+…],…] [-Dapp.deny=true] [-Dapp.taps="A;B;back"]
 * Prints each screen it settles on and its texts, and saves target/start-app.png after the last tap.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun start() {
        phone()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        System.getProperty("app.action")?.takeIf { it.isNotEmpty() }?.let { intent.action = it }
        System.getProperty("app.data")?.takeIf { it.isNotEmpty() }?.let {
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(it)
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

        // run the main looper (and its clock) until the screen stays put past the splash,
        // printing each screen shown on the way
        show(activity)
        var last = activity.navController.currentDestination?.id
        var still = 0
        for (i in 0 until 240) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(10)
            val id = activity.navController.currentDestination?.id
            still = if (id == last) still + 1 else 0
            last = id
            if (still == 1 && id != R.id.splashFragment) show(activity)
            if (id != R.id.splashFragment && still >= 6) break
        }

        System.getProperty("app.taps")?.split(';')?.map { it.trim() }?.filter { it.isNotEmpty() }?.forEach { entry ->
            println("tap: $entry")
            tap(activity, entry)
            settle(activity)
            show(activity)
        }

        val root = activity.window.decorView.rootView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/start-app.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: " + png.absolutePath)
    }

    /** What the phone has before the start: files, apps, the media store and the access its user grants. */
    private fun phone() {
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        System.getProperty("app.files")?.takeIf { it.isNotEmpty() }?.let {
            File(it).copyRecursively(Environment.getExternalStorageDirectory(), overwrite = true)
        }
        val pm = shadowOf(app.packageManager)
        System.getProperty("app.packages")?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }?.forEach { entry ->
            val name = entry.substringBefore(':')
            pm.installPackage(PackageInfo().apply {
                packageName = name
                requestedPermissions = entry.substringAfter(':', "").split('+').filter { it.isNotEmpty() }.toTypedArray()
                applicationInfo = ApplicationInfo().apply {
                    packageName = name
                    nonLocalizedLabel = name.substringAfterLast('.')
                    sourceDir = File(app.cacheDir, "$name.apk").apply { writeBytes(ByteArray(1024)) }.path
                }
            })
            val main = ComponentName(name, "$name.MainActivity")
            pm.addActivityIfNotPresent(main)
            pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        if (System.getProperty("app.deny") == "true") return
        val requested = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
        shadowOf(app).grantPermissions(*requested.orEmpty())
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(app.getSystemService(NotificationManager::class.java))
            .setNotificationListenerAccessGranted(ComponentName(app, NotificationsService::class.java), true)
    }

    /** The shown windows (activity, dialogs, overlays, popups), the topmost first. */
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        return views.filterIsInstance<View>().filter { it.isShown }.reversed()
    }

    private fun tap(activity: MainActivity, entry: String) {
        val top = windows().firstOrNull() ?: activity.window.decorView
        if (entry.equals("back", ignoreCase = true)) {
            top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
            return
        }
        fun name(id: Int) = if (id == View.NO_ID) null else runCatching { app.resources.getResourceEntryName(id) }.getOrNull()
        fun matches(view: View) = (view as? TextView)?.text?.toString()?.equals(entry, true) == true ||
            view.contentDescription?.toString()?.equals(entry, true) == true || name(view.id).equals(entry, true)
        fun find(view: View): View? = when {
            !view.isShown -> null
            matches(view) -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        for (root in windows()) {
            var view = find(root)
            // a text inside a row: the row takes the tap
            while (view != null && !view.isClickable && view.parent is View) view = view.parent as View
            if (view != null) {
                view.performClick()
                return
            }
            // menu items of the toolbars and bottom bars in this window
            for (menu in menus(root)) {
                val item = (0 until menu.size()).map { menu.getItem(it) }
                    .firstOrNull { it.isVisible && (it.title?.toString().equals(entry, true) || name(it.itemId).equals(entry, true)) }
                if (item != null) {
                    menu.performIdentifierAction(item.itemId, 0)
                    return
                }
            }
        }
        show(activity)
        throw AssertionError("nothing on screen matches the tap \"$entry\"")
    }

    private fun menus(view: View): List<Menu> = when {
        !view.isShown -> emptyList()
        view is Toolbar -> listOf(view.menu)
        view is android.widget.Toolbar -> listOf(view.menu)
        view is NavigationBarView -> listOf(view.menu)
        view is ViewGroup -> (0 until view.childCount).flatMap { menus(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Runs the main looper (and its clock) until the destination and the texts stay put; IO work runs for real. */
    private fun settle(activity: MainActivity) {
        var last: Any? = null
        var still = 0
        for (i in 0 until 120) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(20)
            val now = activity.navController.currentDestination?.id to windows().flatMap { texts(it) }
            still = if (now == last) still + 1 else 0
            last = now
            if (still >= 4) return
        }
    }

    private fun show(activity: MainActivity) {
        println("destination: " + app.resources.getResourceEntryName(activity.navController.currentDestination!!.id))
        windows().flatMap { texts(it) }.forEach { println("  " + it) }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
