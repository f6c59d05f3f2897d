/*
 * Takes the splash screen to the gdprFragment destination, carrying two banner flags, an event
 * string and the bottom bar flag.
 */
package splash

import android.os.Bundle
import androidx.navigation.NavDirections
import com.auto.touch.cleaner.junk.R

data class SplashToGdprDirections(
  val interBanner: Boolean,
  val adBanner: Boolean,
  val event: String,
  val isHideBottomBar: Boolean
) : NavDirections {
  override val actionId: Int = R.id.action_splashFragment_to_gdprFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putBoolean("interBanner", this.interBanner)
      result.putBoolean("adBanner", this.adBanner)
      // Non-null, so the key always holds a String.
      result.putString("event", this.event)
      result.putBoolean("isHideBottomBar", this.isHideBottomBar)
      return result
    }
}
