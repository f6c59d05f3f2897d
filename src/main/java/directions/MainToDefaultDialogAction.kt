/*
 * Directions to the premium screen, with its origin, banner and main-screen flags packed into a
 * Bundle.
 */
package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.auto.touch.cleaner.junk.R

/**
 * The premium offer, shown from Home.
 */
data class MainToDefaultDialogAction(
  val from: String,
  val adBanner: Boolean,
  val isShowMain: Boolean
) : NavDirections {
  override val actionId: Int = R.id.toPremium

  /**
   * Rebuilt on every read, so it always reflects the current fields.
   */
  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("from", this.from)
      result.putBoolean("adBanner", this.adBanner)
      result.putBoolean("isShowMain", this.isShowMain)
      return result
    }
}
