/*
 * Describes a move from the main fragment to the final fragment. Unlike the other actions here,
 * all six constructor values are required and have no defaults. Each read of arguments copies
 * them, together with fromMore, into a new Bundle.
 */
package app.navigation2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.auto.touch.cleaner.junk.R

@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
data class MainToFinalAction(
  val adBanner: Boolean,
  val isHideBottomBar: Boolean,
  val interBanner: Boolean,
  val title: String,
  val details: String,
  val eventNotRequired: String
) : NavDirections {
  /**
   * Because it is declared in the body, this value is always false and callers cannot set it. It
   * takes no part in equals, hashCode or copy, yet it is still written to the Bundle and to
   * toString.
   */
  val fromMore: Boolean = false

  override val actionId: Int = R.id.action_mainFragment_to_finalFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putBoolean("fromMore", this.fromMore)
      result.putBoolean("adBanner", this.adBanner)
      result.putBoolean("isHideBottomBar", this.isHideBottomBar)
      result.putBoolean("interBanner", this.interBanner)
      result.putString("title", this.title)
      result.putString("details", this.details)
      result.putString("eventNotRequired", this.eventNotRequired)
      return result
    }

  override fun toString(): String =
      "ActionMainFragmentToFinalFragment(fromMore=$fromMore, adBanner=$adBanner, isHideBottomBar=$isHideBottomBar, interBanner=$interBanner, title=$title, details=$details, eventNotRequired=$eventNotRequired)"
}
