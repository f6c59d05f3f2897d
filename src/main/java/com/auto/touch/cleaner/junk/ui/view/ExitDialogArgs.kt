/*
 * Holds the exit dialog's single argument, a required request key, and converts it to and from a
 * Bundle and a SavedStateHandle under the key "requestKey". Both readers throw
 * IllegalArgumentException when the key is absent or maps to null, because this argument has no
 * default. The writers store exactly what the readers expect, so the two pairs round-trip.
 */
package com.auto.touch.cleaner.junk.ui.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ExitDialogArgs(
  val requestKey: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("requestKey", this.requestKey)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("requestKey", this.requestKey)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ExitDialogArgs {
      // The class loader is set before reading, so values are unmarshalled with this class's
      // loader.
      bundle.classLoader = ExitDialogArgs::class.java.classLoader
      val __requestKey : String?
      if (bundle.containsKey("requestKey")) {
        // A present key holding a null string is rejected just like a missing key.
        __requestKey = bundle.getString("requestKey")
        if (__requestKey == null) {
          throw IllegalArgumentException("Argument \"requestKey\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"requestKey\" is missing and does not have an android:defaultValue")
      }
      return ExitDialogArgs(__requestKey)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ExitDialogArgs {
      val __requestKey : String?
      if (savedStateHandle.contains("requestKey")) {
        // The handle can hold null under a present key, so the value is checked after the presence
        // test.
        __requestKey = savedStateHandle["requestKey"]
        if (__requestKey == null) {
          throw IllegalArgumentException("Argument \"requestKey\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"requestKey\" is missing and does not have an android:defaultValue")
      }
      return ExitDialogArgs(__requestKey)
    }
  }
}
