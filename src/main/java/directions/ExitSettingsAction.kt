/*
 * Navigation arguments for the exit dialog's clear answer, packed into a Bundle under the keys the
 * destination reads.
 */
package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.model.PushMessage

/**
 * The exit dialog's "clear" answer: on to the junk cleaner.
 */
data class ExitSettingsAction(
  val isNotConfirmRequired: Boolean,
  val back: Boolean,
  val toMain: Boolean,
  val exit: Boolean,
  val pushMessage: PushMessage?,
  val fromPush: Boolean,
  val notificationId: Int
) : NavDirections {
  override val actionId: Int = R.id.action_exitDialog_to_clearFragment

  /**
   * A getter, so each read builds a fresh Bundle from the current fields.
   */
  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putBoolean("isNotConfirmRequired", this.isNotConfirmRequired)
      result.putBoolean("back", this.back)
      result.putBoolean("toMain", this.toMain)
      result.putBoolean("exit", this.exit)
      result.putParcelable("pushMessage", this.pushMessage)
      // This key alone is snake_case; it must match the destination's argument name.
      result.putBoolean("from_push", this.fromPush)
      result.putInt("notificationId", this.notificationId)
      return result
    }
}
