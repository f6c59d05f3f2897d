package util

import android.os.Build
import android.text.Html
import android.text.Spanned
import androidx.annotation.RequiresApi

/** Parses a string resource's HTML markup for a TextView. */
object HtmlFormatter {
    @RequiresApi(Build.VERSION_CODES.N)
    fun fromHtml(html: String): Spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
}
