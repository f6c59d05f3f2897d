/*
 * Carries four navigation arguments for the secure browser screen and converts them to and from a
 * Bundle and a SavedStateHandle. Both writers and both readers use the same keys.
 * "isHideBottomBar" is camelCase while the others are snake_case, so any new reader must use the
 * exact strings. A missing key falls back to the constructor default: true, false, false and an
 * empty url. A key that is present but holds null throws IllegalArgumentException.
 */
package com.auto.touch.cleaner.junk.ui.features.securebrowser

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SecureBrowserFragmentArgs(
  val isHideBottomBar: Boolean = true,
  val fromToolbar: Boolean = false,
  val fromWeb: Boolean = false,
  val url: String = ""
) : NavArgs {
  /**
   * Writes every field, so fromBundle on this result never reaches a default branch. A round trip
   * gives back an equal object.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isHideBottomBar", this.isHideBottomBar)
    result.putBoolean("from_toolbar", this.fromToolbar)
    result.putBoolean("from_web", this.fromWeb)
    result.putString("url", this.url)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isHideBottomBar", this.isHideBottomBar)
    result.set("from_toolbar", this.fromToolbar)
    result.set("from_web", this.fromWeb)
    result.set("url", this.url)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SecureBrowserFragmentArgs {
      bundle.classLoader = SecureBrowserFragmentArgs::class.java.classLoader
      val __isHideBottomBar : Boolean
      // getBoolean cannot return null, so only the key's absence needs checking. Without the key
      // the value is true, matching the constructor default.
      if (bundle.containsKey("isHideBottomBar")) {
        __isHideBottomBar = bundle.getBoolean("isHideBottomBar")
      } else {
        __isHideBottomBar = true
      }
      val __fromToolbar : Boolean
      if (bundle.containsKey("from_toolbar")) {
        __fromToolbar = bundle.getBoolean("from_toolbar")
      } else {
        __fromToolbar = false
      }
      val __fromWeb : Boolean
      if (bundle.containsKey("from_web")) {
        __fromWeb = bundle.getBoolean("from_web")
      } else {
        __fromWeb = false
      }
      val __url : String?
      if (bundle.containsKey("url")) {
        // A url key stored with a null value is rejected rather than turned into "". An explicit
        // null is therefore handled differently from a missing key.
        __url = bundle.getString("url")
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
        }
      } else {
        __url = ""
      }
      return SecureBrowserFragmentArgs(__isHideBottomBar, __fromToolbar, __fromWeb,
          __url)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SecureBrowserFragmentArgs {
      // Nullable because SavedStateHandle get returns a nullable value. Unlike a Bundle, the
      // handle can hold a null boolean, which is rejected below.
      val __isHideBottomBar : Boolean?
      if (savedStateHandle.contains("isHideBottomBar")) {
        __isHideBottomBar = savedStateHandle["isHideBottomBar"]
        if (__isHideBottomBar == null) {
          throw IllegalArgumentException("Argument \"isHideBottomBar\" of type boolean does not support null values")
        }
      } else {
        __isHideBottomBar = true
      }
      val __fromToolbar : Boolean?
      if (savedStateHandle.contains("from_toolbar")) {
        __fromToolbar = savedStateHandle["from_toolbar"]
        if (__fromToolbar == null) {
          throw IllegalArgumentException("Argument \"from_toolbar\" of type boolean does not support null values")
        }
      } else {
        __fromToolbar = false
      }
      val __fromWeb : Boolean?
      if (savedStateHandle.contains("from_web")) {
        __fromWeb = savedStateHandle["from_web"]
        if (__fromWeb == null) {
          throw IllegalArgumentException("Argument \"from_web\" of type boolean does not support null values")
        }
      } else {
        __fromWeb = false
      }
      val __url : String?
      if (savedStateHandle.contains("url")) {
        __url = savedStateHandle["url"]
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
        }
      } else {
        // Example: a handle that holds only from_web=true yields isHideBottomBar=true,
        // fromToolbar=false, fromWeb=true and url="".
        __url = ""
      }
      return SecureBrowserFragmentArgs(__isHideBottomBar, __fromToolbar, __fromWeb,
          __url)
    }
  }
}
