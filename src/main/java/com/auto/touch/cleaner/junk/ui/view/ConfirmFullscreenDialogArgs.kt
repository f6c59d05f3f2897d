/*
 * Carries the arguments of a fullscreen confirmation dialog between navigation destinations and
 * converts them to and from a Bundle and a SavedStateHandle under seven fixed string keys. The
 * writers and readers are paired: what toBundle writes, fromBundle reads, and the same holds for
 * the SavedStateHandle pair, so a key renamed in one of the four methods must be renamed in all of
 * them. Five values are required, and reading them throws IllegalArgumentException when they are
 * absent or null. The two booleans fall back to true when absent.
 */
package com.auto.touch.cleaner.junk.ui.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The defaults of true for isHideBottomBar and adBanner match the fallbacks used by both readers,
 * so a value built without them equals one read from input that lacks their keys.
 */
data class ConfirmFullscreenDialogArgs(
  val requestKey: String,
  val iconRes: Int,
  val title: String,
  val actionCancel: String,
  val actionConfirm: String,
  val isHideBottomBar: Boolean = true,
  val adBanner: Boolean = true
) : NavArgs {
  /**
   * Writes every field, including the defaulted booleans, so passing the result to fromBundle
   * gives back an equal object.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("requestKey", this.requestKey)
    result.putInt("iconRes", this.iconRes)
    result.putString("title", this.title)
    result.putString("actionCancel", this.actionCancel)
    result.putString("actionConfirm", this.actionConfirm)
    result.putBoolean("isHideBottomBar", this.isHideBottomBar)
    result.putBoolean("adBanner", this.adBanner)
    return result
  }

  /**
   * Stores the same keys as toBundle, so fromSavedStateHandle can rebuild an equal object from the
   * result.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("requestKey", this.requestKey)
    result.set("iconRes", this.iconRes)
    result.set("title", this.title)
    result.set("actionCancel", this.actionCancel)
    result.set("actionConfirm", this.actionConfirm)
    result.set("isHideBottomBar", this.isHideBottomBar)
    result.set("adBanner", this.adBanner)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ConfirmFullscreenDialogArgs {
      // The class loader is set before any read, so values in the bundle are unmarshalled with
      // this class's loader.
      bundle.classLoader = ConfirmFullscreenDialogArgs::class.java.classLoader
      val __requestKey : String?
      if (bundle.containsKey("requestKey")) {
        // The key can be present with a null value, so its presence alone does not prove the
        // argument is usable; the null check below rejects that case.
        __requestKey = bundle.getString("requestKey")
        if (__requestKey == null) {
          throw IllegalArgumentException("Argument \"requestKey\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"requestKey\" is missing and does not have an android:defaultValue")
      }
      val __iconRes : Int
      if (bundle.containsKey("iconRes")) {
        // There is no null check because getInt returns a primitive. If the key holds a value of
        // another type, getInt returns 0 instead of failing.
        __iconRes = bundle.getInt("iconRes")
      } else {
        throw IllegalArgumentException("Required argument \"iconRes\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __actionCancel : String?
      if (bundle.containsKey("actionCancel")) {
        __actionCancel = bundle.getString("actionCancel")
        if (__actionCancel == null) {
          throw IllegalArgumentException("Argument \"actionCancel\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"actionCancel\" is missing and does not have an android:defaultValue")
      }
      val __actionConfirm : String?
      if (bundle.containsKey("actionConfirm")) {
        __actionConfirm = bundle.getString("actionConfirm")
        if (__actionConfirm == null) {
          throw IllegalArgumentException("Argument \"actionConfirm\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"actionConfirm\" is missing and does not have an android:defaultValue")
      }
      val __isHideBottomBar : Boolean
      if (bundle.containsKey("isHideBottomBar")) {
        // If the key is absent, the value falls back to true. For example, a bundle without
        // "isHideBottomBar" yields isHideBottomBar = true.
        __isHideBottomBar = bundle.getBoolean("isHideBottomBar")
      } else {
        __isHideBottomBar = true
      }
      val __adBanner : Boolean
      if (bundle.containsKey("adBanner")) {
        __adBanner = bundle.getBoolean("adBanner")
      } else {
        __adBanner = true
      }
      return ConfirmFullscreenDialogArgs(__requestKey, __iconRes, __title, __actionCancel,
          __actionConfirm, __isHideBottomBar, __adBanner)
    }

    /**
     * This mirrors fromBundle but reads through the handle's generic getter. Because of that, Int
     * and Boolean come back nullable, and a stored null is rejected explicitly, even for the
     * defaulted booleans.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConfirmFullscreenDialogArgs {
      val __requestKey : String?
      if (savedStateHandle.contains("requestKey")) {
        __requestKey = savedStateHandle["requestKey"]
        if (__requestKey == null) {
          throw IllegalArgumentException("Argument \"requestKey\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"requestKey\" is missing and does not have an android:defaultValue")
      }
      val __iconRes : Int?
      if (savedStateHandle.contains("iconRes")) {
        __iconRes = savedStateHandle["iconRes"]
        if (__iconRes == null) {
          throw IllegalArgumentException("Argument \"iconRes\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"iconRes\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __actionCancel : String?
      if (savedStateHandle.contains("actionCancel")) {
        __actionCancel = savedStateHandle["actionCancel"]
        if (__actionCancel == null) {
          throw IllegalArgumentException("Argument \"actionCancel\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"actionCancel\" is missing and does not have an android:defaultValue")
      }
      val __actionConfirm : String?
      if (savedStateHandle.contains("actionConfirm")) {
        __actionConfirm = savedStateHandle["actionConfirm"]
        if (__actionConfirm == null) {
          throw IllegalArgumentException("Argument \"actionConfirm\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"actionConfirm\" is missing and does not have an android:defaultValue")
      }
      val __isHideBottomBar : Boolean?
      if (savedStateHandle.contains("isHideBottomBar")) {
        __isHideBottomBar = savedStateHandle["isHideBottomBar"]
        if (__isHideBottomBar == null) {
          throw IllegalArgumentException("Argument \"isHideBottomBar\" of type boolean does not support null values")
        }
      } else {
        // An absent key gives the same default as fromBundle. A key that is present but null
        // throws instead, as the check above shows.
        __isHideBottomBar = true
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
      // By this point every required value has passed its null check, so the nullable locals are
      // smart-cast to the non-null constructor types.
      return ConfirmFullscreenDialogArgs(__requestKey, __iconRes, __title, __actionCancel,
          __actionConfirm, __isHideBottomBar, __adBanner)
    }
  }
}
