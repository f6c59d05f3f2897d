/*
 * Carries the detail screen's arguments: a required packageName and an isHideBottomBar flag that
 * defaults to true. An instance can be written to a Bundle or a SavedStateHandle and read back
 * from either under the keys packageName and isHideBottomBar. Both readers apply the same default
 * to the flag. Both throw IllegalArgumentException when packageName is missing or null.
 */
package com.auto.touch.cleaner.junk.ui.features.permissions

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ConfidentialPermissionsDetailFragmentArgs(
    val packageName: String,
    val isHideBottomBar: Boolean = true
) : NavArgs {
    /**
     * These key strings must match the ones fromBundle reads; renaming a key on one side only
     * makes packageName look missing.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isHideBottomBar", this.isHideBottomBar)
        result.putString("packageName", this.packageName)
        return result
    }

    /**
     * Writes the same two keys as toBundle, so fromSavedStateHandle can read the result back
     * unchanged.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["isHideBottomBar"] = this.isHideBottomBar
        result["packageName"] = this.packageName
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfidentialPermissionsDetailFragmentArgs {
            bundle.classLoader = ConfidentialPermissionsDetailFragmentArgs::class.java.classLoader
            val __isHideBottomBar: Boolean
            // A missing flag falls back to true, the same as the constructor default; for example,
            // a bundle that holds only packageName yields isHideBottomBar = true.
            if (bundle.containsKey("isHideBottomBar")) {
                __isHideBottomBar = bundle.getBoolean("isHideBottomBar")
            } else {
                __isHideBottomBar = true
            }
            val __packageName: String?
            if (bundle.containsKey("packageName")) {
                __packageName = bundle.getString("packageName")
                // A key that is present but holds null is rejected apart from a missing key, so
                // each case throws with its own message.
                if (__packageName == null) {
                    throw IllegalArgumentException("Argument \"packageName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"packageName\" is missing and does not have an android:defaultValue")
            }
            return ConfidentialPermissionsDetailFragmentArgs(__packageName, __isHideBottomBar)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConfidentialPermissionsDetailFragmentArgs {
            // Declared as Boolean? because a SavedStateHandle can store null under a key, which
            // getBoolean on a Bundle never returns; a stored null throws instead of falling back
            // to the default.
            val __isHideBottomBar: Boolean?
            if (savedStateHandle.contains("isHideBottomBar")) {
                __isHideBottomBar = savedStateHandle["isHideBottomBar"]
                if (__isHideBottomBar == null) {
                    throw IllegalArgumentException("Argument \"isHideBottomBar\" of type boolean does not support null values")
                }
            } else {
                __isHideBottomBar = true
            }
            val __packageName: String?
            if (savedStateHandle.contains("packageName")) {
                __packageName = savedStateHandle["packageName"]
                if (__packageName == null) {
                    throw IllegalArgumentException("Argument \"packageName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"packageName\" is missing and does not have an android:defaultValue")
            }
            return ConfidentialPermissionsDetailFragmentArgs(__packageName, __isHideBottomBar)
        }
    }
}
