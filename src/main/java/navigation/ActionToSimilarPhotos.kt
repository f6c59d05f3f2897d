/*
 * Gives a NavController the similar photos screen's route with five entry values, including an
 * optional push message, packed into a new Bundle on each read.
 */
package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.model.PushMessage

/**
 * On to the similar photos finder from anywhere in the graph, with its fragment's arguments.
 */
data class ActionToSimilarPhotos(
    val fromWizard: Boolean,
    val pushMessage: PushMessage?,
    val fromPush: Boolean,
    val notificationId: Int,
    val isHideBottomBar: Boolean
) : NavDirections {
    override val actionId: Int = R.id.action_global_similar_photos

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("from_wizard", this.fromWizard)
            // PushMessage goes in as a Parcelable; when it is null the key is still written,
            // holding null.
            result.putParcelable("pushMessage", this.pushMessage)
            result.putBoolean("from_push", this.fromPush)
            result.putInt("notificationId", this.notificationId)
            result.putBoolean("isHideBottomBar", this.isHideBottomBar)
            return result
        }
}
