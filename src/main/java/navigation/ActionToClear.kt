package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.model.PushMessage

/**
 * On to the junk cleaner from anywhere in the graph, with ClearFragmentArgs' arguments.
 */
data class ActionToClear(
    val fromWizard: Boolean,
    val fromToolbar: Boolean,
    val adBanner: Boolean,
    val isHideBottomBar: Boolean,
    val pushMessage: PushMessage?,
    val fromPush: Boolean,
    val notificationId: Int
) : NavDirections {
    override val actionId: Int = R.id.action_global_clear

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("fromWizard", this.fromWizard)
            result.putBoolean("fromToolbar", this.fromToolbar)
            result.putBoolean("adBanner", this.adBanner)
            result.putBoolean("isHideBottomBar", this.isHideBottomBar)
            result.putParcelable("pushMessage", this.pushMessage)
            result.putBoolean("from_push", this.fromPush)
            result.putInt("notificationId", this.notificationId)
            return result
        }
}
