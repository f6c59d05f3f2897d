/*
 * Sealed states of a notification scan-and-delete flow, where only List carries data: the found
 * notifications and selection flags.
 */
package app.notification

import com.auto.touch.cleaner.junk.model.NotificationModel

sealed class NotificationState {

    object Idle : NotificationState()
    object Scanning : NotificationState()
    object Deleting : NotificationState()
    object Deleted : NotificationState()
    object Empty : NotificationState()
    object Cancelled : NotificationState()

    /**
     * Because this class is named List, the field types spell out kotlin.collections.List so they
     * do not refer to it.
     */
    data class List(
            val canContinue: Boolean,
            val selectedAll: Boolean,
            val notifications: kotlin.collections.List<NotificationModel>
    ) : NotificationState()
}
