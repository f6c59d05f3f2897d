/*
 * Holds the battery screen's navigation arguments and converts them to and from a Bundle and a
 * SavedStateHandle. Both directions use the same keys. fromPush is stored under "from_push", while
 * the other values are stored under their property names. A missing key falls back to the
 * constructor default: true, null, false or -1. PushMessage is stored as Parcelable or as
 * Serializable, chosen at runtime by checking which interface its class implements.
 */
package com.auto.touch.cleaner.junk.ui.features.battery

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.auto.touch.cleaner.junk.model.PushMessage
import java.io.Serializable

/**
 * These defaults match the fallbacks in both readers. A notificationId of -1 tells BatteryFragment
 * there is nothing to cancel.
 */
data class BatteryFragmentArgs(
  val isHideBottomBar: Boolean = true,
  val pushMessage: PushMessage? = null,
  val fromPush: Boolean = false,
  val notificationId: Int = -1
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isHideBottomBar", this.isHideBottomBar)
    // Parcelable is checked first, so a class that implements both is stored as Parcelable. If it
    // implements neither, the key is never written, and reading it back gives null.
    if (Parcelable::class.java.isAssignableFrom(PushMessage::class.java)) {
      result.putParcelable("pushMessage", this.pushMessage as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(PushMessage::class.java)) {
      result.putSerializable("pushMessage", this.pushMessage as Serializable?)
    }
    // Any reader has to use "from_push", not "fromPush", or the value falls back to false.
    result.putBoolean("from_push", this.fromPush)
    result.putInt("notificationId", this.notificationId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["isHideBottomBar"] = this.isHideBottomBar
    if (Parcelable::class.java.isAssignableFrom(PushMessage::class.java)) {
      result["pushMessage"] = this.pushMessage as Parcelable?
    } else if (Serializable::class.java.isAssignableFrom(PushMessage::class.java)) {
      result["pushMessage"] = this.pushMessage as Serializable?
    }
    result["from_push"] = this.fromPush
    result["notificationId"] = this.notificationId
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BatteryFragmentArgs {
      // Setting the class loader lets the Bundle find PushMessage's class when it unparcels that
      // value.
      bundle.classLoader = BatteryFragmentArgs::class.java.classLoader
      val __isHideBottomBar : Boolean
      // containsKey separates a missing key, which gives the default, from a stored false, which
      // is kept as it is.
      if (bundle.containsKey("isHideBottomBar")) {
        __isHideBottomBar = bundle.getBoolean("isHideBottomBar")
      } else {
        __isHideBottomBar = true
      }
      val __pushMessage : PushMessage?
      if (bundle.containsKey("pushMessage")) {
        if (Parcelable::class.java.isAssignableFrom(PushMessage::class.java) ||
            Serializable::class.java.isAssignableFrom(PushMessage::class.java)) {
          // A stored null becomes null here, but a value of some other type throws a
          // ClassCastException at this cast.
          __pushMessage = bundle.get("pushMessage") as PushMessage?
        } else {
          // Only reached when the key is present and PushMessage implements neither interface.
          throw UnsupportedOperationException(PushMessage::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __pushMessage = null
      }
      val __fromPush : Boolean
      if (bundle.containsKey("from_push")) {
        __fromPush = bundle.getBoolean("from_push")
      } else {
        __fromPush = false
      }
      val __notificationId : Int
      if (bundle.containsKey("notificationId")) {
        __notificationId = bundle.getInt("notificationId")
      } else {
        __notificationId = -1
      }
      return BatteryFragmentArgs(__isHideBottomBar, __pushMessage, __fromPush, __notificationId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BatteryFragmentArgs {
      // Unlike fromBundle, a key that is present but holds null throws for the primitive fields.
      // For example, "from_push" mapped to null throws, while a handle without "from_push" gives
      // false.
      val __isHideBottomBar : Boolean?
      if (savedStateHandle.contains("isHideBottomBar")) {
        __isHideBottomBar = savedStateHandle["isHideBottomBar"]
        if (__isHideBottomBar == null) {
          throw IllegalArgumentException("Argument \"isHideBottomBar\" of type boolean does not support null values")
        }
      } else {
        __isHideBottomBar = true
      }
      val __pushMessage : PushMessage?
      if (savedStateHandle.contains("pushMessage")) {
        if (Parcelable::class.java.isAssignableFrom(PushMessage::class.java) ||
            Serializable::class.java.isAssignableFrom(PushMessage::class.java)) {
          // pushMessage is nullable, so a stored null is accepted here without the null check the
          // primitive fields get.
          __pushMessage = savedStateHandle["pushMessage"]
        } else {
          throw UnsupportedOperationException(PushMessage::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __pushMessage = null
      }
      val __fromPush : Boolean?
      if (savedStateHandle.contains("from_push")) {
        __fromPush = savedStateHandle["from_push"]
        if (__fromPush == null) {
          throw IllegalArgumentException("Argument \"from_push\" of type boolean does not support null values")
        }
      } else {
        __fromPush = false
      }
      val __notificationId : Int?
      if (savedStateHandle.contains("notificationId")) {
        __notificationId = savedStateHandle["notificationId"]
        if (__notificationId == null) {
          throw IllegalArgumentException("Argument \"notificationId\" of type integer does not support null values")
        }
      } else {
        // Same -1 fallback as in fromBundle, so both readers agree on what "no notification"
        // means.
        __notificationId = -1
      }
      return BatteryFragmentArgs(__isHideBottomBar, __pushMessage, __fromPush, __notificationId)
    }
  }
}
