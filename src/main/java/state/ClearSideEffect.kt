package state

import androidx.navigation.NavDirections

sealed class ClearSideEffect {
    /** Opens [direction]; an answer comes back under [resultKey]; [showOffer] shows an interstitial first. */
    data class Show(
        val direction: NavDirections,
        val resultKey: String?,
        val showOffer: Boolean,
    ) : ClearSideEffect()

    object Dismiss : ClearSideEffect()
}
