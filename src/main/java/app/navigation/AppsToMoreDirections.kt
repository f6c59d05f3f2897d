/*
 * Navigation directions for the actionAppsToMore action. They carry adBanner (default true) and
 * isHideBottomBar (default false) as Bundle booleans, each stored under its own name as the key.
 */
package app.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.auto.touch.cleaner.junk.R

data class AppsToMoreDirections(
    val adBanner: Boolean = true,
    val isHideBottomBar: Boolean = false
) : NavDirections {
    override val actionId: Int = R.id.actionAppsToMore

    /**
     * A new Bundle is built on every read.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putBoolean("adBanner", adBanner)
            putBoolean("isHideBottomBar", isHideBottomBar)
        }

    override fun toString(): String =
        "ActionAppsFragmentToMoreFragment(adBanner=$adBanner, isHideBottomBar=$isHideBottomBar)"
}
