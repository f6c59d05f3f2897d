/*
 * Carries one boolean navigation argument, isHideBottomBar, defaulting to true, and converts it to
 * and from a Bundle or a SavedStateHandle under the same key. Each from method reverses its
 * matching to method, and a missing key in either source yields the default.
 */
package com.auto.touch.cleaner.junk.ui.features.about

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AboutFragmentArgs(
    val isHideBottomBar: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putBoolean("isHideBottomBar", this.isHideBottomBar)
        return bundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val savedStateHandle = SavedStateHandle()
        savedStateHandle.set("isHideBottomBar", this.isHideBottomBar)
        return savedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AboutFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = AboutFragmentArgs::class.java.classLoader
            val __isHideBottomBar: Boolean
            if (bundle.containsKey("isHideBottomBar")) {
                __isHideBottomBar = bundle.getBoolean("isHideBottomBar")
            } else {
                // An absent key falls back to the same default as the constructor, so an empty
                // bundle gives isHideBottomBar = true.
                __isHideBottomBar = true
            }
            return AboutFragmentArgs(
                isHideBottomBar = __isHideBottomBar
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AboutFragmentArgs {
            val __isHideBottomBar: Boolean?
            if (savedStateHandle.contains("isHideBottomBar")) {
                __isHideBottomBar = savedStateHandle["isHideBottomBar"]
                // A key that is present but holds null is rejected rather than defaulted: an empty
                // handle gives true, while one with the key set to null throws.
                if (__isHideBottomBar == null) {
                    throw IllegalArgumentException("Argument \"isHideBottomBar\" of type boolean does not support null values")
                }
            } else {
                __isHideBottomBar = true
            }
            return AboutFragmentArgs(
                isHideBottomBar = __isHideBottomBar
            )
        }
    }
}
