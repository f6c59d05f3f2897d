package ui

import com.auto.touch.cleaner.junk.model.ItemApp

/**
 * The booster screen (speed, cool, optimize): loading the apps, the apps to stop, stopping one.
 */
sealed class OptimizerState {
    object Idle : OptimizerState()

    data class Loading(val message: String) : OptimizerState()

    data class Success(
        val countText: String,
        val msgText: String,
        val apps: List<ItemApp>,
        val showSkip: Boolean,
    ) : OptimizerState()

    data class Progress(
        val message: String,
        val animationRes: Int,
        val app: ItemApp,
    ) : OptimizerState()

    data class Error(val message: String) : OptimizerState()
}
