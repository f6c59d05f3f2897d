/*
 * Describes a move from the main fragment to the exit dialog. The single string requestKey, which
 * defaults to "exit", is the only entry in the Bundle built on each read.
 */
package app.navigation2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.auto.touch.cleaner.junk.R

data class MainToExitDialogAction(
  val requestKey: String = "exit"
) : NavDirections {
  override val actionId: Int = R.id.action_mainFragment_to_exitDialog

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("requestKey", this.requestKey)
      return result
    }

  override fun toString(): String = "ActionMainFragmentToExitDialog(requestKey=$requestKey)"
}
