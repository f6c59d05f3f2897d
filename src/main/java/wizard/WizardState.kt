package wizard

/**
 * UI state of the wizard's recommendations screen.
 */
sealed class WizardState {
    object Initial : WizardState()

    data class Result(
        val title: String,
        val subtitle: String,
        val recommendations: List<RecommendationItem>,
        val visibleExit: Boolean
    ) : WizardState()
}
