/*
 * Gives a NavController the WhatsApp cleaner's route and its four entry values, with the same keys
 * in the same order as the empty folders action.
 */
package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.auto.touch.cleaner.junk.R

/**
 * On to the WhatsApp cleaner from anywhere in the graph, with its fragment's arguments.
 */
data class ActionToWhatsAppCleaner(
    val isHideBottomBar: Boolean,
    val fromPush: Boolean,
    val fromWizard: Boolean,
    val notificationId: Int
) : NavDirections {
    override val actionId: Int = R.id.action_global_whatsapp

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("isHideBottomBar", this.isHideBottomBar)
            result.putBoolean("from_push", this.fromPush)
            result.putBoolean("from_wizard", this.fromWizard)
            // Written with putInt, so the destination must read it as an Int argument.
            result.putInt("notificationId", this.notificationId)
            return result
        }
}
