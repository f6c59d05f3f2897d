package wizard

import android.os.Bundle

/**
 * One-time events of the wizard: open a destination, listening for its result under resultKey.
 */
sealed class WizardEffect {
    data class ShowScreen(val id: Int, val args: Bundle?, val resultKey: String?) : WizardEffect()
}
