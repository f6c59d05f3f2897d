package actions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.auto.touch.cleaner.junk.R

/**
 * A web address handed to the app by a VIEW intent: the secure browser.
 */
data class OpenUrlAction(
  val fromIntent: Boolean,
  val fromPush: Boolean,
  val fromToolbar: Boolean,
  val url: String
) : NavDirections {
  override val actionId: Int = R.id.action_global_open_url

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putBoolean("fromIntent", this.fromIntent)
      result.putBoolean("from_push", this.fromPush)
      result.putBoolean("from_toolbar", this.fromToolbar)
      result.putString("url", this.url)
      return result
    }
}
