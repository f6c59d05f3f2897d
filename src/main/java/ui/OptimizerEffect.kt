package ui

import androidx.navigation.NavDirections

sealed class OptimizerEffect {
    /** Opens [direction]; an answer comes back under [resultKey]; [withInter] shows an interstitial first. */
    data class Navigate(
        val direction: NavDirections,
        val resultKey: String?,
        val withInter: Boolean,
    ) : OptimizerEffect()

    object Finish : OptimizerEffect()
}
