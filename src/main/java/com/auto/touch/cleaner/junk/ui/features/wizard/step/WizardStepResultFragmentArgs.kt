/*
 * Carries the six navigation arguments of the wizard step result screen and converts them to and
 * from a Bundle and a SavedStateHandle. The two readers apply the same rules. fromStep and
 * isSkipped are required, title and details fall back to empty strings, isHideBottomBar falls back
 * to true and adBanner to false. The two writers always store all six keys, so reading back what
 * they wrote gives an equal object. The key strings must therefore stay identical across all four
 * methods.
 */
package com.auto.touch.cleaner.junk.ui.features.wizard.step

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Structure for passing arguments to [WizardStepResultFragment]
 */
data class WizardStepResultFragmentArgs(
        val fromStep: Int,
        val isSkipped: Boolean,
        val title: String = "",
        val details: String = "",
        val isHideBottomBar: Boolean = true,
        val adBanner: Boolean = false,
) : NavArgs {

        companion object {

                /**
                 * Builds the args from a navigation Bundle. Each key is checked with containsKey
                 * first, so an absent optional key gets its default while an absent required key
                 * throws IllegalArgumentException.
                 */
                @JvmStatic
                fun fromBundle(bundle: Bundle): WizardStepResultFragmentArgs {
                        // The class loader is set before any key is read, so contents unparceled
                        // on first access are resolved with this class's loader.
                        bundle.classLoader = WizardStepResultFragmentArgs::class.java.classLoader
                        return WizardStepResultFragmentArgs(
                                title = if (bundle.containsKey("title")) {
                                        // A key that is present but holds null is rejected rather
                                        // than defaulted. A bundle mapping title to null throws,
                                        // while a bundle without title yields "".
                                        bundle.getString("title") ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                                } else {
                                        ""
                                },
                                details = if (bundle.containsKey("details")) {
                                        bundle.getString("details") ?: throw IllegalArgumentException("Argument \"details\" is marked as non-null but was passed a null value.")
                                } else {
                                        ""
                                },
                                fromStep = if (bundle.containsKey("fromStep")) {
                                        // getInt is reached only after containsKey succeeds, so
                                        // its fallback of 0 is never returned for a missing key.
                                        bundle.getInt("fromStep")
                                } else {
                                        // Neither fromStep nor isSkipped has a default, so
                                        // navigating here without both fails while the arguments
                                        // are parsed.
                                        throw IllegalArgumentException("Required argument \"fromStep\" is missing and does not have an android:defaultValue")
                                },
                                isSkipped = if (bundle.containsKey("isSkipped")) {
                                        bundle.getBoolean("isSkipped")
                                } else {
                                        throw IllegalArgumentException("Required argument \"isSkipped\" is missing and does not have an android:defaultValue")
                                },
                                isHideBottomBar = if (bundle.containsKey("isHideBottomBar")) {
                                        // An omitted isHideBottomBar reads as true, the same
                                        // default the constructor uses.
                                        bundle.getBoolean("isHideBottomBar")
                                } else {
                                        true
                                },
                                adBanner = if (bundle.containsKey("adBanner")) {
                                        bundle.getBoolean("adBanner")
                                } else {
                                        false
                                },
                        )
                }

                /**
                 * Follows the same key rules as fromBundle. SavedStateHandle.get returns nullable
                 * values, so even the Int and Boolean arguments need an explicit null check, and a
                 * stored null for fromStep throws instead of becoming 0.
                 */
                @JvmStatic
                fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WizardStepResultFragmentArgs = WizardStepResultFragmentArgs(
                        title = if (savedStateHandle.contains("title")) {
                                savedStateHandle.get<String>("title") ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
                        } else {
                                ""
                        },
                        details = if (savedStateHandle.contains("details")) {
                                savedStateHandle.get<String>("details") ?: throw IllegalArgumentException("Argument \"details\" is marked as non-null but was passed a null value")
                        } else {
                                ""
                        },
                        fromStep = if (savedStateHandle.contains("fromStep")) {
                                savedStateHandle.get<Int>("fromStep") ?: throw IllegalArgumentException("Argument \"fromStep\" of type integer does not support null values")
                        } else {
                                throw IllegalArgumentException("Required argument \"fromStep\" is missing and does not have an android:defaultValue")
                        },
                        isSkipped = if (savedStateHandle.contains("isSkipped")) {
                                savedStateHandle.get<Boolean>("isSkipped") ?: throw IllegalArgumentException("Argument \"isSkipped\" of type boolean does not support null values")
                        } else {
                                throw IllegalArgumentException("Required argument \"isSkipped\" is missing and does not have an android:defaultValue")
                        },
                        isHideBottomBar = if (savedStateHandle.contains("isHideBottomBar")) {
                                savedStateHandle.get<Boolean>("isHideBottomBar") ?: throw IllegalArgumentException("Argument \"isHideBottomBar\" of type boolean does not support null values")
                        } else {
                                true
                        },
                        adBanner = if (savedStateHandle.contains("adBanner")) {
                                savedStateHandle.get<Boolean>("adBanner") ?: throw IllegalArgumentException("Argument \"adBanner\" of type boolean does not support null values")
                        } else {
                                false
                        },
                )
        }

        /**
         * Always writes every key, including defaulted ones, so fromBundle(toBundle()) never
         * reaches the missing-argument branches and returns an equal instance.
         */
        fun toBundle(): Bundle = Bundle().apply {
                putString("title", this@WizardStepResultFragmentArgs.title)
                putString("details", this@WizardStepResultFragmentArgs.details)
                putInt("fromStep", this@WizardStepResultFragmentArgs.fromStep)
                putBoolean("isSkipped", this@WizardStepResultFragmentArgs.isSkipped)
                putBoolean("isHideBottomBar", this@WizardStepResultFragmentArgs.isHideBottomBar)
                putBoolean("adBanner", this@WizardStepResultFragmentArgs.adBanner)
        }

        /**
         * Mirrors toBundle for a SavedStateHandle. The keys must match the ones
         * fromSavedStateHandle reads.
         */
        fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
                set("title", this@WizardStepResultFragmentArgs.title)
                set("details", this@WizardStepResultFragmentArgs.details)
                set("fromStep", this@WizardStepResultFragmentArgs.fromStep)
                set("isSkipped", this@WizardStepResultFragmentArgs.isSkipped)
                set("isHideBottomBar", this@WizardStepResultFragmentArgs.isHideBottomBar)
                set("adBanner", this@WizardStepResultFragmentArgs.adBanner)
        }
}
