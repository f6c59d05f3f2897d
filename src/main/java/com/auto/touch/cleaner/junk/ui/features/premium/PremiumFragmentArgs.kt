/*
 * Holds the three navigation arguments for the premium screen and converts them to and from a
 * Bundle or a SavedStateHandle under the same keys: "from", "adBanner" and "isHideBottomBar". Both
 * readers fall back to the constructor defaults when a key is absent. Both throw
 * IllegalArgumentException when a key they treat as non-null is present but holds null. Because
 * the writers store every field under the key the readers look for, writing an instance out and
 * reading it back gives an equal instance.
 */
package com.auto.touch.cleaner.junk.ui.features.premium

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PremiumFragmentArgs(
    public val from: String = "default",
    public val adBanner: Boolean = false,
    public val isHideBottomBar: Boolean = true,
) : NavArgs {

    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("from", this.from)
        result.putBoolean("adBanner", this.adBanner)
        result.putBoolean("isHideBottomBar", this.isHideBottomBar)
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("from", this.from)
        result.set("adBanner", this.adBanner)
        result.set("isHideBottomBar", this.isHideBottomBar)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): PremiumFragmentArgs {
            // The class loader is set before anything is read, so the bundle unparcels its
            // contents with this class's loader.
            bundle.classLoader = PremiumFragmentArgs::class.java.classLoader
            val __from : String
            if (bundle.containsKey("from")) {
                val from = bundle.getString("from")
                // A key that is present but mapped to null is rejected rather than replaced by the
                // default; only a missing key yields "default".
                if (from == null) {
                    throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.")
                } else {
                    __from = from
                }
            } else {
                __from = "default"
            }
            val __adBanner : Boolean
            if (bundle.containsKey("adBanner")) {
                // Bundle.getBoolean returns false when the key holds a value of another type, so a
                // mistyped entry reads as false instead of failing.
                __adBanner = bundle.getBoolean("adBanner")
            } else {
                __adBanner = false
            }
            val __isHideBottomBar : Boolean
            if (bundle.containsKey("isHideBottomBar")) {
                __isHideBottomBar = bundle.getBoolean("isHideBottomBar")
            } else {
                __isHideBottomBar = true
            }
            // For example, a bundle holding only adBanner=true yields
            // PremiumFragmentArgs("default", true, true).
            return PremiumFragmentArgs(__from, __adBanner, __isHideBottomBar)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PremiumFragmentArgs {
            val __from : String?
            if (savedStateHandle.contains("from")) {
                __from = savedStateHandle["from"]
                if (__from == null) {
                    throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value")
                }
            } else {
                __from = "default"
            }
            val __adBanner : Boolean?
            if (savedStateHandle.contains("adBanner")) {
                // Unlike the Bundle path, the booleans are read as nullable here, so a null stored
                // under the key throws instead of becoming false.
                __adBanner = savedStateHandle["adBanner"]
                if (__adBanner == null) {
                    throw IllegalArgumentException("Argument \"adBanner\" of type boolean does not support null values")
                }
            } else {
                __adBanner = false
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
            return PremiumFragmentArgs(__from, __adBanner, __isHideBottomBar)
        }
    }
}
