/*
 * Takes the splash screen to the wizard with the bottom-bar and banner flags, both stored under
 * keys matching their field names.
 */
package splash

import android.os.Bundle
import androidx.navigation.NavDirections
import com.auto.touch.cleaner.junk.R

data class SplashToWizardDirections(
  val isHideBottomBar: Boolean,
  val adBanner: Boolean
) : NavDirections {
  override val actionId: Int = R.id.action_splashFragment_to_wizardFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putBoolean("isHideBottomBar", this.isHideBottomBar)
      result.putBoolean("adBanner", this.adBanner)
      return result
    }
}
