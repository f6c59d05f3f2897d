package com.google.android.play.core.appupdate

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.Calendar

/**
 * The app's date helpers. Open, and its helpers static, as the collection helpers extend it.
 */
open class d_2 {
companion object {

    /**
     * [time] moved by [amount] units of the Calendar [field].
     */
    @JvmStatic
    fun z(field: Int, amount: Int, time: Long): Long =
        Calendar.getInstance().apply {
            timeInMillis = time
            add(field, amount)
        }.timeInMillis

    /** true once [time] has passed. */
    @JvmStatic
    fun a0(time: Long): Boolean = System.currentTimeMillis() > time

    /** [html] as styled text with its links. */
    @JvmStatic
    fun R(html: String): Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)

    /** The app's remote config. */
    @JvmStatic
    fun X(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    /** true from 08:00 to 22:00, when pushes may sound. */
    @JvmStatic
    fun b0(): Boolean = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) in 8 until 22

    /** Opens [url] in a browser; nothing happens when no app can show it. */
    @JvmStatic
    fun i0(context: Context, url: String) {
        runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
    }

    /** The capacity of a hash map or set that holds [expectedSize] entries without growing. */
    @JvmStatic
    fun e0(expectedSize: Int): Int = when {
        expectedSize < 0 -> expectedSize
        expectedSize < 3 -> expectedSize + 1
        expectedSize < 1 shl 30 -> (expectedSize / 0.75f + 1.0f).toInt()
        else -> Int.MAX_VALUE
    }
}
}
