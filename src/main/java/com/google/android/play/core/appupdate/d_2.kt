package com.google.android.play.core.appupdate

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.Calendar

/**
 * The app's date helpers.
 */
object d_2 {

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
}
