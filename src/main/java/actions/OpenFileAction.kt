/*
 * Navigation directions that carry an opened file's Uri, which may be null, and two flags to the
 * global open-file action; each read of arguments builds a new Bundle from the properties.
 */
package actions

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavDirections
import com.auto.touch.cleaner.junk.R

/**
 * A file handed to the app by a VIEW intent.
 */
data class OpenFileAction(
  val data: Uri?,
  val fromIntent: Boolean,
  val isHideBottomBar: Boolean
) : NavDirections {
  override val actionId: Int = R.id.action_global_open_file

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putParcelable("data", this.data)
      result.putBoolean("fromIntent", this.fromIntent)
      result.putBoolean("isHideBottomBar", this.isHideBottomBar)
      return result
    }
}
