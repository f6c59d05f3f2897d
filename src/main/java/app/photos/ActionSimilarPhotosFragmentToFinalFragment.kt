/*
 * Navigation action to the final screen: the data class carries seven values, and each read of
 * arguments packs them into a fresh Bundle under keys equal to the property names, so the
 * destination reads those same keys.
 */
package app.photos

import android.os.Bundle
import androidx.navigation.NavDirections
import com.auto.touch.cleaner.junk.R

data class ActionSimilarPhotosFragmentToFinalFragment(
    val fromMore: Boolean = true,
    val adBanner: Boolean,
    val isHideBottomBar: Boolean,
    val interBanner: Boolean,
    val title: String,
    val details: String,
    val eventNotRequired: String
    ) : NavDirections {
    /**
     * Resolves to the generated action_to_finalFragment resource id.
     */
    override val actionId: Int = R.id.action_to_finalFragment
    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read, so editing one returned Bundle leaves later
            // ones unchanged.
            val result = Bundle()
            result.putBoolean("fromMore", this.fromMore)
            result.putBoolean("adBanner", this.adBanner)
            result.putBoolean("isHideBottomBar", this.isHideBottomBar)
            result.putBoolean("interBanner", this.interBanner)
            result.putString("title", this.title)
            result.putString("details", this.details)
            result.putString("eventNotRequired", this.eventNotRequired)
            return result
        }
}
