package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.auto.touch.cleaner.junk.R

/**
 * A wizard step's result screen (WizardStepResultFragmentArgs): the step it comes from, whether it
 * was skipped, and the texts it shows.
 */
fun wizardDirections(step: Int, isSkipped: Boolean, title: String, details: String = ""): NavDirections =
    WizardResultDirections(step, isSkipped, title, details)

data class WizardResultDirections(
  val fromStep: Int,
  val isSkipped: Boolean,
  val title: String,
  val details: String
) : NavDirections {
  override val actionId: Int = R.id.action_global_wizardStepResult

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putInt("fromStep", this.fromStep)
      result.putBoolean("isSkipped", this.isSkipped)
      result.putString("title", this.title)
      result.putString("details", this.details)
      return result
    }
}
