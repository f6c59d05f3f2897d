/*
 * Navigation directions for the global recovery action with nine values. The action id is fixed,
 * and each read of arguments builds a fresh Bundle of eight booleans, a nullable PushMessage
 * parcelable and an Int. Because it is a data class, two instances with equal properties are
 * equal, so callers can compare directions by value.
 */
package actions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.model.PushMessage

/**
 * The locker's recovery screen (RECOVERY_LOCKER intent). The arguments go under the keys
 * LockerFragmentArgs reads, in its order (from_toolbar, adBanner, isHideBottomBar, isEditPattern,
 * isSecretQuestion, isRecovery, pushMessage, from_push, notificationId).
 */
data class RecoveryAction(
  val isClearCompleted: Boolean,
  val isPickPermission: Boolean,
  val showRestoreAll: Boolean,
  val shouldNavigateBackOnDialog: Boolean,
  val isImageIntruder: Boolean,
  val isRecovery: Boolean,
  val pushMessage: PushMessage?,
  val fromPush: Boolean,
  val notificationId: Int
) : NavDirections {
  override val actionId: Int = R.id.action_global_recovery

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putBoolean("from_toolbar", this.isClearCompleted)
      result.putBoolean("adBanner", this.isPickPermission)
      result.putBoolean("isHideBottomBar", this.showRestoreAll)
      result.putBoolean("isEditPattern", this.shouldNavigateBackOnDialog)
      result.putBoolean("isSecretQuestion", this.isImageIntruder)
      result.putBoolean("isRecovery", this.isRecovery)
      // A null pushMessage is still put under its key, so the receiver reads the key as present
      // with a null value.
      result.putParcelable("pushMessage", this.pushMessage)
      result.putBoolean("from_push", this.fromPush)
      result.putInt("notificationId", this.notificationId)
      return result
    }
}
