package finalscreen

import com.auto.touch.cleaner.junk.model.enums.IFinalMenu

/**
 * The Final screen's state: nothing yet, then its texts, menu rows and whether to ask for a rating.
 */
sealed class FinalState {
    object Initial : FinalState()

    data class Content(
        val title: String,
        val details: String,
        val items: List<IFinalMenu>,
        val showRateApp: Boolean,
        val showMain: Boolean,
    ) : FinalState()
}
