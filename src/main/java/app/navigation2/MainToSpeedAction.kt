/*
 * Describes a move from the main fragment to the speed fragment that carries nineteen values.
 * Besides origin flags and an optional push message, they include resource ids, a preference key
 * and event names for the destination. Each read of arguments writes every value once, in
 * declaration order, into a new Bundle. Since every value has a default, a caller can override
 * only the fields it needs by using named arguments or copy.
 */
package app.navigation2

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.navigation.NavDirections
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.model.PushMessage
import java.io.Serializable

@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
data class MainToSpeedAction(
  val stepId: Int = -1,
  val titleRes: Int = 2131951978,
  @StringRes
  val prepareMessageRes: Int = 2131951658,
  @StringRes
  val counterMessageRes: Int = 2131951992,
  @StringRes
  val actionTextRes: Int = 2131952020,
  @RawRes
  val animRes: Int = 2131886108,
  @StringRes
  val processMessageRes: Int = 2131952364,
  @StringRes
  val finalTitlePlaceholderRes: Int = 2131952354,
  @StringRes
  val finalDetailsRes: Int = 2131952353,
  val isLinearAdapter: Boolean = true,
  val prefKey: String = "last_speed_time",
  val events: String = "speed_1_screen,speed_2_screen,speed_3_screen,speed_4_screen",
  val extraButton: String = "speed_0_click",
  val fromWizard: Boolean = false,
  val isHideBottomBar: Boolean = true,
  val fromToolbar: Boolean = false,
  val pushMessage: PushMessage? = null,
  val fromPush: Boolean = false,
  val notificationId: Int = -1
) : NavDirections {
  override val actionId: Int = R.id.action_mainFragment_to_speedFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putInt("stepId", this.stepId)
      result.putInt("titleRes", this.titleRes)
      result.putInt("prepareMessageRes", this.prepareMessageRes)
      result.putInt("counterMessageRes", this.counterMessageRes)
      result.putInt("actionTextRes", this.actionTextRes)
      result.putInt("animRes", this.animRes)
      result.putInt("processMessageRes", this.processMessageRes)
      result.putInt("finalTitlePlaceholderRes", this.finalTitlePlaceholderRes)
      result.putInt("finalDetailsRes", this.finalDetailsRes)
      result.putBoolean("isLinearAdapter", this.isLinearAdapter)
      result.putString("prefKey", this.prefKey)
      result.putString("events", this.events)
      // extraButton is written under "extra_button", and the flags that follow use from_wizard,
      // from_toolbar and from_push. These keys therefore differ from the property names, and a
      // rename does not carry over to them.
      result.putString("extra_button", this.extraButton)
      result.putBoolean("from_wizard", this.fromWizard)
      result.putBoolean("isHideBottomBar", this.isHideBottomBar)
      result.putBoolean("from_toolbar", this.fromToolbar)
      // As in the other actions that carry a push message, the value goes in as Parcelable when
      // PushMessage implements it, otherwise as Serializable. It is skipped entirely if
      // PushMessage is neither.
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
      "ActionMainFragmentToSpeedFragment(stepId=$stepId, titleRes=$titleRes, prepareMessageRes=$prepareMessageRes, counterMessageRes=$counterMessageRes, actionTextRes=$actionTextRes, animRes=$animRes, processMessageRes=$processMessageRes, finalTitlePlaceholderRes=$finalTitlePlaceholderRes, finalDetailsRes=$finalDetailsRes, isLinearAdapter=$isLinearAdapter, prefKey=$prefKey, events=$events, extraButton=$extraButton, fromWizard=$fromWizard, isHideBottomBar=$isHideBottomBar, fromToolbar=$fromToolbar, pushMessage=$pushMessage, fromPush=$fromPush, notificationId=$notificationId)"
}
