/*
 * Carries the optimizer screen's navigation arguments between untyped key-value containers and one
 * typed immutable object. toBundle and toSavedStateHandle write each property under a fixed string
 * key. fromBundle and fromSavedStateHandle read those same keys back and fall back to defaults
 * when a key is absent. Writers and readers must agree on every key name and every default,
 * because the defaults appear three times: in the constructor, in fromBundle and in
 * fromSavedStateHandle. Four keys are snake_case while their properties are camelCase
 * (extra_button, from_wizard, from_toolbar, from_push), so a container keyed by the property name
 * would be ignored.
 */
package com.auto.touch.cleaner.junk.ui.features.optimizer

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.auto.touch.cleaner.junk.model.PushMessage
import java.io.Serializable

/**
 * Implements NavArgs so the navigation component can hand these values to the destination. Every
 * constructor default must equal the matching fallback in both readers; otherwise an object built
 * with no arguments and one read from an empty container would differ.
 */
data class OptimizerFragmentArgs(
    val stepId: Int = -1,
    val titleRes: Int = 2131951978,
    val prepareMessageRes: Int = 2131951658,
    val counterMessageRes: Int = 2131951992,
    val actionTextRes: Int = 2131952020,
    val animRes: Int = 2131886108,
    val processMessageRes: Int = 2131952364,
    val finalTitlePlaceholderRes: Int = 2131952354,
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
) : NavArgs {
  /**
   * Suppression covers the unchecked casts on pushMessage below.
   */
  @Suppress("UNCHECKED_CAST", "DEPRECATION")
  fun toBundle(): Bundle {
    // Writes 18 keys unconditionally; the nineteenth, "pushMessage", depends on the type check
    // below.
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
    // Key spelling differs from the property name; fromBundle reads the same "extra_button"
    // spelling.
    result.putString("extra_button", this.extraButton)
    result.putBoolean("from_wizard", this.fromWizard)
    result.putBoolean("isHideBottomBar", this.isHideBottomBar)
    result.putBoolean("from_toolbar", this.fromToolbar)
    // The check runs on PushMessage's class, not on the value, so a null pushMessage still takes
    // this branch and stores null under the key.
    if (Parcelable::class.java.isAssignableFrom(PushMessage::class.java)) {
      result.putParcelable("pushMessage", this.pushMessage as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(PushMessage::class.java)) {
      result.putSerializable("pushMessage", this.pushMessage as Serializable?)
    }
    result.putBoolean("from_push", this.fromPush)
    // Written last, but order does not matter because the Bundle is keyed; only key names matter.
    result.putInt("notificationId", this.notificationId)
    return result
  }

  /**
   * Same keys and pushMessage branching as toBundle, so fromSavedStateHandle can read the result
   * back.
   */
  @Suppress("UNCHECKED_CAST", "DEPRECATION")
  fun toSavedStateHandle(): SavedStateHandle {
    // A fresh handle; nothing from any existing saved state is merged in.
    val result = SavedStateHandle()
    result["stepId"] = this.stepId
    result["titleRes"] = this.titleRes
    result["prepareMessageRes"] = this.prepareMessageRes
    result["counterMessageRes"] = this.counterMessageRes
    result["actionTextRes"] = this.actionTextRes
    result["animRes"] = this.animRes
    result["processMessageRes"] = this.processMessageRes
    result["finalTitlePlaceholderRes"] = this.finalTitlePlaceholderRes
    result["finalDetailsRes"] = this.finalDetailsRes
    result["isLinearAdapter"] = this.isLinearAdapter
    result["prefKey"] = this.prefKey
    result["events"] = this.events
    result["extra_button"] = this.extraButton
    result["from_wizard"] = this.fromWizard
    result["isHideBottomBar"] = this.isHideBottomBar
    result["from_toolbar"] = this.fromToolbar
    // Same class-level test as toBundle; a null value still produces a key holding null.
    if (Parcelable::class.java.isAssignableFrom(PushMessage::class.java)) {
      result["pushMessage"] = this.pushMessage as Parcelable?
    } else if (Serializable::class.java.isAssignableFrom(PushMessage::class.java)) {
      result["pushMessage"] = this.pushMessage as Serializable?
    }
    result["from_push"] = this.fromPush
    result["notificationId"] = this.notificationId
    return result
  }

  /**
   * Both factories are static so callers can build the arguments without an instance.
   */
  @Suppress("UNCHECKED_CAST", "DEPRECATION")
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OptimizerFragmentArgs {
      // Sets the class loader so a Parcelable PushMessage can be unparceled with the app's classes
      // when the Bundle is read.
      bundle.setClassLoader(OptimizerFragmentArgs::class.java.getClassLoader())
      var __stepId : Int
      // containsKey, not a null check, decides between the stored value and the default. Example:
      // a Bundle holding only stepId=3 yields stepId 3 and every other field at its default.
      if (bundle.containsKey("stepId")) {
        // getInt returns 0 instead of failing when the key holds a non-Int value, so a mistyped
        // entry silently becomes 0.
        __stepId = bundle.getInt("stepId")
      } else {
        __stepId = -1
      }
      var __titleRes : Int
      if (bundle.containsKey("titleRes")) {
        __titleRes = bundle.getInt("titleRes")
      } else {
        __titleRes = 2131951978
      }
      var __prepareMessageRes : Int
      if (bundle.containsKey("prepareMessageRes")) {
        __prepareMessageRes = bundle.getInt("prepareMessageRes")
      } else {
        __prepareMessageRes = 2131951658
      }
      var __counterMessageRes : Int
      if (bundle.containsKey("counterMessageRes")) {
        __counterMessageRes = bundle.getInt("counterMessageRes")
      } else {
        __counterMessageRes = 2131951992
      }
      var __actionTextRes : Int
      if (bundle.containsKey("actionTextRes")) {
        __actionTextRes = bundle.getInt("actionTextRes")
      } else {
        __actionTextRes = 2131952020
      }
      var __animRes : Int
      if (bundle.containsKey("animRes")) {
        __animRes = bundle.getInt("animRes")
      } else {
        __animRes = 2131886108
      }
      var __processMessageRes : Int
      if (bundle.containsKey("processMessageRes")) {
        __processMessageRes = bundle.getInt("processMessageRes")
      } else {
        __processMessageRes = 2131952364
      }
      var __finalTitlePlaceholderRes : Int
      if (bundle.containsKey("finalTitlePlaceholderRes")) {
        __finalTitlePlaceholderRes = bundle.getInt("finalTitlePlaceholderRes")
      } else {
        __finalTitlePlaceholderRes = 2131952354
      }
      var __finalDetailsRes : Int
      if (bundle.containsKey("finalDetailsRes")) {
        __finalDetailsRes = bundle.getInt("finalDetailsRes")
      } else {
        __finalDetailsRes = 2131952353
      }
      var __isLinearAdapter : Boolean
      if (bundle.containsKey("isLinearAdapter")) {
        __isLinearAdapter = bundle.getBoolean("isLinearAdapter")
      } else {
        __isLinearAdapter = true
      }
      // String arguments are non-null. A present key with a null value throws, while an absent key
      // uses the default.
      var __prefKey : String?
      if (bundle.containsKey("prefKey")) {
        __prefKey = bundle.getString("prefKey")
        if (__prefKey == null) {
          throw IllegalArgumentException("Argument \"prefKey\" is marked as non-null but was passed a null value.")
        }
      } else {
        __prefKey = "last_speed_time"
      }
      var __events : String?
      if (bundle.containsKey("events")) {
        __events = bundle.getString("events")
        if (__events == null) {
          throw IllegalArgumentException("Argument \"events\" is marked as non-null but was passed a null value.")
        }
      } else {
        __events = "speed_1_screen,speed_2_screen,speed_3_screen,speed_4_screen"
      }
      var __extraButton : String?
      if (bundle.containsKey("extra_button")) {
        __extraButton = bundle.getString("extra_button")
        if (__extraButton == null) {
          throw IllegalArgumentException("Argument \"extra_button\" is marked as non-null but was passed a null value.")
        }
      } else {
        __extraButton = "speed_0_click"
      }
      var __fromWizard : Boolean
      if (bundle.containsKey("from_wizard")) {
        __fromWizard = bundle.getBoolean("from_wizard")
      } else {
        __fromWizard = false
      }
      var __isHideBottomBar : Boolean
      if (bundle.containsKey("isHideBottomBar")) {
        __isHideBottomBar = bundle.getBoolean("isHideBottomBar")
      } else {
        __isHideBottomBar = true
      }
      var __fromToolbar : Boolean
      if (bundle.containsKey("from_toolbar")) {
        __fromToolbar = bundle.getBoolean("from_toolbar")
      } else {
        __fromToolbar = false
      }
      // Unlike the strings, a present key holding null is accepted and gives a null pushMessage.
      var __pushMessage : PushMessage?
      if (bundle.containsKey("pushMessage")) {
        // Rejects, at read time, a PushMessage class that is neither Parcelable nor Serializable.
        // That check only runs when the key exists, and toBundle never writes the key for such a
        // class.
        if (Parcelable::class.java.isAssignableFrom(PushMessage::class.java) ||
            Serializable::class.java.isAssignableFrom(PushMessage::class.java)) {
          // The cast is nullable, so null passes. A stored value of another type throws
          // ClassCastException.
          __pushMessage = bundle.get("pushMessage") as PushMessage?
        } else {
          throw UnsupportedOperationException(PushMessage::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __pushMessage = null
      }
      var __fromPush : Boolean
      if (bundle.containsKey("from_push")) {
        __fromPush = bundle.getBoolean("from_push")
      } else {
        __fromPush = false
      }
      var __notificationId : Int
      if (bundle.containsKey("notificationId")) {
        __notificationId = bundle.getInt("notificationId")
      } else {
        __notificationId = -1
      }
      // Positional arguments must stay in constructor order; swapping two Int arguments would
      // compile and silently mix fields.
      return OptimizerFragmentArgs(__stepId, __titleRes, __prepareMessageRes,
          __counterMessageRes, __actionTextRes, __animRes, __processMessageRes,
          __finalTitlePlaceholderRes, __finalDetailsRes, __isLinearAdapter, __prefKey,
          __events, __extraButton, __fromWizard, __isHideBottomBar, __fromToolbar,
          __pushMessage, __fromPush, __notificationId)
    }

    /**
     * Mirrors fromBundle but reads boxed values, so primitive arguments can also be found
     * present-but-null.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OptimizerFragmentArgs {
      // Boxed so a stored null can be detected. Unlike fromBundle, a present key holding null
      // throws here instead of becoming 0.
      var __stepId : Int?
      if (savedStateHandle.contains("stepId")) {
        __stepId = savedStateHandle["stepId"]
        if (__stepId == null) {
          throw
              IllegalArgumentException("Argument \"stepId\" of type integer does not support null values")
        }
      } else {
        // Same -1 fallback as the constructor and fromBundle.
        __stepId = -1
      }
      // For each resource-id argument, a present key holding null throws; an absent key takes the
      // literal default.
      var __titleRes : Int?
      if (savedStateHandle.contains("titleRes")) {
        __titleRes = savedStateHandle["titleRes"]
        if (__titleRes == null) {
          throw
              IllegalArgumentException("Argument \"titleRes\" of type reference does not support null values")
        }
      } else {
        __titleRes = 2131951978
      }
      var __prepareMessageRes : Int?
      if (savedStateHandle.contains("prepareMessageRes")) {
        __prepareMessageRes = savedStateHandle["prepareMessageRes"]
        if (__prepareMessageRes == null) {
          throw
              IllegalArgumentException("Argument \"prepareMessageRes\" of type reference does not support null values")
        }
      } else {
        __prepareMessageRes = 2131951658
      }
      var __counterMessageRes : Int?
      if (savedStateHandle.contains("counterMessageRes")) {
        __counterMessageRes = savedStateHandle["counterMessageRes"]
        if (__counterMessageRes == null) {
          throw
              IllegalArgumentException("Argument \"counterMessageRes\" of type reference does not support null values")
        }
      } else {
        __counterMessageRes = 2131951992
      }
      var __actionTextRes : Int?
      if (savedStateHandle.contains("actionTextRes")) {
        __actionTextRes = savedStateHandle["actionTextRes"]
        if (__actionTextRes == null) {
          throw
              IllegalArgumentException("Argument \"actionTextRes\" of type reference does not support null values")
        }
      } else {
        __actionTextRes = 2131952020
      }
      var __animRes : Int?
      if (savedStateHandle.contains("animRes")) {
        __animRes = savedStateHandle["animRes"]
        if (__animRes == null) {
          throw
              IllegalArgumentException("Argument \"animRes\" of type reference does not support null values")
        }
      } else {
        __animRes = 2131886108
      }
      var __processMessageRes : Int?
      if (savedStateHandle.contains("processMessageRes")) {
        __processMessageRes = savedStateHandle["processMessageRes"]
        if (__processMessageRes == null) {
          throw
              IllegalArgumentException("Argument \"processMessageRes\" of type reference does not support null values")
        }
      } else {
        __processMessageRes = 2131952364
      }
      var __finalTitlePlaceholderRes : Int?
      if (savedStateHandle.contains("finalTitlePlaceholderRes")) {
        __finalTitlePlaceholderRes = savedStateHandle["finalTitlePlaceholderRes"]
        if (__finalTitlePlaceholderRes == null) {
          throw
              IllegalArgumentException("Argument \"finalTitlePlaceholderRes\" of type reference does not support null values")
        }
      } else {
        __finalTitlePlaceholderRes = 2131952354
      }
      var __finalDetailsRes : Int?
      if (savedStateHandle.contains("finalDetailsRes")) {
        __finalDetailsRes = savedStateHandle["finalDetailsRes"]
        if (__finalDetailsRes == null) {
          throw
              IllegalArgumentException("Argument \"finalDetailsRes\" of type reference does not support null values")
        }
      } else {
        __finalDetailsRes = 2131952353
      }
      // Boolean arguments follow the same rule: present-but-null throws, absent means the default,
      // which is true here.
      var __isLinearAdapter : Boolean?
      if (savedStateHandle.contains("isLinearAdapter")) {
        __isLinearAdapter = savedStateHandle["isLinearAdapter"]
        if (__isLinearAdapter == null) {
          throw
              IllegalArgumentException("Argument \"isLinearAdapter\" of type boolean does not support null values")
        }
      } else {
        __isLinearAdapter = true
      }
      // For strings, null handling matches fromBundle: present-but-null throws and absent takes
      // the default.
      var __prefKey : String?
      if (savedStateHandle.contains("prefKey")) {
        __prefKey = savedStateHandle["prefKey"]
        if (__prefKey == null) {
          throw
              IllegalArgumentException("Argument \"prefKey\" is marked as non-null but was passed a null value")
        }
      } else {
        __prefKey = "last_speed_time"
      }
      var __events : String?
      if (savedStateHandle.contains("events")) {
        __events = savedStateHandle["events"]
        if (__events == null) {
          throw
              IllegalArgumentException("Argument \"events\" is marked as non-null but was passed a null value")
        }
      } else {
        __events = "speed_1_screen,speed_2_screen,speed_3_screen,speed_4_screen"
      }
      var __extraButton : String?
      if (savedStateHandle.contains("extra_button")) {
        __extraButton = savedStateHandle["extra_button"]
        if (__extraButton == null) {
          throw
              IllegalArgumentException("Argument \"extra_button\" is marked as non-null but was passed a null value")
        }
      } else {
        __extraButton = "speed_0_click"
      }
      // Reads "from_wizard", the key toSavedStateHandle writes, not the property name.
      var __fromWizard : Boolean?
      if (savedStateHandle.contains("from_wizard")) {
        __fromWizard = savedStateHandle["from_wizard"]
        if (__fromWizard == null) {
          throw
              IllegalArgumentException("Argument \"from_wizard\" of type boolean does not support null values")
        }
      } else {
        __fromWizard = false
      }
      var __isHideBottomBar : Boolean?
      if (savedStateHandle.contains("isHideBottomBar")) {
        __isHideBottomBar = savedStateHandle["isHideBottomBar"]
        if (__isHideBottomBar == null) {
          throw
              IllegalArgumentException("Argument \"isHideBottomBar\" of type boolean does not support null values")
        }
      } else {
        __isHideBottomBar = true
      }
      var __fromToolbar : Boolean?
      if (savedStateHandle.contains("from_toolbar")) {
        __fromToolbar = savedStateHandle["from_toolbar"]
        if (__fromToolbar == null) {
          throw
              IllegalArgumentException("Argument \"from_toolbar\" of type boolean does not support null values")
        }
      } else {
        __fromToolbar = false
      }
      // The only argument for which a present key holding null is accepted; the result is then
      // null.
      var __pushMessage : PushMessage?
      if (savedStateHandle.contains("pushMessage")) {
        if (Parcelable::class.java.isAssignableFrom(PushMessage::class.java) ||
            Serializable::class.java.isAssignableFrom(PushMessage::class.java)) {
          // No explicit cast. The stored value is taken as PushMessage through the handle's
          // generic getter.
          __pushMessage = savedStateHandle["pushMessage"]
        } else {
          throw UnsupportedOperationException(PushMessage::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __pushMessage = null
      }
      var __fromPush : Boolean?
      if (savedStateHandle.contains("from_push")) {
        __fromPush = savedStateHandle["from_push"]
        if (__fromPush == null) {
          throw
              IllegalArgumentException("Argument \"from_push\" of type boolean does not support null values")
        }
      } else {
        __fromPush = false
      }
      // Same -1 fallback as stepId when the key is absent.
      var __notificationId : Int?
      if (savedStateHandle.contains("notificationId")) {
        __notificationId = savedStateHandle["notificationId"]
        if (__notificationId == null) {
          throw
              IllegalArgumentException("Argument \"notificationId\" of type integer does not support null values")
        }
      } else {
        __notificationId = -1
      }
      // Same constructor order as fromBundle, so an unchanged round trip through
      // toSavedStateHandle and back gives an equal object under data-class equality.
      return OptimizerFragmentArgs(__stepId, __titleRes, __prepareMessageRes,
          __counterMessageRes, __actionTextRes, __animRes, __processMessageRes,
          __finalTitlePlaceholderRes, __finalDetailsRes, __isLinearAdapter, __prefKey,
          __events, __extraButton, __fromWizard, __isHideBottomBar, __fromToolbar,
          __pushMessage, __fromPush, __notificationId)
    }
  }
}
