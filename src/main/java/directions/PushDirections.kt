/*
 * Opens whatever screen a push message names, passing the message, a from_push flag set to true
 * and the notification id.
 */
package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.auto.touch.cleaner.junk.model.PushMessage

/**
 * Opening a push message's screen (its destination) with the message.
 */
object PushDirections {
    fun forMessage(notificationId: Int, message: PushMessage): NavDirections = ForMessage(notificationId, message)

    private data class ForMessage(val notificationId: Int, val message: PushMessage) : NavDirections {
        // Taken from the message, so it is pushFragment unless the message sets its own
        // navigationScreen.
        override val actionId: Int = message.destination

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putParcelable("pushMessage", message)
                result.putBoolean("from_push", true)
                result.putInt("notificationId", notificationId)
                return result
            }
    }
}
