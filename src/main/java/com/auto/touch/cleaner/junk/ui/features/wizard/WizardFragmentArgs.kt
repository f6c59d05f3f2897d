/*
 * Holds this screen's two navigation flags, isHideBottomBar (default true) and adBanner (default
 * false). It converts them to and from a Bundle or a SavedStateHandle using the same two string
 * keys. When reading, a missing key falls back to its default, so an empty Bundle gives (true,
 * false).
 */
package com.auto.touch.cleaner.junk.ui.features.wizard

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WizardFragmentArgs(
  val isHideBottomBar: Boolean = true,
  val adBanner: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isHideBottomBar", this.isHideBottomBar)
    result.putBoolean("adBanner", this.adBanner)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isHideBottomBar", this.isHideBottomBar)
    result.set("adBanner", this.adBanner)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WizardFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.classLoader = WizardFragmentArgs::class.java.classLoader
      val result = WizardFragmentArgs(
          if (bundle.containsKey("isHideBottomBar")) bundle.getBoolean("isHideBottomBar") else true,
          if (bundle.containsKey("adBanner")) bundle.getBoolean("adBanner") else
              false
      )
      return result
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WizardFragmentArgs {
      val result = WizardFragmentArgs(
          if (savedStateHandle.contains("isHideBottomBar")) {
            savedStateHandle["isHideBottomBar"] ?:
                throw IllegalArgumentException(
                        "Argument \"isHideBottomBar\" of type boolean does not support null values"
                )
          } else true,
          if (savedStateHandle.contains("adBanner")) {
            savedStateHandle["adBanner"] ?:
                throw IllegalArgumentException(
                        "Argument \"adBanner\" of type boolean does not support null values"
                )
          } else false
      )
      return result
    }
  }
}
