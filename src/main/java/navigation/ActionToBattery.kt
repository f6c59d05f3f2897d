/*
 * Directions to the battery saver through the global action, carrying the optional push message
 * that led there.
 */
package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.model.PushMessage

/**
 * On to the battery saver from anywhere in the graph, with BatteryFragmentArgs' arguments.
 */
data class ActionToBattery(
    val isHideBottomBar: Boolean,
    val pushMessage: PushMessage?,
    val fromPush: Boolean,
    val notificationId: Int
) : NavDirections {
    override val actionId: Int = R.id.action_global_battery

    /**
     * Built anew on each read from the current fields.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("isHideBottomBar", this.isHideBottomBar)
            // A null pushMessage is stored as a null entry under the key.
            result.putParcelable("pushMessage", this.pushMessage)
            result.putBoolean("from_push", this.fromPush)
            result.putInt("notificationId", this.notificationId)
            return result
        }
}
