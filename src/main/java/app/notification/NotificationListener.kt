/*
 * Callbacks for clicking a notification item and for changing its checked state.
 */
package app.notification

import com.auto.touch.cleaner.junk.model.NotificationModel

interface NotificationListener {
    fun onItemClick(notification: NotificationModel)
    fun onCheckedChange(notification: NotificationModel, checked: Boolean)
}
