/*
 * Callback, usable as a lambda, told when an app's enabled flag changes.
 */
package app.notification

fun interface AppToggleListener {

    fun onEnabledChanged(app: NotificationAppModel, enabled: Boolean)
}
