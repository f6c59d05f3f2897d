package wizard

import androidx.navigation.NavDirections
import navigation.wizardDirections

object WizardManager {
    /**
     * Where a wizard step goes when it ends: the step result screen, done or skipped, with its texts.
     */
    fun getNextDirection(step: Int, skip: Boolean, title: String, details: String = ""): NavDirections =
        wizardDirections(step, skip, title, details)
}
