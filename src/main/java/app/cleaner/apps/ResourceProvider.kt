/*
 * Wraps a Context so callers can fetch strings, drawables and formatted file sizes without keeping
 * the Context themselves.
 */
package app.cleaner.apps

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import li.AppHelpers

class ResourceProvider(val context: Context) {

    companion object {
        /**
         * Static form for Java callers; the instance method below forwards here, always passing
         * false to AppHelpers.
         */
        @JvmStatic
        fun formatFileSize(rsp: ResourceProvider, bytes: Long): String {
            return AppHelpers.formatFileSize(bytes, rsp.context, false)
        }
    }

    fun formatFileSize(bytes: Long): String = formatFileSize(this, bytes)

    fun getDrawable(@DrawableRes id: Int): Drawable? {
        return ContextCompat.getDrawable(context, id)
    }

    fun getString(@StringRes id: Int): String {
        return context.resources.getString(id)
    }

}
