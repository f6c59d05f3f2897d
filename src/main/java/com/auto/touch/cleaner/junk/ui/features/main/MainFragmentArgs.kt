/*
 * Carries the three navigation arguments of the main screen, each with a default, and converts
 * them to and from a Bundle or a SavedStateHandle under the same three string keys. Both readers
 * fall back to the default when a key is absent, so an empty Bundle yields interBanner=true,
 * event="click_gdrp_button" and adBanner=true. A key that is present but holds null is rejected
 * with IllegalArgumentException instead of falling back.
 */
package com.auto.touch.cleaner.junk.ui.features.main

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MainFragmentArgs(
    val interBanner: Boolean = true,
    val event: String = "click_gdrp_button",
    val adBanner: Boolean = true
) : NavArgs {

    /**
     * Writes every field, defaults included, so reading the Bundle back with fromBundle returns an
     * equal instance.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putBoolean("interBanner", interBanner)
        putString("event", event)
        putBoolean("adBanner", adBanner)
    }

    /**
     * Uses the same keys as toBundle, which fromSavedStateHandle reads back.
     */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("interBanner", interBanner)
        set("event", event)
        set("adBanner", adBanner)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MainFragmentArgs {
            // Sets the class loader before any value is read from the Bundle.
            bundle.classLoader = MainFragmentArgs::class.java.classLoader
            return MainFragmentArgs(
                if (bundle.containsKey("interBanner")) bundle.getBoolean("interBanner") else true,
                if (bundle.containsKey("event")) {
                    // A present "event" key with a null value throws, while a missing key gives
                    // the default.
                    bundle.getString("event") ?: throw IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value.")
                } else {
                    "click_gdrp_button"
                },
                if (bundle.containsKey("adBanner")) bundle.getBoolean("adBanner") else true
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MainFragmentArgs {
            return MainFragmentArgs(
                if (savedStateHandle.contains("interBanner")) {
                    // Unlike the Bundle path, where getBoolean cannot return null, the handle can
                    // hold null under a Boolean key, so that case throws.
                    savedStateHandle.get<Boolean>("interBanner")
                        ?: throw IllegalArgumentException("Argument \"interBanner\" of type boolean does not support null values")
                } else {
                    true
                },
                if (savedStateHandle.contains("event")) {
                    savedStateHandle.get<String>("event")
                        ?: throw IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value")
                } else {
                    "click_gdrp_button"
                },
                if (savedStateHandle.contains("adBanner")) {
                    savedStateHandle.get<Boolean>("adBanner")
                        ?: throw IllegalArgumentException("Argument \"adBanner\" of type boolean does not support null values")
                } else {
                    true
                }
            )
        }
    }
}
