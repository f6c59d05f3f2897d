/*
 * Navigation actions out of the big files screen, each building its Bundle under the keys its
 * destination reads.
 */
package bigfiles

import android.os.Bundle
import androidx.navigation.NavDirections
import com.auto.touch.cleaner.junk.R

/** Leaving the screen: back to Home with a fresh stack. */
data class BackDirections(
  val fromPermissionsFragment: Boolean,
  val fromBigFiles: Boolean
) : NavDirections {
  override val actionId: Int = R.id.main

  /**
   * Rebuilt on every read, with both flags stored under their own names.
   */
  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putBoolean("fromPermissionsFragment", this.fromPermissionsFragment)
      result.putBoolean("fromBigFiles", this.fromBigFiles)
      return result
    }
}

/** The result on Final (FinalFragmentArgs); Final has no button text of its own. */
data class FileDirections(
  val isInternal: Boolean,
  val defaultClean: Boolean,
  val clearMedia: Boolean,
  val title: String,
  val buttonText: String,
  val subtitle: String
) : NavDirections {
  override val actionId: Int = R.id.action_to_finalFragment

  /**
   * Keys differ from the property names: isInternal goes under adBanner, defaultClean under
   * isHideBottomBar, clearMedia under interBanner and subtitle under details. fromMore and
   * eventNotRequired are fixed values.
   */
  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putBoolean("fromMore", false)
      result.putBoolean("adBanner", this.isInternal)
      result.putBoolean("isHideBottomBar", this.defaultClean)
      result.putBoolean("interBanner", this.clearMedia)
      result.putString("title", this.title)
      result.putString("details", this.subtitle)
      result.putString("eventNotRequired", "")
      return result
    }
}
