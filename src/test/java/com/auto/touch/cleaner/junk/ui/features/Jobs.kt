package com.auto.touch.cleaner.junk.ui.features

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.os.Environment
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.auto.touch.cleaner.junk.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.time.Duration

/** The app's preferences, past the consent screen. */
fun prefs() = RuntimeEnvironment.getApplication().getSharedPreferences("default", Context.MODE_PRIVATE)
    .also { it.edit().putBoolean("is_gdpr", true).commit() }

/** The user lets the app manage all files. */
fun grantStorage() {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
    // Environment.isExternalStorageManager reads the first external dir
    ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().path)
    shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode("android:manage_external_storage", app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
}

/** MainActivity as the launcher (or a shortcut with [action]) starts it. */
fun launch(action: String? = null): MainActivity {
    val context = RuntimeEnvironment.getApplication()
    val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
    if (action != null) intent.action = action
    return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
}

/** Runs the main looper (and its clock) until [until] holds; IO work runs for real. */
fun MainActivity.settle(what: String, until: MainActivity.() -> Boolean) {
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

fun MainActivity.text(id: Int): String = findViewById<TextView>(id).text.toString()
