package app.navigation2

import com.auto.touch.cleaner.junk.model.enums.IMainMenu

/**
 * UI state of the main screen.
 */
sealed class MainState {
    /**
     * Loading state.
     */
    object Loading : MainState()

    /**
     * Main screen data is loaded.
     */
    data class Ready(
        val total: String,
        val ram: String,
        val rom: String,
        val isOptimizationRequired: Boolean,
        val optimizeButtonEnabled: Boolean,
        val menuItems: List<IMainMenu>
    ) : MainState()
}
