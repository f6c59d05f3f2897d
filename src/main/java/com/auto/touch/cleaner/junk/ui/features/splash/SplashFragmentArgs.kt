/*
 * Carries the splash screen's two navigation flags and converts them to and from a Bundle or a
 * SavedStateHandle under the keys isHideBottomBar and adBanner. The reading methods fall back to
 * the constructor defaults when a key is absent. For example, an empty bundle yields
 * isHideBottomBar true and adBanner false. toBundle and fromBundle round-trip the same values, as
 * do the two SavedStateHandle methods.
 */
package com.auto.touch.cleaner.junk.ui.features.splash

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SplashFragmentArgs(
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
        fun fromBundle(bundle: Bundle): SplashFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = SplashFragmentArgs::class.java.classLoader
            val isHideBottomBar: Boolean
            // The key check is needed because getBoolean alone returns false for a missing key,
            // which would contradict the true default here.
            if (bundle.containsKey("isHideBottomBar")) {
                isHideBottomBar = bundle.getBoolean("isHideBottomBar")
            } else {
                isHideBottomBar = true
            }

            val adBanner: Boolean
            if (bundle.containsKey("adBanner")) {
                adBanner = bundle.getBoolean("adBanner")
            } else {
                adBanner = false
            }

            return SplashFragmentArgs(isHideBottomBar, adBanner)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SplashFragmentArgs {
            val isHideBottomBar: Boolean
            if (savedStateHandle.contains("isHideBottomBar")) {
                // Unlike the Bundle path, a key that is present but holds null throws
                // IllegalArgumentException instead of taking the default.
                isHideBottomBar = savedStateHandle.get<Boolean>("isHideBottomBar")
                    ?: throw IllegalArgumentException("Argument \"isHideBottomBar\" of type boolean does not support null values")
            } else {
                isHideBottomBar = true
            }

            val adBanner: Boolean
            if (savedStateHandle.contains("adBanner")) {
                adBanner = savedStateHandle.get<Boolean>("adBanner")
                    ?: throw IllegalArgumentException("Argument \"adBanner\" of type boolean does not support null values")
            } else {
                adBanner = false
            }

            return SplashFragmentArgs(isHideBottomBar, adBanner)
        }
    }
}
