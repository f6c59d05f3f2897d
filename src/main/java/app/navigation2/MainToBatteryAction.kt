/*
 * Describes a move from the main fragment to the battery fragment, carrying four values. Each read
 * of arguments packs them into a new Bundle, and the defaults are true for isHideBottomBar, null
 * for pushMessage, false for fromPush and -1 for notificationId.
 */
package app.navigation2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.model.PushMessage
import java.io.Serializable

@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
data class MainToBatteryAction(
  val isHideBottomBar: Boolean = true,
  val pushMessage: PushMessage? = null,
  val fromPush: Boolean = false,
  val notificationId: Int = -1
) : NavDirections {
  override val actionId: Int = R.id.action_mainFragment_to_batteryFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putBoolean("isHideBottomBar", this.isHideBottomBar)
      // PushMessage is tested for Parcelable first and then for Serializable. If it is neither, no
      // "pushMessage" entry is written at all. A null pushMessage is stored as a null entry under
      // that key.
      if (Parcelable::class.java.isAssignableFrom(PushMessage::class.java)) {
        result.putParcelable("pushMessage", this.pushMessage as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(PushMessage::class.java)) {
        result.putSerializable("pushMessage", this.pushMessage as Serializable?)
      }
      // The key is "from_push", not the property name, so renaming fromPush leaves the key
      // unchanged.
      result.putBoolean("from_push", this.fromPush)
      result.putInt("notificationId", this.notificationId)
      return result
    }

  override fun toString(): String =
      "ActionMainFragmentToBatteryFragment(isHideBottomBar=$isHideBottomBar, pushMessage=$pushMessage, fromPush=$fromPush, notificationId=$notificationId)"
}
