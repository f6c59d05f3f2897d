/*
 * Carries the settings screen's two navigation arguments and converts them to and from a Bundle or
 * a SavedStateHandle, using the keys notificationId and isHideBottomBar. Missing keys fall back to
 * the constructor defaults, -1 and true, so a reader gets the same values whichever container is
 * used.
 */
package com.auto.touch.cleaner.junk.ui.features.settings

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SettingFragmentArgs(
  val notificationId: Int = -1,
  val isHideBottomBar: Boolean = true
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("notificationId", this.notificationId)
    result.putBoolean("isHideBottomBar", this.isHideBottomBar)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("notificationId", this.notificationId)
    result.set("isHideBottomBar", this.isHideBottomBar)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SettingFragmentArgs {
      bundle.setClassLoader(SettingFragmentArgs::class.java.classLoader)
      val __notificationId : Int
      // An absent key gives -1, which SettingFragment treats as no notification to cancel.
      if (bundle.containsKey("notificationId")) {
        __notificationId = bundle.getInt("notificationId")
      } else {
        __notificationId = -1
      }
      val __isHideBottomBar : Boolean
      if (bundle.containsKey("isHideBottomBar")) {
        __isHideBottomBar = bundle.getBoolean("isHideBottomBar")
      } else {
        __isHideBottomBar = true
      }
      return SettingFragmentArgs(__notificationId, __isHideBottomBar)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SettingFragmentArgs {
      val __notificationId : Int?
      if (savedStateHandle.contains("notificationId")) {
        __notificationId = savedStateHandle["notificationId"]
        if (__notificationId == null) {
          throw IllegalArgumentException("Argument \"notificationId\" of type integer does not support null values")
        }
      } else {
        __notificationId = -1
      }
      val __isHideBottomBar : Boolean?
      if (savedStateHandle.contains("isHideBottomBar")) {
        __isHideBottomBar = savedStateHandle["isHideBottomBar"]
        if (__isHideBottomBar == null) {
          throw IllegalArgumentException("Argument \"isHideBottomBar\" of type boolean does not support null values")
        }
      } else {
        __isHideBottomBar = true
      }
      return SettingFragmentArgs(__notificationId, __isHideBottomBar)
    }
  }
}
