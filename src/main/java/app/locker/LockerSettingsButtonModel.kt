/*
 * A settings row shown as a button, whose nameRes also becomes the base titleRes; equality and
 * hashing use only nameRes, so two buttons with the same string resource compare equal.
 */
package app.locker

import androidx.annotation.StringRes

class LockerSettingsButtonModel(@StringRes val nameRes: Int) : LockerSettingsItem(nameRes) {
    override fun toString(): String {
        return "LockerSettingsButtonModel(nameRes=$nameRes)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LockerSettingsButtonModel) return false

        if (nameRes != other.nameRes) return false

        return true
    }

    override fun hashCode(): Int {
        return nameRes
    }
}
