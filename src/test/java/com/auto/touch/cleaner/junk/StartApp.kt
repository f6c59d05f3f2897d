package com.auto.touch.cleaner.junk

import android.app.ActivityManager
import android.app.AppOpsManager
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.app.usage.UsageStatsManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.PermissionInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.provider.MediaStore
import android.provider.Settings
import android.view.KeyEvent
import android.view.Menu
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.MimeTypeMap
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RatingBar
import android.widget.RemoteViews
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.android.providers.media.MediaStoreProvider
import com.auto.touch.cleaner.junk.services.MyFirebaseMessagingService
import com.auto.touch.cleaner.junk.services.NotificationsService
import com.auto.touch.cleaner.junk.ui.activity.MainActivity
import com.auto.touch.cleaner.junk.ui.features.readyPictureDecoder
import com.google.android.material.navigation.NavigationBarView
import com.google.firebase.messaging.RemoteMessage
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.workmanager.factory.KoinWorkerFactory
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowUsageStatsManager
import java.io.File
import java.time.Duration
import java.util.UUID

/**
 * Starts the app as the launcher does and goes on as a user would (not part of `mvn test`; see the
 * README): mvn -B -q test -Dtest=StartApp [-Dapp.action=ACTION] [-Dapp.data=URI] [-Dapp.files=DIR]
 * [-Dapp.packages=a.b.c[:PERMISSION+…],…] [-Dapp.deny=true] [-Dapp.broadcast=ACTION[:package]]
 * [-Dapp.usage=a.b.c:MINUTES,…] [-Dapp.fcm=key=value,…] [-Dapp.qualifiers=+h1200dp]
 * [-Dapp.taps="A;B;type:TEXT;long:TEXT;fingerprint;wait:5;wait:TEXT;notify:PACKAGE:TITLE:TEXT;notification:TEXT;stars:N;back"]
 * [-Dapp.keep=DIR]
 * Prints each screen it settles on and its texts, the notifications posted and the activities
 * started, and saves target/start-app.png after the last tap. As the system, it runs the services
 * the app starts, delivers the activities it starts and runs WorkManager's work (test driver).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()
    private val services = HashMap<Class<*>, ServiceController<out Service>>()
    private val shownNotifications = HashSet<String>()
    private var othersPosted = 0

    @Test
    fun start() {
        keep()
        phone()
        // -Dapp.qualifiers=+h1200dp: the phone's screen as Robolectric's resource qualifiers describe it
        System.getProperty("app.qualifiers")?.takeIf { it.isNotEmpty() }?.let { RuntimeEnvironment.setQualifiers(it) }
        WorkManagerTestInitHelper.initializeTestWorkManager(
            app, Configuration.Builder().setWorkerFactory(KoinWorkerFactory()).setExecutor(SynchronousExecutor()).build()
        )
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        System.getProperty("app.action")?.takeIf { it.isNotEmpty() }?.let { intent.action = it }
        System.getProperty("app.data")?.takeIf { it.isNotEmpty() }?.let {
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(it)
        }
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()

        // run the main looper (and its clock) until the screen stays put past the splash,
        // printing each screen shown on the way
        show()
        var last = activity.navController.currentDestination?.id
        var still = 0
        for (i in 0 until 240) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(10)
            system()
            val id = activity.navController.currentDestination?.id
            still = if (id == last) still + 1 else 0
            last = id
            if (still == 1 && id != R.id.splashFragment) show()
            if (id != R.id.splashFragment && still >= 6) break
        }

        System.getProperty("app.broadcast")?.takeIf { it.isNotEmpty() }?.let {
            // the user has left the app (a push is for an app in the background), then the event comes
            shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(
                ActivityManager.RunningAppProcessInfo(app.packageName, Process.myPid(), arrayOf(app.packageName))
                    .apply { importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED }
            ))
            println("broadcast: $it")
            app.sendBroadcast(Intent(it.substringBefore(':')).apply {
                if (it.contains(':')) data = Uri.fromParts("package", it.substringAfter(':'), null)
            })
            settle()
            show()
        }
        System.getProperty("app.fcm")?.takeIf { it.isNotEmpty() }?.let { fcm ->
            val data = fcm.split(',').associate { it.substringBefore('=') to it.substringAfter('=', "") }
            println("fcm: $data")
            val controller = Robolectric.buildService(MyFirebaseMessagingService::class.java).create()
            controller.get().onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { (k, v) -> putString(k, v) } }))
            settle()
            show()
        }

        System.getProperty("app.taps")?.split(';')?.map { it.trim() }?.filter { it.isNotEmpty() }?.forEach { entry ->
            println("tap: $entry")
            tap(entry)
            settle()
            show()
        }

        // -Dapp.files: what the shared storage holds after the run
        if (!System.getProperty("app.files").isNullOrEmpty()) {
            val storage = Environment.getExternalStorageDirectory()
            println("storage: " + storage.path)
            storage.walkTopDown().drop(1).sorted().forEach {
                println("  " + it.relativeTo(storage).path + if (it.isDirectory) "/" else " (${it.length()} B)")
            }
        }

        val root = activity.window.decorView.rootView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/start-app.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: " + png.absolutePath)
        kept()
    }

    /**
     * -Dapp.keep=DIR: the app's shared prefs and databases are kept in DIR from one run to the next
     * (each run is otherwise a fresh phone). Before the start they are put in the app's data
     * directory; KApp has already opened its prefs, so those are read again from the files.
     */
    private fun keep() {
        val dir = System.getProperty("app.keep")?.takeIf { it.isNotEmpty() }?.let { File(it) } ?: return
        listOf("shared_prefs", "databases").map { File(dir, it) }.filter { it.isDirectory }
            .forEach { it.copyRecursively(File(app.dataDir, it.name), overwrite = true) }
        app.reloadSharedPreferences()
    }

    /** -Dapp.keep=DIR: after the last tap, the app's shared prefs and databases go back to DIR. */
    private fun kept() {
        val dir = System.getProperty("app.keep")?.takeIf { it.isNotEmpty() }?.let { File(it) } ?: return
        controller.pause().stop()
        shadowOf(Looper.getMainLooper()).idle()
        android.app.QueuedWork.waitToFinish()
        listOf("shared_prefs", "databases").map { File(app.dataDir, it) }.filter { it.isDirectory }.forEach {
            File(dir, it.name).deleteRecursively()
            it.copyRecursively(File(dir, it.name), overwrite = true)
        }
        println("kept: " + dir.absolutePath)
    }

    /**
     * The system's part between two looks at the screen: runs the services the app started (one
     * instance a service), delivers the activities it started (the app's own are launched; a deep
     * link to MainActivity restarts it as a new task does; others are printed), runs the work that
     * is due, and prints each new notification.
     */
    private fun system(waited: Long = 0) {
        val shadowApp = shadowOf(app)
        while (true) {
            val intent = shadowApp.nextStartedService ?: break
            val cls = Class.forName(intent.component!!.className).asSubclass(Service::class.java)
            val controller = services.getOrPut(cls) { Robolectric.buildService(cls, intent).create() }
            controller.withIntent(intent).startCommand(0, services.size)
        }
        while (true) {
            val intent = shadowApp.nextStartedActivity ?: break
            val cls = intent.component?.takeIf { it.packageName == app.packageName }?.className
            println("activity started: $intent")
            when {
                cls == MainActivity::class.java.name && intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0 -> {
                    controller.pause().stop().destroy()
                    controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
                }
                cls == MainActivity::class.java.name -> controller.newIntent(intent)
                cls != null -> Robolectric.buildActivity(Class.forName(cls).asSubclass(android.app.Activity::class.java), intent).setup()
            }
        }
        WorkManager.getInstance(app).getWorkInfos(WorkQuery.fromStates(WorkInfo.State.ENQUEUED)).get().forEach {
            // work with no delay left to wait: the test driver runs it as the system would
            if (it.initialDelayMillis == 0L && it.periodicityInfo == null) WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(it.id)
            else if (it.periodicityInfo != null && waited > 0) periodic(it, waited)
        }
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.forEach { n ->
            val texts = notificationTexts(n)
            val key = texts.joinToString("|")
            if (texts.isNotEmpty() && shownNotifications.add(key)) println("notification: " + texts.joinToString(" / "))
        }
    }

    /** A notification's title and text, or the texts of its own layout. */
    private fun notificationTexts(n: Notification): List<String> {
        // the notification's own layout, never attached to a window: its visible views count as shown
        if (n.contentView != null || n.bigContentView != null) return runCatching { texts(layout(n)!!) { it.visibility == View.VISIBLE } }.getOrDefault(emptyList())
        return listOfNotNull(n.extras.getCharSequence(Notification.EXTRA_TITLE), n.extras.getCharSequence(Notification.EXTRA_TEXT)).map { it.toString() }
    }

    /** A notification's own layout as the system shows it; a click in it sends its intent through [click]. */
    private fun layout(n: Notification, click: RemoteViews.InteractionHandler? = null) = (n.contentView ?: n.bigContentView)?.apply(app, FrameLayout(app), click)

    /** What the phone has before the start: files, apps, the media store and the access its user grants. */
    private fun phone() {
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        System.getProperty("app.files")?.takeIf { it.isNotEmpty() }?.let {
            File(it).copyRecursively(Environment.getExternalStorageDirectory(), overwrite = true)
        }
        // the phone's decoder knows each audio and video file's length (here: its size at 128 kbit/s)
        Environment.getExternalStorageDirectory().walkTopDown().filter { it.isFile }.forEach { file ->
            val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()).orEmpty()
            if (!type.startsWith("audio/") && !type.startsWith("video/")) return@forEach
            val info = ShadowMediaPlayer.MediaInfo((file.length() / 16).toInt(), 0)
            listOf(file.path, Uri.fromFile(file).toString(), FileProvider.getUriForFile(app, app.packageName + ".fileprovider", file).toString())
                .forEach { ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(it), info) }
        }
        readyPictureDecoder(File(app.cacheDir, "ready.png").apply {
            outputStream().use { Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        })
        val pm = shadowOf(app.packageManager)
        System.getProperty("app.packages")?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }?.forEach { entry ->
            val name = entry.substringBefore(':')
            pm.installPackage(PackageInfo().apply {
                packageName = name
                requestedPermissions = entry.substringAfter(':', "").split('+').filter { it.isNotEmpty() && it != "browser" }.toTypedArray()
                applicationInfo = ApplicationInfo().apply {
                    packageName = name
                    nonLocalizedLabel = name.substringAfterLast('.')
                    sourceDir = File(app.cacheDir, "$name.apk").apply { writeBytes(ByteArray(1024)) }.path
                    publicSourceDir = sourceDir
                    dataDir = File(app.cacheDir, name).apply { mkdirs() }.path
                }
            })
            // the permissions it asks for, as a phone's package manager knows them (label: the last part of the name)
            entry.substringAfter(':', "").split('+').filter { it.isNotEmpty() && it != "browser" }.forEach {
                pm.addPermissionInfo(PermissionInfo().apply { this.name = it; nonLocalizedLabel = it.substringAfterLast('.') })
            }
            val main = ComponentName(name, "$name.MainActivity")
            pm.addActivityIfNotPresent(main)
            pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
            // a.b.c:browser: it opens web addresses and its user made it the phone's default browser
            if ("browser" in entry.substringAfter(':', "").split('+')) {
                val web = IntentFilter(Intent.ACTION_VIEW).apply {
                    addCategory(Intent.CATEGORY_DEFAULT)
                    addCategory(Intent.CATEGORY_BROWSABLE)
                    addDataScheme("http")
                    addDataScheme("https")
                }
                pm.addIntentFilterForActivity(main, web)
                @Suppress("DEPRECATION")
                app.packageManager.addPreferredActivity(web, IntentFilter.MATCH_CATEGORY_SCHEME, null, main)
            }
        }
        // -Dapp.usage=a.b.c:30: the app was in front for 30 minutes, as usage stats record it;
        // a.b.c:30:20d: and it was last used 20 days ago (only the month's and the year's stats reach that far back)
        System.getProperty("app.usage")?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }?.forEach { entry ->
            val now = System.currentTimeMillis()
            val parts = entry.split(':')
            val foreground = parts[1].toLong() * 60_000
            val lastUsed = now - (parts.getOrNull(2)?.removeSuffix("d")?.toLong() ?: 0) * 86_400_000
            mapOf(UsageStatsManager.INTERVAL_DAILY to 1, UsageStatsManager.INTERVAL_WEEKLY to 7, UsageStatsManager.INTERVAL_MONTHLY to 31,
                UsageStatsManager.INTERVAL_YEARLY to 366).filter { (_, days) -> now - lastUsed < days * 86_400_000L }.forEach { (interval, _) ->
                shadowOf(app.getSystemService(UsageStatsManager::class.java)).addUsageStats(interval, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
                    .setPackageName(parts[0]).setFirstTimeStamp(lastUsed - foreground).setLastTimeStamp(now)
                    .setLastTimeUsed(lastUsed).setTotalTimeInForeground(foreground).build())
            }
        }
        // the phone's memory (Robolectric's ActivityManager reports 0 of 0 bytes): 2.5 GiB of 4 in use
        shadowOf(app.getSystemService(ActivityManager::class.java)).setMemoryInfo(ActivityManager.MemoryInfo().apply {
            totalMem = 4L shl 30
            availMem = 3L shl 29
        })
        // Environment.isExternalStorageManager reads the first external dir and the app's op by its uid
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().path)
        pm.setPackagesForUid(app.applicationInfo.uid, app.packageName)
        val appOps = shadowOf(app.getSystemService(AppOpsManager::class.java))
        val deny = System.getProperty("app.deny") == "true"
        appOps.setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName,
            if (deny) AppOpsManager.MODE_ERRORED else AppOpsManager.MODE_ALLOWED)
        if (deny) {
            // usage access as a phone has it before its user grants it (Robolectric allows an unset op)
            appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_DEFAULT)
            return
        }
        val requested = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
        shadowOf(app).grantPermissions(*requested.orEmpty())
        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(app.getSystemService(NotificationManager::class.java))
            .setNotificationListenerAccessGranted(ComponentName(app, NotificationsService::class.java), true)
        // where the system keeps that choice, as the app reads it (NotificationManagerCompat.getEnabledListenerPackages)
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            ComponentName(app, NotificationsService::class.java).flattenToString())
    }

    /** The shown windows (activity, dialogs, overlays, popups), the topmost first. */
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        return views.filterIsInstance<View>().filter { it.isShown }.reversed()
    }

    private var longPress = false

    private fun tap(entry: String) {
        val top = windows().firstOrNull() ?: activity.window.decorView
        // a posted notification with that title: opened as the system opens it
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .firstOrNull { n -> notificationTexts(n).firstOrNull()?.equals(entry, true) == true }?.let {
                it.contentIntent?.send()
                return
            }
        if (entry.startsWith("notify:")) {
            notify(entry.removePrefix("notify:"))
            return
        }
        // notification:TEXT clicks what shows TEXT (as a tap matches it) in a posted notification's own
        // layout; the system sends the intent that the app set for that click
        if (entry.startsWith("notification:")) {
            shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.forEach { n ->
                val view = layout(n) { _, intent, _ -> intent.send(); true }?.let { find(it, entry.removePrefix("notification:"), { v -> v.visibility == View.VISIBLE }) }?.let { clickable(it) }
                if (view != null) {
                    view.performClick()
                    return
                }
            }
            throw AssertionError("no posted notification's layout shows \"${entry.removePrefix("notification:")}\"")
        }
        // stars:N touches the Nth star of the shown rating bar (three quarters across it), as a finger does
        if (entry.startsWith("stars:")) {
            val bar = shown(RatingBar::class.java).firstOrNull() ?: throw AssertionError("no rating bar on screen for \"$entry\"")
            val x = bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * (entry.removePrefix("stars:").toFloat() - 0.25f) / bar.numStars
            val time = SystemClock.uptimeMillis()
            listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
                bar.dispatchTouchEvent(MotionEvent.obtain(time, time, it, x, bar.height / 2f, 0))
            }
            return
        }
        // type:TEXT types into the focused field (else the first one shown) and presses its action key
        if (entry.startsWith("type:")) {
            val field = shown(EditText::class.java).let { all -> all.firstOrNull { it.hasFocus() } ?: all.firstOrNull() }
                ?: throw AssertionError("no text field on screen for \"$entry\"")
            field.requestFocus()
            field.setText(entry.removePrefix("type:"))
            field.onEditorAction((field.imeOptions and EditorInfo.IME_MASK_ACTION).takeIf { it != 0 } ?: EditorInfo.IME_ACTION_DONE)
            return
        }
        // wait:SECONDS: the user looks on that long (the main looper's clock; for the first minute
        // also real time, for the app's own timed steps on other threads); periodic work is due as it
        // would be after that time
        if (entry.startsWith("wait:") && entry.removePrefix("wait:").all { it.isDigit() }) {
            val total = entry.removePrefix("wait:").toLong() * 1000
            var waited = 0L
            while (waited < total) {
                val step = minOf(if (waited < 60_000) 500L else 60_000L, total - waited)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
                if (waited < 60_000) Thread.sleep(step)
                waited += step
                system(step)
            }
            return
        }
        // fingerprint: the user lays an enrolled finger on the sensor of the shown biometric prompt
        if (entry.equals("fingerprint", ignoreCase = true)) {
            ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
            return
        }
        // wait:TEXT runs the looper while the app's background work goes on, until TEXT is shown
        if (entry.startsWith("wait:")) {
            repeat(300) {
                if (windows().flatMap { texts(it) }.any { it.equals(entry.removePrefix("wait:"), true) }) return
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
                Thread.sleep(100)
                system()
            }
            show()
            throw AssertionError("\"${entry.removePrefix("wait:")}\" never showed")
        }
        // long:TEXT long-presses what TEXT taps (a list row: its item menu)
        if (entry.startsWith("long:")) {
            longPress = true
            try { tap(entry.removePrefix("long:")) } finally { longPress = false }
            return
        }
        if (entry.equals("back", ignoreCase = true)) {
            top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
            return
        }
        for (root in windows()) {
            // a view on screen (a pager's other pages, laid out beside it off screen, are not), one that
            // takes a tap first (a tab's title before the same title in the toolbar); else one that a scroll
            // view or list holds below or above what shows, scrolled to first as a user does
            val onScreen = { v: View -> v.isShown && v.getGlobalVisibleRect(Rect()) }
            val view = (find(root, entry, onScreen) { clickable(it).isClickable } ?: find(root, entry, onScreen)
                ?: find(root, entry, View::isShown)?.also { it.requestRectangleOnScreen(Rect(0, 0, it.width, it.height), true) })
                // a text inside a row: the row takes the tap
                ?.let { clickable(it) }
            if (view != null) {
                // a disabled view takes no finger
                if (!view.isEnabled) println("  disabled: the tap does nothing")
                else if (longPress) view.performLongClick() else view.performClick()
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
        show()
        throw AssertionError("nothing on screen matches the tap \"$entry\"")
    }

    private fun name(id: Int) = if (id == View.NO_ID) null else runCatching { app.resources.getResourceEntryName(id) }.getOrNull()

    /** The first view under [view] whose text, content description or id's name is [text], of those [shown] lets through. */
    private fun find(view: View, text: String, shown: (View) -> Boolean, takes: (View) -> Boolean = { true }): View? = when {
        !shown(view) -> null
        ((view as? TextView)?.text?.toString()?.equals(text, true) == true || view.contentDescription?.toString()?.equals(text, true) == true ||
            name(view.id).equals(text, true)) && takes(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text, shown, takes) }
        else -> null
    }

    /** The view itself if it takes clicks, else the nearest parent that does (the topmost one if none does). */
    private fun clickable(view: View): View = generateSequence(view) { it.parent as? View }.let { up -> up.firstOrNull { it.isClickable } ?: up.last() }

    /** The views of that type on screen, in the shown windows. */
    private fun <T : View> shown(type: Class<T>, view: View? = null): List<T> = when {
        view == null -> windows().flatMap { shown(type, it) }
        !view.isShown -> emptyList()
        type.isInstance(view) -> listOf(type.cast(view)!!)
        view is ViewGroup -> (0 until view.childCount).flatMap { shown(type, view.getChildAt(it)) }
        else -> emptyList()
    }

    private val periodicWaited = HashMap<UUID, Long>()
    private val periodicRan = HashSet<UUID>()

    /**
     * wait:SECONDS lets [step] ms pass for an enqueued periodic work: once the time waited since it was
     * enqueued (or last ran) reaches its initial delay (its first run) or its period, WorkManager's test
     * driver is told so, and the work runs.
     */
    private fun periodic(work: WorkInfo, step: Long) {
        val first = work.id !in periodicRan && work.initialDelayMillis > 0
        val waited = periodicWaited.getOrDefault(work.id, 0L) + step
        periodicWaited[work.id] = waited
        if (waited < if (first) work.initialDelayMillis else work.periodicityInfo!!.repeatIntervalMillis) return
        periodicWaited[work.id] = 0
        periodicRan += work.id
        val driver = WorkManagerTestInitHelper.getTestDriver(app)!!
        driver.setAllConstraintsMet(work.id)
        if (first) driver.setInitialDelayMet(work.id) else driver.setPeriodDelayMet(work.id)
    }

    /**
     * notify:PACKAGE:TITLE[:TEXT]: that package posts a notification; the system hands it to the app's
     * notification listener (bound, and told it is connected, the first time) if the user gave it access,
     * then prints whether the listener cancelled it.
     */
    private fun notify(entry: String) {
        val (pkg, title, text) = (entry.split(':', limit = 3) + "").let { Triple(it[0], it[1], it[2]) }
        println("notification from $pkg: $title / $text")
        val listener = ComponentName(app, NotificationsService::class.java)
        if (!app.getSystemService(NotificationManager::class.java).isNotificationListenerAccessGranted(listener)) {
            println("  no notification listener has access: it stays")
            return
        }
        val service = services.getOrPut(NotificationsService::class.java) {
            Robolectric.buildService(NotificationsService::class.java).create().bind()
                .also { (it.get() as NotificationsService).onListenerConnected() }
        }.get() as NotificationsService
        val key = shadowOf(service).addActiveNotification(pkg, ++othersPosted, Notification.Builder(app, "any")
            .setContentTitle(title).setContentText(text).setSmallIcon(android.R.drawable.ic_dialog_info).build())
        service.onNotificationPosted(service.activeNotifications.first { it.key == key })
        // the listener checks on a background thread: give it time to cancel
        repeat(30) {
            if (service.activeNotifications.none { it.key == key }) {
                println("  cancelled by the app's NotificationsService")
                return
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }
        println("  it stays")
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
    private fun settle() {
        var last: Any? = null
        var still = 0
        for (i in 0 until 120) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(20)
            system()
            val now = activity.navController.currentDestination?.id to windows().flatMap { texts(it) }
            still = if (now == last) still + 1 else 0
            last = now
            if (still >= 4) return
        }
    }

    private fun show() {
        println("destination: " + app.resources.getResourceEntryName(activity.navController.currentDestination!!.id))
        windows().flatMap { texts(it) }.forEach { println("  " + it) }
        ShadowBiometricPrompt.getCurrentPrompt()?.let { println("  biometric prompt: " + it.title + " / " + it.subtitle) }
    }

    private fun texts(view: View, shown: (View) -> Boolean = View::isShown): List<String> = when {
        !shown(view) -> emptyList()
        view is WebView -> listOf("web page: " + shadowOf(view).lastLoadedUrl)
        view is CompoundButton -> listOf(((if (view.isChecked) "[on] " else "[off] ") + view.text).trim())
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it), shown) }
        else -> emptyList()
    }
}
