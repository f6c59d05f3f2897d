/*
 * Holds the two boolean navigation arguments of the game booster screen and converts them to and
 * from a Bundle and a SavedStateHandle. Both directions use the keys "from_toolbar" and
 * "isHideBottomBar". When a key is missing, the readers fall back to false and true, the same
 * values as the constructor defaults. A round trip through either form therefore gives back an
 * equal instance.
 */
package com.auto.touch.cleaner.junk.ui.features.gamebooster

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GameBoosterFragmentArgs(
    val fromToolbar: Boolean = false,
    val isHideBottomBar: Boolean = true
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("from_toolbar", this.fromToolbar)
        result.putBoolean("isHideBottomBar", this.isHideBottomBar)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["from_toolbar"] = this.fromToolbar
        result["isHideBottomBar"] = this.isHideBottomBar
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GameBoosterFragmentArgs {
            // Setting the class loader first makes any later unparcelling of the bundle use this
            // class's loader.
            bundle.classLoader = GameBoosterFragmentArgs::class.java.classLoader
            val __fromToolbar : Boolean
            // An empty bundle yields fromToolbar = false and isHideBottomBar = true.
            if (bundle.containsKey("from_toolbar")) {
                __fromToolbar = bundle.getBoolean("from_toolbar")
            } else {
                __fromToolbar = false
            }
            val __isHideBottomBar : Boolean
            if (bundle.containsKey("isHideBottomBar")) {
                __isHideBottomBar = bundle.getBoolean("isHideBottomBar")
            } else {
                __isHideBottomBar = true
            }
            return GameBoosterFragmentArgs(__fromToolbar, __isHideBottomBar)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                GameBoosterFragmentArgs {
            val __fromToolbar : Boolean?
            if (savedStateHandle.contains("from_toolbar")) {
                __fromToolbar = savedStateHandle["from_toolbar"]
                // A key that is present but holds an explicit null is rejected with
                // IllegalArgumentException instead of falling back to the default.
                if (__fromToolbar == null) {
                    throw IllegalArgumentException("Argument \"from_toolbar\" of type boolean does not support null values")
                }
            } else {
                __fromToolbar = false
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
            return GameBoosterFragmentArgs(__fromToolbar, __isHideBottomBar)
        }
    }
}
