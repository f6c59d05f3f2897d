/*
 * Describes a move from the main fragment to the file manager fragment. Each time arguments is
 * read, it packs an optional Uri and two flags into a new Bundle, and both flags default to true.
 */
package app.navigation2

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.auto.touch.cleaner.junk.R
import java.io.Serializable

@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
data class MainToFileManagerAction(
  val data: Uri? = null,
  val adBanner: Boolean = true,
  val isHideBottomBar: Boolean = true
) : NavDirections {
  override val actionId: Int = R.id.action_mainFragment_to_fileManagerFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // android.net.Uri implements Parcelable, so this first branch is the one taken. A null data
      // is stored as a null entry under "data", and the Serializable branch is not reached.
      if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
        result.putParcelable("data", this.data as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
        result.putSerializable("data", this.data as Serializable?)
      }
      result.putBoolean("adBanner", this.adBanner)
      result.putBoolean("isHideBottomBar", this.isHideBottomBar)
      return result
    }

  override fun toString(): String = "ActionMainFragmentToFileManagerFragment(data=$data, adBanner=$adBanner, isHideBottomBar=$isHideBottomBar)"
}
