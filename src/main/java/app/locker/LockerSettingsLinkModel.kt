/*
 * A settings row for the timeout link; equality and hashCode combine the fixed nameRes with
 * valueRes as 31 * nameRes + valueRes, so two links are equal exactly when their valueRes match.
 */
package app.locker

import androidx.annotation.StringRes
import com.auto.touch.cleaner.junk.R

/**
 * The title is always locker_settings_timeout_link_title; only valueRes varies between instances.
 */
class LockerSettingsLinkModel(@StringRes val valueRes: Int) : LockerSettingsItem(R.string.locker_settings_timeout_link_title) {
    /**
     * Holds the same resource as the titleRes passed to the superclass.
     */
    @StringRes
    val nameRes = R.string.locker_settings_timeout_link_title
    override fun toString(): String {
        return "LockerSettingsLinkModel(nameRes=$nameRes, valueRes=$valueRes)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LockerSettingsLinkModel) return false

        if (nameRes != other.nameRes) return false
        if (valueRes != other.valueRes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = nameRes
        result = 31 * result + valueRes
        return result
    }
}
