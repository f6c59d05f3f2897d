/*
 * Navigation action to the more screen carrying two flags, adBanner defaulting to true and
 * isHideBottomBar to false, each packed into a new Bundle under its own name on every read of
 * arguments.
 */
package app.photos

import android.os.Bundle
import androidx.navigation.NavDirections
import com.auto.touch.cleaner.junk.R

data class ActionSimilarPhotosFragmentToMoreFragment(
    val adBanner: Boolean = true, val isHideBottomBar: Boolean = false
) : NavDirections {
    override val actionId: Int = R.id.action_to_moreFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("adBanner", this.adBanner)
            result.putBoolean("isHideBottomBar", this.isHideBottomBar)
            return result
        }
}
