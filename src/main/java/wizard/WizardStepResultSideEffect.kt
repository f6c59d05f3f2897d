package wizard

import android.os.Bundle

/**
 * One-time events of a wizard step's result screen: open a destination (listening for its result
 * under resultKey), or show the interstitial offered to users who are not premium.
 */
sealed class WizardStepResultSideEffect {
    data class Navigate(val resId: Int, val arguments: Bundle?, val resultKey: String?) : WizardStepResultSideEffect()

    object ShowPremium : WizardStepResultSideEffect()
}
