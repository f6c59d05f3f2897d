/*
 * Immutable app entry with a label, an optional icon, a package name and an enabled flag.
 */
package app.notification

import android.graphics.drawable.Drawable

data class NotificationAppModel (
    val name: String,
    val icon: Drawable?,
    val packageName: String,
    val enabled: Boolean
) {

    companion object {
        /**
         * Builds a new entry with only the flag changed; the same icon Drawable reference is
         * passed on.
         */
        fun copyWithEnabled(notificationApp: NotificationAppModel, enabled: Boolean) : NotificationAppModel {
           return NotificationAppModel(notificationApp.name, notificationApp.icon, notificationApp.packageName, enabled)
        }
    }
}
