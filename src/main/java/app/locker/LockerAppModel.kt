/*
 * Holds one app's display name, optional icon, package name and enabled flag.
 */
package app.locker

import android.graphics.drawable.Drawable

data class LockerAppModel(
    val name: String,
    val icon: Drawable?,
    val packageName: String,
    val enabled: Boolean
)
