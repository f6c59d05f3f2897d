/*
 * Holds three boolean navigation arguments for the spam blocker settings screen and converts them
 * to and from a Bundle or a SavedStateHandle. It uses the keys "from_toolbar", "adBanner" and
 * "isHideBottomBar". Whenever a key is absent, the defaults are false for fromToolbar and true for
 * the other two.
 */
package com.auto.touch.cleaner.junk.ui.features.spamblocker

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SpamBlockerSettingsFragmentArgs(
    val fromToolbar: Boolean = false,
    val adBanner: Boolean = true,
    val isHideBottomBar: Boolean = true,
) : NavArgs {
    /**
     * Writes all three values under the same keys that fromBundle reads, so a round trip returns
     * equal arguments.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("from_toolbar", this.fromToolbar)
        result.putBoolean("adBanner", this.adBanner)
        result.putBoolean("isHideBottomBar", this.isHideBottomBar)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["from_toolbar"] = this.fromToolbar
        result["adBanner"] = this.adBanner
        result["isHideBottomBar"] = this.isHideBottomBar
        return result
    }

    companion object Companion {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SpamBlockerSettingsFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = SpamBlockerSettingsFragmentArgs::class.java.classLoader
            val __fromToolbar : Boolean
            // Each key falls back to its default when missing. For example, an empty bundle yields
            // fromToolbar=false, adBanner=true, isHideBottomBar=true.
            if (bundle.containsKey("from_toolbar")) {
                __fromToolbar = bundle.getBoolean("from_toolbar")
            } else {
                __fromToolbar = false
            }
            val __adBanner : Boolean
            if (bundle.containsKey("adBanner")) {
                __adBanner = bundle.getBoolean("adBanner")
            } else {
                __adBanner = true
            }
            val __isHideBottomBar : Boolean
            if (bundle.containsKey("isHideBottomBar")) {
                __isHideBottomBar = bundle.getBoolean("isHideBottomBar")
            } else {
                __isHideBottomBar = true
            }
            return SpamBlockerSettingsFragmentArgs(__fromToolbar, __adBanner, __isHideBottomBar)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SpamBlockerSettingsFragmentArgs {
            val __fromToolbar : Boolean?
            if (savedStateHandle.contains("from_toolbar")) {
                // A key that is present with a null value throws IllegalArgumentException, while a
                // key that is absent takes its default. The other two keys are handled the same
                // way.
                __fromToolbar = savedStateHandle["from_toolbar"]
                if (__fromToolbar == null) {
                    throw IllegalArgumentException("Argument \"from_toolbar\" of type boolean does not support null values")
                }
            } else {
                __fromToolbar = false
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
            val __isHideBottomBar : Boolean?
            if (savedStateHandle.contains("isHideBottomBar")) {
                __isHideBottomBar = savedStateHandle["isHideBottomBar"]
                if (__isHideBottomBar == null) {
                    throw IllegalArgumentException("Argument \"isHideBottomBar\" of type boolean does not support null values")
                }
            } else {
                __isHideBottomBar = true
            }
            return SpamBlockerSettingsFragmentArgs(__fromToolbar, __adBanner, __isHideBottomBar)
        }
    }
}
