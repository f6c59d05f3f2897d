package booster

/**
 * One-time events of the game booster: leave the screen (through an interstitial when showAd),
 * or start the chosen game.
 */
sealed class GameBoosterEffect {
    data class NavigateBack(val showAd: Boolean) : GameBoosterEffect()
    data class LaunchApp(val packageName: String) : GameBoosterEffect()
}
