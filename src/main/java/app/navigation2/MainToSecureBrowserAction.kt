/*
 * Describes a move from the main fragment to the secure browser fragment. It sends three flags and
 * a url string in a Bundle that is rebuilt on each read of arguments.
 */
package app.navigation2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.auto.touch.cleaner.junk.R

data class MainToSecureBrowserAction(
  val isHideBottomBar: Boolean = true,
  val fromToolbar: Boolean = false,
  val fromWeb: Boolean = false,
  val url: String = ""
) : NavDirections {
  override val actionId: Int = R.id.action_mainFragment_to_secureBrowserFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putBoolean("isHideBottomBar", this.isHideBottomBar)
      // The keys from_toolbar and from_web differ from the property names, so renaming either
      // property does not rename its key.
      result.putBoolean("from_toolbar", this.fromToolbar)
      result.putBoolean("from_web", this.fromWeb)
      result.putString("url", this.url)
      return result
    }

  override fun toString(): String = "ActionMainFragmentToSecureBrowserFragment(isHideBottomBar=$isHideBottomBar, fromToolbar=$fromToolbar, fromWeb=$fromWeb, url=$url)"
}
