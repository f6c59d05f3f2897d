/*
 * One-off navigation requests from the Final screen, each carrying its directions.
 */
package finalscreen

import androidx.navigation.NavDirections

sealed class FinalSideEffect {
    data class Navigate(val directions: NavDirections) : FinalSideEffect()
}
