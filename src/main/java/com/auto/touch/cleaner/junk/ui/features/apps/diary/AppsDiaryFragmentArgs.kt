/*
 * Holds the single required Period navigation argument and moves it to and from a Bundle or a
 * SavedStateHandle under the key "period". Writing checks Period's class, not the value. It stores
 * the argument as Parcelable if the class allows, otherwise as Serializable, and otherwise throws
 * UnsupportedOperationException. Reading does the same type check, then rejects a missing key or a
 * null value with IllegalArgumentException, so a built instance always has a non-null period.
 */
package com.auto.touch.cleaner.junk.ui.features.apps.diary

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.auto.touch.cleaner.junk.model.enums.Period
import java.io.Serializable

data class AppsDiaryFragmentArgs(
  val period: Period
) : NavArgs {
  /**
   * Parcelable is tested first, so a type implementing both interfaces is stored as Parcelable.
   * The suppression covers casts that the isAssignableFrom test guards at runtime.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(Period::class.java)) {
      result.putParcelable("period", this.period as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Period::class.java)) {
      result.putSerializable("period", this.period as Serializable)
    } else {
      throw UnsupportedOperationException(Period::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same "period" key that fromSavedStateHandle reads back.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Period::class.java)) {
      result.set("period", this.period as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Period::class.java)) {
      result.set("period", this.period as Serializable)
    } else {
      throw UnsupportedOperationException(Period::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AppsDiaryFragmentArgs {
      // Setting this class loader lets the bundle unmarshal classes from this app when the value
      // is read.
      bundle.setClassLoader(AppsDiaryFragmentArgs::class.java.classLoader)
      val __period : Period?
      if (bundle.containsKey("period")) {
        if (Parcelable::class.java.isAssignableFrom(Period::class.java) ||
            Serializable::class.java.isAssignableFrom(Period::class.java)) {
          // The stored object is cast to Period?, so a value of another type under this key throws
          // ClassCastException.
          __period = bundle.get("period") as Period?
        } else {
          throw UnsupportedOperationException(Period::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key present with a null value is rejected just like a missing key, only with a
        // different message.
        if (__period == null) {
          throw IllegalArgumentException("Argument \"period\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"period\" is missing and does not have an android:defaultValue")
      }
      return AppsDiaryFragmentArgs(__period)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AppsDiaryFragmentArgs {
      val __period : Period?
      if (savedStateHandle.contains("period")) {
        if (Parcelable::class.java.isAssignableFrom(Period::class.java) ||
            Serializable::class.java.isAssignableFrom(Period::class.java)) {
          // Mirrors fromBundle but reads through the typed get of SavedStateHandle. No class
          // loader step is done here.
          __period = savedStateHandle.get<Period?>("period")
        } else {
          throw UnsupportedOperationException(Period::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__period == null) {
          throw IllegalArgumentException("Argument \"period\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"period\" is missing and does not have an android:defaultValue")
      }
      return AppsDiaryFragmentArgs(__period)
    }
  }
}
