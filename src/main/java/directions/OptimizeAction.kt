/*
 * Directions to the optimizer through the global action, carrying two flags.
 */
package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.auto.touch.cleaner.junk.R

/**
 * Optimize from Home while the wizard is enabled on it.
 */
data class OptimizeAction(
  val fromMain: Boolean,
  val firstCatBooster: Boolean
) : NavDirections {
  override val actionId: Int = R.id.action_global_optimize

  /**
   * Recomputed on each read; the keys must match the optimizer's argument names.
   */
  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putBoolean("fromMain", this.fromMain)
      result.putBoolean("firstCatBooster", this.firstCatBooster)
      return result
    }
}
