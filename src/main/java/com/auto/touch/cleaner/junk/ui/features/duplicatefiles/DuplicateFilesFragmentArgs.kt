/*
 * Carries two options for the duplicate files screen, fromWizard and isHideBottomBar, and converts
 * them to and from a Bundle or a SavedStateHandle. The two writers and the two companion readers
 * share the keys from_wizard and isHideBottomBar and the defaults false and true. These must stay
 * in step with the constructor. In both readers a missing key means the default.
 */
package com.auto.touch.cleaner.junk.ui.features.duplicatefiles

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DuplicateFilesFragmentArgs(
    public val fromWizard: Boolean = false,
    public val isHideBottomBar: Boolean = true
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("from_wizard", this.fromWizard)
        result.putBoolean("isHideBottomBar", this.isHideBottomBar)
        return result
    }

    /**
     * Holds the same two keys as toBundle so that fromSavedStateHandle reads them back unchanged.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("from_wizard", this.fromWizard)
        result.set("isHideBottomBar", this.isHideBottomBar)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): DuplicateFilesFragmentArgs {
            bundle.classLoader = DuplicateFilesFragmentArgs::class.java.classLoader
            // Absent keys fall back to the constructor defaults; for example an empty Bundle gives
            // fromWizard false and isHideBottomBar true.
            val __fromWizard : Boolean
            if (bundle.containsKey("from_wizard")) {
                __fromWizard = bundle.getBoolean("from_wizard")
            } else {
                __fromWizard = false
            }
            val __isHideBottomBar : Boolean
            if (bundle.containsKey("isHideBottomBar")) {
                __isHideBottomBar = bundle.getBoolean("isHideBottomBar")
            } else {
                __isHideBottomBar = true
            }
            return DuplicateFilesFragmentArgs(__fromWizard, __isHideBottomBar)
        }

        /**
         * Unlike fromBundle, a key that is present but holds null throws IllegalArgumentException
         * instead of taking the default.
         */
        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DuplicateFilesFragmentArgs {
            val __fromWizard : Boolean?
            if (savedStateHandle.contains("from_wizard")) {
                __fromWizard = savedStateHandle["from_wizard"]
                if (__fromWizard == null) {
                    throw IllegalArgumentException("Argument \"from_wizard\" of type boolean does not support null values")
                }
            } else {
                __fromWizard = false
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
            // Both locals are non-null here, which lets their nullable types pass to the non-null
            // constructor parameters.
            return DuplicateFilesFragmentArgs(__fromWizard, __isHideBottomBar)
        }
    }
}
