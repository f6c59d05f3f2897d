/*
 * Navigation directions to the main destination. Its bundle carries the three fields under the
 * keys interBanner, event and adBanner.
 */
package app.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.auto.touch.cleaner.junk.R

/**
 * Back to Home (MainFragmentArgs) with a fresh stack.
 */
data class AccountDirection(
    val interBanner: Boolean,
    val event: String,
    val adBanner: Boolean
) : NavDirections {
    override val actionId: Int = R.id.main

    /**
     * A new bundle is built on every read, so changes to it never reach this object.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("interBanner", this.interBanner)
            result.putString("event", this.event)
            result.putBoolean("adBanner", this.adBanner)
            return result
        }
}
