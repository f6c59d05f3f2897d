/*
 * Holds one navigation request: the directions to follow plus a preloadInter flag.
 */
package app.navigation

import androidx.navigation.NavDirections

sealed class NavAction {
    data class Navigate(
        val direction: NavDirections,
        val preloadInter: Boolean,
    ) : NavAction()
}
