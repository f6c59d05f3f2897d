/*
 * Carries the file manager screen's three navigation arguments: an optional Uri and two flags that
 * default to true. toBundle and toSavedStateHandle write them under the keys "data", "adBanner"
 * and "isHideBottomBar", and fromBundle and fromSavedStateHandle read them back under those same
 * keys. A key that is absent on read falls back to the same default the constructor uses.
 */
package com.auto.touch.cleaner.junk.ui.features.filemanager

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class FileManagerFragmentArgs(
    val data: Uri? = null,
    val adBanner: Boolean = true,
    val isHideBottomBar: Boolean = true,
) : NavArgs {

  fun toBundle(): Bundle {
    val result =
        Bundle().apply {
          // android.net.Uri implements Parcelable, so this first branch is the one taken and the
          // Uri is stored as a Parcelable, including when it is null.
          if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            putParcelable("data", this@FileManagerFragmentArgs.data)
          } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
            putSerializable("data", this@FileManagerFragmentArgs.data as Serializable)
          }
          putBoolean("adBanner", this@FileManagerFragmentArgs.adBanner)
          putBoolean("isHideBottomBar", this@FileManagerFragmentArgs.isHideBottomBar)
        }
    return result
  }

  /**
   * Writes the same keys and values as toBundle, but into a SavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result =
        SavedStateHandle().apply {
          if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            set("data", this@FileManagerFragmentArgs.data)
          } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
            set("data", this@FileManagerFragmentArgs.data as Serializable)
          }
          set("adBanner", this@FileManagerFragmentArgs.adBanner)
          set("isHideBottomBar", this@FileManagerFragmentArgs.isHideBottomBar)
        }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FileManagerFragmentArgs {
      // Sets the class loader before any read, so the Parcelable Uri can be unmarshalled from the
      // bundle.
      bundle.setClassLoader(FileManagerFragmentArgs::class.java.classLoader)
      val __data : Uri?
      if (bundle.containsKey("data")) {
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java) ||
            Serializable::class.java.isAssignableFrom(Uri::class.java)) {
          // A key that is present but mapped to null gives null data, the same result as a missing
          // key.
          __data = bundle.get("data") as Uri?
        } else {
          throw UnsupportedOperationException(Uri::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __data = null
      }
      val __adBanner : Boolean
      if (bundle.containsKey("adBanner")) {
        // Bundle.getBoolean returns false when the stored value is not a Boolean, so a stored null
        // reads as false here rather than failing.
        __adBanner = bundle.getBoolean("adBanner")
      } else {
        // A missing key means true, which matches the constructor default.
        __adBanner = true
      }
      val __isHideBottomBar : Boolean
      if (bundle.containsKey("isHideBottomBar")) {
        __isHideBottomBar = bundle.getBoolean("isHideBottomBar")
      } else {
        __isHideBottomBar = true
      }
      return FileManagerFragmentArgs(__data, __adBanner, __isHideBottomBar)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FileManagerFragmentArgs {
      val __data : Uri?
      if (savedStateHandle.contains("data")) {
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java) ||
            Serializable::class.java.isAssignableFrom(Uri::class.java)) {
          // As in fromBundle, a stored null yields null data.
          __data = savedStateHandle.get<Uri?>("data")
        } else {
          throw UnsupportedOperationException(Uri::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __data = null
      }
      val __adBanner : Boolean?
      if (savedStateHandle.contains("adBanner")) {
        __adBanner = savedStateHandle.get<Boolean?>("adBanner")
        // Unlike fromBundle, a key that is present but holds null is rejected with an exception
        // instead of being read as false.
        if (__adBanner == null) {
          throw IllegalArgumentException("Argument \"adBanner\" of type boolean does not support null values")
        }
      } else {
        __adBanner = true
      }
      val __isHideBottomBar : Boolean?
      if (savedStateHandle.contains("isHideBottomBar")) {
        __isHideBottomBar = savedStateHandle.get<Boolean?>("isHideBottomBar")
        if (__isHideBottomBar == null) {
          throw IllegalArgumentException("Argument \"isHideBottomBar\" of type boolean does not support null values")
        }
      } else {
        __isHideBottomBar = true
      }
      return FileManagerFragmentArgs(__data, __adBanner, __isHideBottomBar)
    }
  }
}
