/*
 * Describes the navigation step to a more screen with two boolean arguments, defaulting adBanner
 * to true and isHideBottomBar to false. Unlike the final-screen direction it carries no fromMore
 * flag.
 */
package whatsapp.ui

import android.os.Bundle
import androidx.navigation.NavDirections

class ActionWhatsappFragmentToMoreFragment(
    val adBanner: Boolean = true,
    val isHideBottomBar: Boolean = false
) : NavDirections {
    override val actionId: Int =
        com.auto.touch.cleaner.junk.R.id.action_whatsappFragment_to_moreFragment

    /**
     * Creates a new Bundle on every read, keyed by the same names as the constructor parameters.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()

            result.putBoolean(
                "adBanner",
                this.adBanner
            )

            result.putBoolean(
                "isHideBottomBar",
                this.isHideBottomBar
            )

            return result
        }

    override fun toString(): String {
        val result = StringBuilder()
        result.append("ActionWhatsappFragmentToMoreFragment")

        result.append("(")

        result.append("adBanner=")
        result.append(this.adBanner)
        result.append(", ")

        result.append("isHideBottomBar=")
        result.append(this.isHideBottomBar)

        result.append(")")

        return result.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ActionWhatsappFragmentToMoreFragment) {
            return false
        }

        if (this.adBanner != other.adBanner) {
            return false
        }

        if (this.isHideBottomBar != other.isHideBottomBar) {
            return false
        }

        return true
    }

    /**
     * Only four results are possible: 0, 1, 31 or 32; the defaults (true, false) give 31*1+0 = 31.
     */
    override fun hashCode(): Int {
        var result = if (this.adBanner) 1 else 0
        result = 31 * result + (if (this.isHideBottomBar) 1 else 0)

        return result
    }
}
