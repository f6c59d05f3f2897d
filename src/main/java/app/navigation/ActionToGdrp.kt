package app.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.auto.touch.cleaner.junk.R

/**
 * Back to Home on a fresh stack, with Home's arguments (interBanner, event, adBanner).
 */
data class ActionToGdrp(
    val autoClick: Boolean,
    val clickTo: String,
    val fromScan: Boolean
) : NavDirections {
    override val actionId: Int = R.id.main

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("interBanner", this.autoClick)
            result.putString("event", this.clickTo)
            result.putBoolean("adBanner", this.fromScan)
            return result
        }
}
