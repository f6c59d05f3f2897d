package com.auto.touch.cleaner.junk

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.auto.touch.cleaner.junk.ui.activity.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Starts the app as the launcher does (not part of `mvn test`; see the README):
 * mvn -B -q test -Dtest=StartApp [-Dapp.action=ACTION] [-Dapp.data=URI]
 * Prints the screen it settles on and its texts, and saves target/start-app.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        System.getProperty("app.action")?.takeIf { it.isNotEmpty() }?.let { intent.action = it }
        System.getProperty("app.data")?.takeIf { it.isNotEmpty() }?.let {
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(it)
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

        // run the main looper (and its clock) until the screen stays put past the splash,
        // printing each screen shown on the way
        val root = activity.window.decorView.rootView
        fun show() {
            println("destination: " + app.resources.getResourceEntryName(activity.navController.currentDestination!!.id))
            texts(root).forEach { println("  " + it) }
        }
        show()
        var last = activity.navController.currentDestination?.id
        var still = 0
        for (i in 0 until 240) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(10)
            val id = activity.navController.currentDestination?.id
            still = if (id == last) still + 1 else 0
            last = id
            if (still == 1 && id != R.id.splashFragment) show()
            if (id != R.id.splashFragment && still >= 6) break
        }

        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/start-app.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: " + png.absolutePath)
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
