/*
 * Event pairing a navigation target with a showAds flag for its handler.
 */
package app.photos

import androidx.navigation.NavDirections

sealed class NavigationEvent {
    data class Navigate(val direction: NavDirections, val showAds: Boolean) : NavigationEvent()
}
