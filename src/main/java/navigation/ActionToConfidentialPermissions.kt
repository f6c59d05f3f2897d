/*
 * Gives a NavController the confidential permissions screen's route and its four entry values,
 * packed into a Bundle under the keys that screen reads.
 */
package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.auto.touch.cleaner.junk.R

/**
 * On to the confidential permissions list from anywhere in the graph, with its fragment's arguments.
 */
data class ActionToConfidentialPermissions(
    val isHideBottomBar: Boolean,
    val fromWizard: Boolean,
    val fromPush: Boolean,
    val notificationId: Int
) : NavDirections {
    override val actionId: Int = R.id.action_global_confidential_permissions

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("isHideBottomBar", this.isHideBottomBar)
            // This key is snake_case while isHideBottomBar keeps its camelCase name; each key must
            // match the destination's argument name exactly.
            result.putBoolean("from_wizard", this.fromWizard)
            result.putBoolean("from_push", this.fromPush)
            result.putInt("notificationId", this.notificationId)
            return result
        }
}
