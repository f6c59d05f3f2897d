/*
 * Holds the four navigation arguments of the GDPR screen and converts them to and from a Bundle or
 * a SavedStateHandle. All four conversions use the same four keys. Both readers fall back to the
 * constructor defaults for an absent key (false, false, "show_gdrp_screen", true), so an empty
 * Bundle or handle gives an object equal to GDPRFragmentArgs(). A key present with a null value is
 * rejected with IllegalArgumentException rather than defaulted. The key names and defaults are
 * repeated in every method, so a change to one must be made in all of them.
 */
package com.auto.touch.cleaner.junk.ui.features.gdpr

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * As a data class, two instances with the same four values are equal, which makes a round trip
 * through toBundle and fromBundle comparable with ==.
 */
data class GDPRFragmentArgs(
    val interBanner: Boolean = false,
    val adBanner: Boolean = false,
    val event: String = "show_gdrp_screen",
    val isHideBottomBar: Boolean = true
) : NavArgs {
    /**
     * Writes every key, even when it holds its default, so fromBundle never has to fall back and
     * returns equal values.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("interBanner", this.interBanner)
        result.putBoolean("adBanner", this.adBanner)
        result.putString("event", this.event)
        result.putBoolean("isHideBottomBar", this.isHideBottomBar)
        return result
    }

    /**
     * Stores the same four keys as toBundle, so the result can be read back with
     * fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("interBanner", this.interBanner)
        result.set("adBanner", this.adBanner)
        result.set("event", this.event)
        result.set("isHideBottomBar", this.isHideBottomBar)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GDPRFragmentArgs {
            // The class loader is set before the first key lookup, because a bundle read from a
            // parcel is unpacked on first access.
            bundle.setClassLoader(GDPRFragmentArgs::class.java.classLoader)
            val result = GDPRFragmentArgs(
                interBanner = if (bundle.containsKey("interBanner")) bundle.getBoolean("interBanner") else false,
                adBanner = if (bundle.containsKey("adBanner")) bundle.getBoolean("adBanner") else false,
                event = if (bundle.containsKey("event")) {
                    // A present "event" key mapped to null throws instead of using the default;
                    // only a missing key gives "show_gdrp_screen".
                    val event = bundle.getString("event")
                        ?: throw IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value.")
                    event
                } else {
                    "show_gdrp_screen"
                },
                isHideBottomBar = if (bundle.containsKey("isHideBottomBar")) bundle.getBoolean("isHideBottomBar") else true
            )
            return result
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GDPRFragmentArgs {
            val result = GDPRFragmentArgs(
                interBanner = if (savedStateHandle.contains("interBanner")) {
                    // A boxed Boolean is read so that a stored null can be detected. For example,
                    // "adBanner" set to null throws, while a handle without "adBanner" yields
                    // false.
                    val interBanner = savedStateHandle.get<Boolean>("interBanner")
                    if (interBanner == null) {
                        throw IllegalArgumentException("Argument \"interBanner\" of type boolean does not support null values")
                    } else {
                        interBanner
                    }
                } else {
                    false
                },
                adBanner = if (savedStateHandle.contains("adBanner")) {
                    val adBanner = savedStateHandle.get<Boolean>("adBanner")
                    if (adBanner == null) {
                        throw IllegalArgumentException("Argument \"adBanner\" of type boolean does not support null values")
                    } else {
                        adBanner
                    }
                } else {
                    false
                },
                event = if (savedStateHandle.contains("event")) {
                    val event = savedStateHandle.get<String>("event")
                        ?: throw IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value")
                    event
                } else {
                    "show_gdrp_screen"
                },
                isHideBottomBar = if (savedStateHandle.contains("isHideBottomBar")) {
                    val isHideBottomBar = savedStateHandle.get<Boolean>("isHideBottomBar")
                    if (isHideBottomBar == null) {
                        throw IllegalArgumentException("Argument \"isHideBottomBar\" of type boolean does not support null values")
                    } else {
                        isHideBottomBar
                    }
                } else {
                    true
                }
            )
            return result
        }
    }
}
