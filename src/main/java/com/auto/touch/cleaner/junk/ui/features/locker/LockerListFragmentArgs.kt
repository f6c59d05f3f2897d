/*
 * Carries three boolean navigation arguments for the locker list screen and converts them to and
 * from a Bundle or a SavedStateHandle. Both directions use the keys from_toolbar, adBanner and
 * isHideBottomBar. A missing key falls back to the constructor default: false for fromToolbar and
 * true for the other two.
 */
package com.auto.touch.cleaner.junk.ui.features.locker

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LockerListFragmentArgs(
  val fromToolbar: Boolean = false,
  val adBanner: Boolean = true,
  val isHideBottomBar: Boolean = true
) : NavArgs {
  /**
   * Writes all three values every time, so passing the result through fromBundle gives back an
   * equal instance.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("from_toolbar", this.fromToolbar)
    result.putBoolean("adBanner", this.adBanner)
    result.putBoolean("isHideBottomBar", this.isHideBottomBar)
    return result
  }

  /**
   * Stores each value under the same key that fromSavedStateHandle reads.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("from_toolbar", this.fromToolbar)
    result.set("adBanner", this.adBanner)
    result.set("isHideBottomBar", this.isHideBottomBar)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LockerListFragmentArgs {
      bundle.setClassLoader(LockerListFragmentArgs::class.java.classLoader)
      val __fromToolbar : Boolean?
      if (bundle.containsKey("from_toolbar")) {
        // getBoolean is only reached when the key exists, so its own false default never applies
        // here.
        __fromToolbar = bundle.getBoolean("from_toolbar")
      } else {
        __fromToolbar = false
      }
      val __adBanner : Boolean?
      if (bundle.containsKey("adBanner")) {
        __adBanner = bundle.getBoolean("adBanner")
      } else {
        __adBanner = true
      }
      val __isHideBottomBar : Boolean?
      if (bundle.containsKey("isHideBottomBar")) {
        __isHideBottomBar = bundle.getBoolean("isHideBottomBar")
      } else {
        __isHideBottomBar = true
      }
      return LockerListFragmentArgs(__fromToolbar, __adBanner, __isHideBottomBar)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LockerListFragmentArgs {
      val __fromToolbar : Boolean?
      if (savedStateHandle.contains("from_toolbar")) {
        // Unlike fromBundle, a key that is present but holds null throws IllegalArgumentException
        // instead of taking the default. For example, from_toolbar set to null fails, while a
        // missing from_toolbar yields false.
        __fromToolbar = savedStateHandle["from_toolbar"]
        if (__fromToolbar == null) {
          throw IllegalArgumentException("Argument \"from_toolbar\" of type boolean does not support null values")
        }
      } else {
        __fromToolbar = false
      }
      val __adBanner : Boolean?
      if (savedStateHandle.contains("adBanner")) {
        // Same rule as from_toolbar: a stored null throws, and only an absent key gives the
        // default of true.
        __adBanner = savedStateHandle["adBanner"]
        if (__adBanner == null) {
          throw IllegalArgumentException("Argument \"adBanner\" of type boolean does not support null values")
        }
      } else {
        __adBanner = true
      }
      val __isHideBottomBar : Boolean?
      if (savedStateHandle.contains("isHideBottomBar")) {
        // isHideBottomBar follows the same null check; a missing key yields true.
        __isHideBottomBar = savedStateHandle["isHideBottomBar"]
        if (__isHideBottomBar == null) {
          throw IllegalArgumentException("Argument \"isHideBottomBar\" of type boolean does not support null values")
        }
      } else {
        __isHideBottomBar = true
      }
      return LockerListFragmentArgs(__fromToolbar, __adBanner, __isHideBottomBar)
    }
  }
}
