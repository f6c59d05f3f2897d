/*
 * Takes the splash screen to the main destination with two ad flags and an event string, each
 * under a key named as its field.
 */
package splash

import android.os.Bundle
import androidx.navigation.NavDirections
import com.auto.touch.cleaner.junk.R

data class SplashToMainDirections(
  val interBanner: Boolean,
  val event: String,
  val adBanner: Boolean
) : NavDirections {
  override val actionId: Int = R.id.action_splashFragment_to_mainFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putBoolean("interBanner", this.interBanner)
      result.putString("event", this.event)
      result.putBoolean("adBanner", this.adBanner)
      return result
    }
}
