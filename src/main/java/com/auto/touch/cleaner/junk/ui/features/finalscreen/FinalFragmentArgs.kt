/*
 * Holds the navigation arguments for the final screen and converts them to and from a Bundle or a
 * SavedStateHandle, using the same seven string keys in both. The writers, toBundle and
 * toSavedStateHandle, always write every field. The readers, fromBundle and fromSavedStateHandle,
 * require only "fromMore". A missing optional key falls back to the constructor default: true for
 * the booleans and "" for the strings. Both readers throw IllegalArgumentException when "fromMore"
 * is absent or when a string key is present but holds null.
 */
package com.auto.touch.cleaner.junk.ui.features.finalscreen

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * fromMore is the only parameter without a default, so it is the only required argument. The
 * defaults here must match the fallbacks in both readers, or a container missing a key would yield
 * a different value than the constructor.
 */
data class FinalFragmentArgs(
    val fromMore: Boolean,
    val adBanner: Boolean = true,
    val isHideBottomBar: Boolean = true,
    val interBanner: Boolean = true,
    val title: String = "",
    val details: String = "",
    val eventNotRequired: String = ""
) : NavArgs {
    /**
     * Every field is written, defaults included, so a Bundle produced here always holds all seven
     * keys and fromBundle never takes its fallback branches on it.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("fromMore", this.fromMore)
        result.putBoolean("adBanner", this.adBanner)
        result.putBoolean("isHideBottomBar", this.isHideBottomBar)
        result.putBoolean("interBanner", this.interBanner)
        result.putString("title", this.title)
        result.putString("details", this.details)
        result.putString("eventNotRequired", this.eventNotRequired)
        return result
    }

    /**
     * Uses the same keys as toBundle; renaming a key in one writer without the matching reader
     * breaks the round trip.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["fromMore"] = this.fromMore
        result["adBanner"] = this.adBanner
        result["isHideBottomBar"] = this.isHideBottomBar
        result["interBanner"] = this.interBanner
        result["title"] = this.title
        result["details"] = this.details
        result["eventNotRequired"] = this.eventNotRequired
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FinalFragmentArgs {
            // The class loader is set before any value is read, so the bundle unparcels its
            // contents with this class's loader.
            bundle.classLoader = FinalFragmentArgs::class.java.classLoader
            val fromMore: Boolean
            // Bundle.getBoolean returns false for an absent key, so containsKey is the only way to
            // tell "missing" from "false". That check is what lets a missing fromMore reach the
            // throw below instead of silently becoming false.
            if (bundle.containsKey("fromMore")) {
                fromMore = bundle.getBoolean("fromMore")
                // An absent key gives true, the same as the constructor default.
                val adBanner: Boolean = if (bundle.containsKey("adBanner")) {
                    bundle.getBoolean("adBanner")
                } else {
                    true
                }

                val isHideBottomBar: Boolean = if (bundle.containsKey("isHideBottomBar")) {
                    bundle.getBoolean("isHideBottomBar")
                } else {
                    true
                }

                val interBanner: Boolean = if (bundle.containsKey("interBanner")) {
                    bundle.getBoolean("interBanner")
                } else {
                    true
                }
                val title: String = if (bundle.containsKey("title")) {
                    // A key that is present but holds null throws, while an absent key gives "".
                    // For example, putString("title", null) throws here, but a bundle with no
                    // "title" key yields an empty title.
                    bundle.getString("title") ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                }

                val localDetails = if (bundle.containsKey("details")) {
                    bundle.getString("details") ?: throw IllegalArgumentException("Argument \"details\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                }

                val eventNotRequired: String = if (bundle.containsKey("eventNotRequired")) {
                    bundle.getString("eventNotRequired") ?: throw IllegalArgumentException("Argument \"eventNotRequired\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                }

                return FinalFragmentArgs(fromMore, adBanner, isHideBottomBar, interBanner, title, localDetails, eventNotRequired)
            } else {
                throw IllegalArgumentException("Required argument \"fromMore\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FinalFragmentArgs {
            val fromMore: Boolean
            // SavedStateHandle.get returns a nullable boxed value, so a stored null Boolean throws
            // here rather than being read as false.
            if (savedStateHandle.contains("fromMore")) {
                fromMore = savedStateHandle.get<Boolean>("fromMore")
                    ?: throw IllegalArgumentException("Argument \"fromMore\" of type boolean does not support null values")

                val adBanner: Boolean = if (savedStateHandle.contains("adBanner")) {
                    savedStateHandle.get<Boolean>("adBanner")
                        ?: throw IllegalArgumentException("Argument \"adBanner\" of type boolean does not support null values")
                } else {
                    true
                }

                val isHideBottomBar: Boolean = if (savedStateHandle.contains("isHideBottomBar")) {
                    savedStateHandle.get<Boolean>("isHideBottomBar")
                        ?: throw IllegalArgumentException("Argument \"isHideBottomBar\" of type boolean does not support null values")
                } else {
                    true
                }

                val interBanner: Boolean = if (savedStateHandle.contains("interBanner")) {
                    savedStateHandle.get<Boolean>("interBanner")
                        ?: throw IllegalArgumentException("Argument \"interBanner\" of type boolean does not support null values")
                } else {
                    true
                }

                val title: String = if (savedStateHandle.contains("title")) {
                    savedStateHandle.get<String>("title")
                        ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
                } else {
                    ""
                }

                val localDetails: String = if (savedStateHandle.contains("details")) {
                    savedStateHandle.get<String>("details")
                        ?: throw IllegalArgumentException("Argument \"details\" is marked as non-null but was passed a null value")
                } else {
                    ""
                }

                val eventNotRequired: String = if (savedStateHandle.contains("eventNotRequired")) {
                    savedStateHandle.get<String>("eventNotRequired")
                        ?: throw IllegalArgumentException("Argument \"eventNotRequired\" is marked as non-null but was passed a null value")
                } else {
                    ""
                }

                // Arguments are passed by position and must follow the constructor's parameter
                // order; swapping two booleans would compile and silently mix them up.
                return FinalFragmentArgs(fromMore, adBanner, isHideBottomBar, interBanner, title, localDetails, eventNotRequired)
            } else {
                throw IllegalArgumentException("Required argument \"fromMore\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
