/*
 * Describes a move from the main fragment to the clear fragment. Each read of arguments builds a
 * new Bundle from the seven constructor values. The defaults are false for fromWizard, fromToolbar
 * and fromPush, true for adBanner and isHideBottomBar, null for pushMessage and -1 for
 * notificationId.
 */
package app.navigation2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.model.PushMessage
import java.io.Serializable

@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
data class MainToClearAction(
  val fromWizard: Boolean = false,
  val fromToolbar: Boolean = false,
  val adBanner: Boolean = true,
  val isHideBottomBar: Boolean = true,
  val pushMessage: PushMessage? = null,
  val fromPush: Boolean = false,
  val notificationId: Int = -1
) : NavDirections {
  override val actionId: Int = R.id.action_mainFragment_to_clearFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The keys from_wizard, from_toolbar and from_push are snake case, while the other keys
      // match their property names. Code reading this Bundle has to use these exact strings, and
      // renaming a property does not rename its key.
      result.putBoolean("from_wizard", this.fromWizard)
      result.putBoolean("from_toolbar", this.fromToolbar)
      result.putBoolean("adBanner", this.adBanner)
      result.putBoolean("isHideBottomBar", this.isHideBottomBar)
      // As in the battery action, the push message goes in as Parcelable or else as Serializable.
      // It is left out entirely if PushMessage is neither.
      if (Parcelable::class.java.isAssignableFrom(PushMessage::class.java)) {
        result.putParcelable("pushMessage", this.pushMessage as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(PushMessage::class.java)) {
        result.putSerializable("pushMessage", this.pushMessage as Serializable?)
      }
      result.putBoolean("from_push", this.fromPush)
      result.putInt("notificationId", this.notificationId)
      return result
    }

  override fun toString(): String =
      "ActionMainFragmentToClearFragment(fromWizard=$fromWizard, fromToolbar=$fromToolbar, adBanner=$adBanner, isHideBottomBar=$isHideBottomBar, pushMessage=$pushMessage, fromPush=$fromPush, notificationId=$notificationId)"
}
