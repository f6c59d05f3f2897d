/*
 * A one-time navigation event that says whether an interstitial comes first.
 */
package bigfiles

import androidx.navigation.NavDirections

sealed class BigFilesEffect {
    data class Navigate(val directions: NavDirections, val interstitial: Boolean) : BigFilesEffect()
}
