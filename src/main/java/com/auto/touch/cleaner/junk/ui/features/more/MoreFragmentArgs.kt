/*
 * Holds the screen's two navigation arguments, adBanner (default true) and isHideBottomBar
 * (default false), and converts them to and from a Bundle or a SavedStateHandle under keys that
 * match the property names. Both readers fall back to a property's default when its key is absent,
 * so an empty Bundle yields MoreFragmentArgs(true, false).
 */
package com.auto.touch.cleaner.junk.ui.features.more

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MoreFragmentArgs(
    val adBanner: Boolean = true,
    val isHideBottomBar: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("adBanner", this.adBanner)
        result.putBoolean("isHideBottomBar", this.isHideBottomBar)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("adBanner", this.adBanner)
        result.set("isHideBottomBar", this.isHideBottomBar)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MoreFragmentArgs {
            bundle.classLoader = MoreFragmentArgs::class.java.classLoader
            val __adBanner : Boolean
            // The containsKey check matters because getBoolean returns false for a missing key,
            // which would replace adBanner's default of true.
            if (bundle.containsKey("adBanner")) {
                __adBanner = bundle.getBoolean("adBanner")
            } else {
                __adBanner= true
            }
            val __isHideBottomBar : Boolean
            if (bundle.containsKey("isHideBottomBar")) {
                __isHideBottomBar = bundle.getBoolean("isHideBottomBar")
            } else {
                __isHideBottomBar= false
            }
            return MoreFragmentArgs(__adBanner, __isHideBottomBar)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MoreFragmentArgs {
            val __adBanner : Boolean?
            if (savedStateHandle.contains("adBanner")) {
                // A key that is present but holds null is not given the default. It is rejected
                // with IllegalArgumentException instead.
                __adBanner = savedStateHandle["adBanner"]
                if (__adBanner == null) {
                    throw IllegalArgumentException("Argument \"adBanner\" of type boolean does not support null values")
                }
            } else {
                __adBanner= true
            }
            val __isHideBottomBar : Boolean?
            if (savedStateHandle.contains("isHideBottomBar")) {
                __isHideBottomBar = savedStateHandle["isHideBottomBar"]
                if (__isHideBottomBar == null) {
                    throw IllegalArgumentException("Argument \"isHideBottomBar\" of type boolean does not support null values")
                }
            } else {
                __isHideBottomBar= false
            }
            return MoreFragmentArgs(__adBanner, __isHideBottomBar)
        }
    }
}
