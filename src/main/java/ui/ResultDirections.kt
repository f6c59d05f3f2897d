/*
 * Carries a finished job to the Final screen through the global action, so any destination can use
 * it.
 */
package ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.auto.touch.cleaner.junk.R

/**
 * A job's end: the Final screen with its title and details.
 */
data class ResultDirections(
    val adBanner: Boolean,
    val isHideBottomBar: Boolean,
    val interBanner: Boolean,
    val title: String,
    val details: String,
    val eventNotRequired: String
) : NavDirections {
    override val actionId: Int = R.id.action_global_final

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Always false; no field sets it.
            result.putBoolean("fromMore", false)
            // The remaining keys take their field names unchanged, unlike ConfirmDirections, which
            // stores the same keys from differently named fields.
            result.putBoolean("adBanner", this.adBanner)
            result.putBoolean("isHideBottomBar", this.isHideBottomBar)
            result.putBoolean("interBanner", this.interBanner)
            result.putString("title", this.title)
            result.putString("details", this.details)
            result.putString("eventNotRequired", this.eventNotRequired)
            return result
        }
}
