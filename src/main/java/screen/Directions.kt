/*
 * Two NavDirections a screen uses to leave: one to the main destination, one to Final with its
 * texts and flags.
 */
package screen

import android.os.Bundle
import androidx.navigation.NavDirections
import com.auto.touch.cleaner.junk.R

/** Leaving the screen: back to Home with a fresh stack. */
data class BackDirections(
  val fromWizard: Boolean,
  val showBack: Boolean
) : NavDirections {
  /**
   * The main destination's own id, not an action id; a NavController accepts either.
   */
  override val actionId: Int = R.id.main

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putBoolean("fromWizard", this.fromWizard)
      result.putBoolean("showBack", this.showBack)
      return result
    }
}

/** The result on Final (FinalFragmentArgs). */
data class ConfirmDirections(
  val primaryButton: Boolean,
  val secondaryButton: Boolean,
  val showBack: Boolean,
  val text: String,
  val subtext: String,
  val event: String
) : NavDirections {
  override val actionId: Int = R.id.action_to_finalFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // Always false: there is no field for it.
      result.putBoolean("fromMore", false)
      // Field names differ from keys: primaryButton is stored as adBanner, secondaryButton as
      // isHideBottomBar and showBack as interBanner.
      result.putBoolean("adBanner", this.primaryButton)
      result.putBoolean("isHideBottomBar", this.secondaryButton)
      result.putBoolean("interBanner", this.showBack)
      result.putString("title", this.text)
      result.putString("details", this.subtext)
      result.putString("eventNotRequired", this.event)
      return result
    }
}
