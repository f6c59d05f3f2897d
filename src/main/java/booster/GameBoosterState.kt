package booster

import com.auto.touch.cleaner.junk.model.ItemApp

/**
 * UI state of the game booster: the game list loading, the games found, the boost running.
 */
sealed class GameBoosterState {
    object Idle : GameBoosterState()
    object Loading : GameBoosterState()
    data class Success(val allApps: List<ItemApp>) : GameBoosterState()
    object Boosting : GameBoosterState()
    data class Error(val message: String) : GameBoosterState()
}
