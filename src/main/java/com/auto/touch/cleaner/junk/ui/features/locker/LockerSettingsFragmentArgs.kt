/*
 * Holds three boolean navigation arguments for the locker settings destination and converts them
 * to and from a Bundle or a SavedStateHandle. The fromToolbar field is stored under
 * "from_toolbar", while the other two use their property names as keys. When a key is absent, both
 * readers use the same defaults as the constructor: false, true and true. toBundle pairs with
 * fromBundle, and toSavedStateHandle pairs with fromSavedStateHandle.
 */
package com.auto.touch.cleaner.junk.ui.features.locker

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LockerSettingsFragmentArgs(
  val fromToolbar: Boolean = false,
  val adBanner: Boolean = true,
  val isHideBottomBar: Boolean = true
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("from_toolbar", this.fromToolbar)
    result.putBoolean("adBanner", this.adBanner)
    result.putBoolean("isHideBottomBar", this.isHideBottomBar)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("from_toolbar", this.fromToolbar)
    result.set("adBanner", this.adBanner)
    result.set("isHideBottomBar", this.isHideBottomBar)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LockerSettingsFragmentArgs {
      // The bundle's class loader is set before any value is read from it.
      bundle.setClassLoader(LockerSettingsFragmentArgs::class.java.classLoader)
      val __fromToolbar : Boolean
      // An explicit key check is needed because getBoolean returns false for a missing key, which
      // would override adBanner's default of true. For example, an empty bundle yields (false,
      // true, true).
      if (bundle.containsKey("from_toolbar")) {
        __fromToolbar = bundle.getBoolean("from_toolbar")
      } else {
        __fromToolbar = false
      }
      val __adBanner : Boolean
      if (bundle.containsKey("adBanner")) {
        __adBanner = bundle.getBoolean("adBanner")
      } else {
        __adBanner = true
      }
      val __isHideBottomBar : Boolean
      if (bundle.containsKey("isHideBottomBar")) {
        __isHideBottomBar = bundle.getBoolean("isHideBottomBar")
      } else {
        __isHideBottomBar = true
      }
      return LockerSettingsFragmentArgs(__fromToolbar, __adBanner, __isHideBottomBar)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LockerSettingsFragmentArgs {
      val __fromToolbar : Boolean?
      if (savedStateHandle.contains("from_toolbar")) {
        __fromToolbar = savedStateHandle["from_toolbar"]
        // A SavedStateHandle can map a key to null. A key that is present but null throws, while
        // an absent key falls back to the default.
        if (__fromToolbar == null) {
          throw IllegalArgumentException("Argument \"from_toolbar\" of type boolean does not support null values")
        }
      } else {
        __fromToolbar = false
      }
      val __adBanner : Boolean?
      if (savedStateHandle.contains("adBanner")) {
        __adBanner = savedStateHandle["adBanner"]
        if (__adBanner == null) {
          throw IllegalArgumentException("Argument \"adBanner\" of type boolean does not support null values")
        }
      } else {
        __adBanner = true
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
      return LockerSettingsFragmentArgs(__fromToolbar, __adBanner, __isHideBottomBar)
    }
  }
}
