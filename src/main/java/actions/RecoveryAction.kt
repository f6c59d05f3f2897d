package actions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.model.PushMessage

/**
 * The locker's recovery screen (RECOVERY_LOCKER intent).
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
      result.putBoolean("isClearCompleted", this.isClearCompleted)
      result.putBoolean("isPickPermission", this.isPickPermission)
      result.putBoolean("showRestoreAll", this.showRestoreAll)
      result.putBoolean("shouldNavigateBackOnDialog", this.shouldNavigateBackOnDialog)
      result.putBoolean("isImageIntruder", this.isImageIntruder)
      result.putBoolean("isRecovery", this.isRecovery)
      result.putParcelable("pushMessage", this.pushMessage)
      result.putBoolean("from_push", this.fromPush)
      result.putInt("notificationId", this.notificationId)
      return result
    }
}
