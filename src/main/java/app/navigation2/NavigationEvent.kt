package app.navigation2

import androidx.navigation.NavDirections

/**
 * Navigation events sent to the UI.
 */
sealed class NavigationEvent {
    /**
     * Navigate to a destination
     */
    data class Navigate(
        val direction: NavDirections,
        val requestKey: String? = null,
        val showAds: Boolean = false
    ) : NavigationEvent()

    /**
     * No navigation event
     */
    object Idle : NavigationEvent()
}
