/*
 * A settings row with a radio button; equality uses nameRes and enabled, and hashCode is 31 *
 * nameRes plus 1 when enabled, so nameRes 5 gives 156 when enabled and 155 when not.
 */
package app.locker

import androidx.annotation.StringRes

class LockerSettingsRadioButtonModel(@StringRes val nameRes: Int, val enabled: Boolean) : LockerSettingsItem(nameRes) {
    override fun toString(): String {
        return "LockerSettingsRadioButtonModel(nameRes=$nameRes, enabled=$enabled)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LockerSettingsRadioButtonModel) return false

        if (nameRes != other.nameRes) return false
        if (enabled != other.enabled) return false

        return true
    }

    override fun hashCode(): Int {
        var result = nameRes
        result = 31 * result + (if (enabled) 1 else 0)
        return result
    }
}
