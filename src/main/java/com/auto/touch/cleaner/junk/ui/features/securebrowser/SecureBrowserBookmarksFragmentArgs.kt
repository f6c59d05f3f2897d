/*
 * Holds the two navigation flags for the bookmarks screen and converts them to and from a Bundle
 * or a SavedStateHandle. The keys are "isHideBottomBar" and "from_toolbar". An absent key falls
 * back to the constructor defaults, true and false. For example, a bundle holding only
 * from_toolbar=true yields (true, true). The handle path also throws when a key is present but its
 * value is null.
 */
package com.auto.touch.cleaner.junk.ui.features.securebrowser

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SecureBrowserBookmarksFragmentArgs(
    val isHideBottomBar: Boolean = true,
    val fromToolbar: Boolean = false
) : NavArgs {
    /**
     * toBundle always writes both keys, so fromBundle reads back the same values.
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putBoolean("isHideBottomBar", this.isHideBottomBar)
        __result.putBoolean("from_toolbar", this.fromToolbar)
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result["isHideBottomBar"] = this.isHideBottomBar
        __result["from_toolbar"] = this.fromToolbar
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SecureBrowserBookmarksFragmentArgs {
            // The bundle's class loader is set before any value is read from it.
            bundle.classLoader = SecureBrowserBookmarksFragmentArgs::class.java.classLoader
            val __isHideBottomBar: Boolean
            if (bundle.containsKey("isHideBottomBar")) {
                // Bundle.getBoolean returns false if the stored value is not a Boolean.
                __isHideBottomBar = bundle.getBoolean("isHideBottomBar")
            } else {
                __isHideBottomBar = true
            }
            val __from_toolbar: Boolean
            if (bundle.containsKey("from_toolbar")) {
                __from_toolbar = bundle.getBoolean("from_toolbar")
            } else {
                __from_toolbar = false
            }
            return SecureBrowserBookmarksFragmentArgs(__isHideBottomBar, __from_toolbar)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SecureBrowserBookmarksFragmentArgs {
            val __isHideBottomBar: Boolean?
            if (savedStateHandle.contains("isHideBottomBar")) {
                // The value is read through a nullable type, because a handle can store an
                // explicit null under a present key.
                __isHideBottomBar = savedStateHandle["isHideBottomBar"]
                if (__isHideBottomBar == null) {
                    throw IllegalArgumentException("Argument \"isHideBottomBar\" of type boolean does not support null values")
                }
            } else {
                // This default is used only when the key is absent, never when the stored value is
                // null.
                __isHideBottomBar = true
            }
            val __from_toolbar: Boolean?
            if (savedStateHandle.contains("from_toolbar")) {
                __from_toolbar = savedStateHandle["from_toolbar"]
                if (__from_toolbar == null) {
                    throw IllegalArgumentException("Argument \"from_toolbar\" of type boolean does not support null values")
                }
            } else {
                __from_toolbar = false
            }
            return SecureBrowserBookmarksFragmentArgs(__isHideBottomBar, __from_toolbar)
        }
    }
}
