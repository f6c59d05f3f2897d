package com.auto.touch.cleaner.junk.ui.features

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.ImageDecoder
import android.os.Environment
import android.provider.MediaStore
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.providers.media.MediaStoreProvider
import com.bumptech.glide.Glide
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.data.AppDatabase
import com.auto.touch.cleaner.junk.model.AppUsageStatisticModel
import kotlinx.coroutines.runBlocking
import com.auto.touch.cleaner.junk.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.time.Duration

/** Ends the test's app: Koin, the database the app keeps open for the process, and Glide's loads
 *  (left running, they go on into the next test class, whose native graphics they crash). */
fun closeApp() {
    Glide.tearDown()
    stopKoin()
    runCatching { AppDatabase.instance.close() }
    AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
}

/**
 * The app's preferences, past the consent screen (the process keeps them from test to test: cleared first),
 * and that start's launch recorded, so the splash leads Home: otherwise it reads either no launch (the
 * wizard, 72 h after 1970) or this one, as MainActivity's background insert wins the race or not.
 */
fun prefs() = RuntimeEnvironment.getApplication().getSharedPreferences("default", Context.MODE_PRIVATE)
    .also { it.edit().clear().putBoolean("is_gdpr", true).commit() }
    .also { runBlocking { AppDatabase.getInstance(RuntimeEnvironment.getApplication()).appUsageStatisticDao().insert(AppUsageStatisticModel("launch_app")) } }

/** The user lets the app manage all files. */
fun grantStorage() {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
    // Environment.isExternalStorageManager reads the first external dir
    ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().path)
    shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode("android:manage_external_storage", app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
}

/** Files in the phone's shared storage, with the media store that lists them. */
fun phoneFiles(vararg files: Pair<String, Int>): List<File> {
    Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
    return files.map { (name, size) ->
        File(Environment.getExternalStorageDirectory(), name).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(size)) }
    }
}

/** A 64x64 grey picture (PNG, written by the JVM) in the camera's folder, [grey] of each pixel, dated [time]. */
fun cameraPicture(name: String, time: Long, grey: (x: Int, y: Int) -> Int): File =
    File(Environment.getExternalStorageDirectory(), "DCIM/Camera/$name").apply {
        parentFile!!.mkdirs()
        val image = java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 64) for (y in 0 until 64) grey(x, y).let { image.setRGB(x, y, it * 0x010101) }
        javax.imageio.ImageIO.write(image, "png", this)
        setLastModified(time)
        readyPictureDecoder(this)
    }

/**
 * Robolectric's native graphics set up their JNI class references on the first picture decoded, and
 * threads doing that at once abort the JVM ("Class not found: java/nio/FloatBuffer"); the app decodes
 * photos on a pool of threads, so [picture] is decoded first here, on the test's thread.
 */
fun readyPictureDecoder(picture: File) {
    ImageDecoder.decodeBitmap(ImageDecoder.createSource(picture))
}

/** User apps installed on the phone, labelled with the last part of their name. */
fun installApps(vararg names: String) {
    val app = RuntimeEnvironment.getApplication()
    names.forEach { name ->
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = name
            applicationInfo = ApplicationInfo().apply {
                packageName = name
                nonLocalizedLabel = name.substringAfterLast('.')
                sourceDir = File(app.cacheDir, "$name.apk").apply { writeBytes(ByteArray(1024)) }.path
                publicSourceDir = sourceDir
                dataDir = app.cacheDir.path
            }
        })
    }
}

/** MainActivity as the launcher (or a shortcut with [action]) starts it. */
fun launch(action: String? = null): MainActivity {
    val context = RuntimeEnvironment.getApplication()
    val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
    if (action != null) intent.action = action
    return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
}

/** Runs the main looper (and its clock) until [until] holds; IO work runs for real. */
fun MainActivity.settle(what: String = "the awaited state", until: MainActivity.() -> Boolean) {
    repeat(300) {
        if (until()) return
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        Thread.sleep(10)
    }
    throw AssertionError("never reached: $what (at ${navController.currentDestination?.label ?: navController.currentDestination?.id})")
}

fun MainActivity.settleAt(destination: Int) {
    settle(resources.getResourceEntryName(destination)) { navController.currentDestination?.id == destination }
    assertEquals(destination, navController.currentDestination?.id)
}

/** The view of the screen now shown (the one left may still be attached while it goes). */
fun MainActivity.screen(): View =
    supportFragmentManager.findFragmentById(R.id.navHostFragmentActivityMain)!!.childFragmentManager.primaryNavigationFragment!!.requireView()

/** The shown views with [text], deepest first. */
private fun View.withText(text: String): List<View> =
    (if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).withText(text) } else emptyList()) +
        listOfNotNull(takeIf { it.isShown && it is TextView && it.text.toString() == text })

fun MainActivity.hasText(text: String) = window.decorView.withText(text).isNotEmpty()

/** Taps the shown view with [text] (or the row holding it). */
fun MainActivity.tap(text: String) {
    var view: View? = window.decorView.withText(text).first()
    while (view != null && !view.isClickable) view = view.parent as? View
    view!!.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

fun MainActivity.tap(id: Int) {
    findViewById<View>(id).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Unchecks the group (list row) titled [title]. */
fun MainActivity.uncheck(title: String) {
    var row: View = window.decorView.withText(title).first()
    while (row.parent !is RecyclerView) row = row.parent as View
    row.checkBox()!!.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

private fun View.checkBox(): CheckBox? =
    this as? CheckBox ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).checkBox() } }

fun MainActivity.text(id: Int): String = findViewById<TextView>(id).text.toString()
