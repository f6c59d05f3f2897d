/*
 * Describes one navigation step to a final screen and packs its seven values into a Bundle under
 * fixed string keys. The navigation controller reads actionId and arguments. Equals, hashCode and
 * toString all walk the same seven fields in the same order, so a field added to one of them needs
 * adding to the others.
 */
package whatsapp.ui

import android.os.Bundle
import androidx.navigation.NavDirections

class ActionWhatsappFragmentToFinalFragment(
    val adBanner: Boolean,
    val isHideBottomBar: Boolean,
    val interBanner: Boolean,
    val title: String,
    val details: String,
    val eventNotRequired: String
) : NavDirections {
    /**
     * Not a constructor parameter, so every instance carries true; it is still written to the
     * bundle and checked in equals and hashCode.
     */
    val fromMore: Boolean = true

    /**
     * Resource ID of the navigation action; the navigation graph must contain this action for the
     * direction to resolve.
     */
    override val actionId: Int =
        com.auto.touch.cleaner.junk.R.id.action_whatsappFragment_to_finalFragment

    /**
     * Builds a fresh Bundle on each read; the receiving screen looks values up by these exact key
     * strings, so renaming a key here breaks that lookup.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()

            result.putBoolean(
                "fromMore",
                this.fromMore
            )

            result.putBoolean(
                "adBanner",
                this.adBanner
            )

            result.putBoolean(
                "isHideBottomBar",
                this.isHideBottomBar
            )

            result.putBoolean(
                "interBanner",
                this.interBanner
            )

            result.putString(
                "title",
                this.title
            )

            result.putString(
                "details",
                this.details
            )

            result.putString(
                "eventNotRequired",
                this.eventNotRequired
            )

            return result
        }

    /**
     * Standard 31-multiplier fold over the same fields equals compares, with booleans counted as 1
     * or 0; for example fromMore=true and adBanner=true give 31*1+1 = 32 before isHideBottomBar is
     * folded in.
     */
    override fun hashCode(): Int {
        var result = if (this.fromMore) 1 else 0
        result = 31 * result + (if (this.adBanner) 1 else 0)
        result = 31 * result + (if (this.isHideBottomBar) 1 else 0)
        result = 31 * result + (if (this.interBanner) 1 else 0)
        result = 31 * result + this.title.hashCode()
        result = 31 * result + this.details.hashCode()
        result = 31 * result + this.eventNotRequired.hashCode()

        return result
    }

    override fun toString(): String {
        val result = StringBuilder()
        result.append("ActionWhatsappFragmentToFinalFragment")

        result.append("(")

        result.append("fromMore=")
        result.append(this.fromMore)
        result.append(", ")

        result.append("adBanner=")
        result.append(this.adBanner)
        result.append(", ")

        result.append("isHideBottomBar=")
        result.append(this.isHideBottomBar)
        result.append(", ")

        result.append("interBanner=")
        result.append(this.interBanner)
        result.append(", ")

        result.append("title=")
        result.append(this.title)
        result.append(", ")

        result.append("details=")
        result.append(this.details)
        result.append(", ")

        result.append("eventNotRequired=")
        result.append(this.eventNotRequired)

        result.append(")")

        return result.toString()
    }

    /**
     * Compares field by field and returns false at the first difference; since fromMore is always
     * true, that check never fails between two instances.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ActionWhatsappFragmentToFinalFragment) {
            return false
        }

        if (this.fromMore != other.fromMore) {
            return false
        }

        if (this.adBanner != other.adBanner) {
            return false
        }

        if (this.isHideBottomBar != other.isHideBottomBar) {
            return false
        }

        if (this.interBanner != other.interBanner) {
            return false
        }

        // Kotlin != on strings compares content, not identity.
        if (this.title != other.title) {
            return false
        }

        if (this.details != other.details) {
            return false
        }

        if (this.eventNotRequired != other.eventNotRequired) {
            return false
        }

        return true
    }
}
