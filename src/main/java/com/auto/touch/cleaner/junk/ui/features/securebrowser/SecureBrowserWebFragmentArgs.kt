/*
 * Holds the navigation arguments for the secure browser web screen, a required url plus two flags,
 * and converts them to and from a Bundle or a SavedStateHandle. Writers and readers share the
 * string keys "isHideBottomBar", "from_toolbar" and "url", so renaming one means changing it in
 * all four methods. Both readers fill in defaults for missing flags and throw
 * IllegalArgumentException when url is absent or stored as null.
 */
package com.auto.touch.cleaner.junk.ui.features.securebrowser

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The defaults here (true, false) are the same ones the readers apply when a flag key is missing,
 * so a round trip keeps the values.
 */
data class SecureBrowserWebFragmentArgs(
    val url: String,
    val isHideBottomBar: Boolean = true,
    val fromToolbar: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isHideBottomBar", isHideBottomBar)
        // The key is "from_toolbar" rather than the property name, and fromBundle and
        // fromSavedStateHandle read that exact string.
        result.putBoolean("from_toolbar", fromToolbar)
        result.putString("url", url)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isHideBottomBar", isHideBottomBar)
        result.set("from_toolbar", fromToolbar)
        result.set("url", url)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SecureBrowserWebFragmentArgs {
            // The class loader is set before any read, so unparcelling uses this class's loader.
            bundle.classLoader = SecureBrowserWebFragmentArgs::class.java.classLoader
            val __isHideBottomBar : Boolean
            // A missing flag falls back to its default, so a bundle holding only "url" gives
            // isHideBottomBar = true and fromToolbar = false.
            if (bundle.containsKey("isHideBottomBar")) {
                __isHideBottomBar = bundle.getBoolean("isHideBottomBar")
            } else {
                __isHideBottomBar = true
            }
            val __fromToolbar : Boolean
            if (bundle.containsKey("from_toolbar")) {
                __fromToolbar = bundle.getBoolean("from_toolbar")
            } else {
                __fromToolbar = false
            }
            if (bundle.containsKey("url")) {
                var url : String? = bundle.getString("url")
                // A present key whose value is null is still rejected, because url has no default.
                if (url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                }
                return SecureBrowserWebFragmentArgs(url,
                        __isHideBottomBar, __fromToolbar)
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SecureBrowserWebFragmentArgs {
            // These are nullable because the SavedStateHandle lookup returns a nullable value; a
            // stored null throws instead of falling back to the default.
            val __isHideBottomBar : Boolean?
            if (savedStateHandle.contains("isHideBottomBar")) {
                __isHideBottomBar = savedStateHandle["isHideBottomBar"]
                if (__isHideBottomBar == null) {
                    throw IllegalArgumentException("Argument \"isHideBottomBar\" of type boolean does not support null values")
                }
            } else {
                __isHideBottomBar = true
            }
            val __fromToolbar : Boolean?
            if (savedStateHandle.contains("from_toolbar")) {
                __fromToolbar = savedStateHandle["from_toolbar"]
                if (__fromToolbar == null) {
                    throw IllegalArgumentException("Argument \"from_toolbar\" of type boolean does not support null values")
                }
            } else {
                __fromToolbar = false
            }
            // This follows the same url contract as fromBundle: a missing key and a null value
            // both throw.
            if (savedStateHandle.contains("url")) {
                var url : String? = savedStateHandle["url"]
                if (url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
                }
                return SecureBrowserWebFragmentArgs(url,
                        __isHideBottomBar, __fromToolbar)
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
