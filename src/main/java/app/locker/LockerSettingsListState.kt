/*
 * Describes the settings screen as loading, the main settings list or the timeout options list.
 * MainList and TimeoutList compare by their settings lists, so equality rests on each item's
 * equals: the button, link and radio models override it, while a plain LockerSettingsItem compares
 * by identity. A MainList never equals a TimeoutList, even with identical settings, because each
 * equals checks for its own type.
 */
package app.locker

sealed class LockerSettingsListState {
    object Loading : LockerSettingsListState()

    class MainList(val settings: List<LockerSettingsItem>) : LockerSettingsListState() {
        override fun toString(): String {
            return "MainList(settings=$settings)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LockerSettingsListState.MainList) return false

            if (settings != other.settings) return false

            return true
        }

        override fun hashCode(): Int {
            return settings.hashCode()
        }
    }

    class TimeoutList(val settings: List<LockerSettingsItem>) : LockerSettingsListState() {
        override fun toString(): String {
            return "TimeoutList(settings=$settings)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LockerSettingsListState.TimeoutList) return false

            if (settings != other.settings) return false

            return true
        }

        override fun hashCode(): Int {
            return settings.hashCode()
        }
    }
}
