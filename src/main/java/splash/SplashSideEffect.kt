package splash

import androidx.navigation.NavDirections

/**
 * One-time events of the splash screen.
 */
sealed class SplashSideEffect {
    data class Navigate(val directions: NavDirections) : SplashSideEffect()
}
