package splash

/**
 * UI state of the splash screen.
 */
sealed class SplashState {
    object Idle : SplashState()

    /**
     * A loading message and the version line, shown while the app waits for the interstitial.
     */
    data class Loading(val loadingText: String, val appVersion: String) : SplashState()
}
