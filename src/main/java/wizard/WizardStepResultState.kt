package wizard

/**
 * UI state of a wizard step's result screen: the step's result (Content), or, after the last step,
 * the end of the wizard (Error: there is no next step).
 */
sealed class WizardStepResultState {
    object Loading : WizardStepResultState()

    data class Content(
        val title: String,
        val description: String,
        val buttonText: String,
        val stepImage: Int,
        val adsVisible: Boolean,
    ) : WizardStepResultState()

    data class Error(val message: String) : WizardStepResultState()
}
