/*
 * Holds the navigation arguments of the big-files screen and converts them to and from a Bundle or
 * a SavedStateHandle. Each of the four values has a default, and the same default is used when its
 * key is missing. Two properties are stored under snake_case keys, from_push and from_wizard, so
 * any code that reads the raw Bundle must use those keys. fromSavedStateHandle rejects a key that
 * is present but holds null, whereas a missing key falls back to its default.
 */
package com.auto.touch.cleaner.junk.ui.features.bigfiles

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The defaults here must match those in both fromBundle and fromSavedStateHandle, or arguments
 * built in code and arguments read back would differ.
 */
data class BigFilesFragmentArgs(

    val isHideBottomBar: Boolean = true,

    val fromPush: Boolean = false,

    val fromWizard: Boolean = false,

    val notificationId: Int = -1
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isHideBottomBar", this.isHideBottomBar)
        // The key differs from the property name. It must stay the same string in all four
        // conversion methods.
        result.putBoolean("from_push", this.fromPush)
        result.putBoolean("from_wizard", this.fromWizard)
        result.putInt("notificationId", this.notificationId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["isHideBottomBar"] = this.isHideBottomBar
        result["from_push"] = this.fromPush
        result["from_wizard"] = this.fromWizard
        result["notificationId"] = this.notificationId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BigFilesFragmentArgs {
            // Sets the class loader before any value is read, so values are read with the loader
            // that loaded this class.
            bundle.classLoader = BigFilesFragmentArgs::class.java.classLoader
            val __isHideBottomBar: Boolean
            if (bundle.containsKey("isHideBottomBar")) {
                __isHideBottomBar = bundle.getBoolean("isHideBottomBar")
            } else {
                // A missing key yields the constructor default. A present key is read as is, so
                // the value false is kept.
                __isHideBottomBar = true
            }
            val __fromPush: Boolean
            if (bundle.containsKey("from_push")) {
                __fromPush = bundle.getBoolean("from_push")
            } else {
                __fromPush = false
            }
            val __fromWizard: Boolean
            if (bundle.containsKey("from_wizard")) {
                __fromWizard = bundle.getBoolean("from_wizard")
            } else {
                __fromWizard = false
            }
            val __notificationId: Int
            if (bundle.containsKey("notificationId")) {
                __notificationId = bundle.getInt("notificationId")
            } else {
                // -1 is the value for "no notification id" whenever the key is absent.
                __notificationId = -1
            }
            return BigFilesFragmentArgs(__isHideBottomBar, __fromPush, __fromWizard, __notificationId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BigFilesFragmentArgs {
            val __isHideBottomBar : Boolean?
            if (savedStateHandle.contains("isHideBottomBar")) {
                // The typed get is unchecked, so a value of another type under this key is not
                // caught here.
                __isHideBottomBar = savedStateHandle["isHideBottomBar"]
                if (__isHideBottomBar == null) {
                    // A key mapped to null fails rather than falling back to true. Only a missing
                    // key gets the default.
                    throw IllegalArgumentException("Argument \"isHideBottomBar\" of type boolean does not support null values")
                }
            } else {
                __isHideBottomBar = true
            }
            val __fromPush : Boolean?
            if (savedStateHandle.contains("from_push")) {
                __fromPush = savedStateHandle["from_push"]
                if (__fromPush == null) {
                    throw IllegalArgumentException("Argument \"from_push\" of type boolean does not support null values")
                }
            } else {
                __fromPush = false
            }
            val __fromWizard : Boolean?
            if (savedStateHandle.contains("from_wizard")) {
                __fromWizard = savedStateHandle["from_wizard"]
                if (__fromWizard == null) {
                    throw IllegalArgumentException("Argument \"from_wizard\" of type boolean does not support null values")
                }
            } else {
                __fromWizard = false
            }
            val __notificationId : Int?
            if (savedStateHandle.contains("notificationId")) {
                __notificationId = savedStateHandle["notificationId"]
                if (__notificationId == null) {
                    throw IllegalArgumentException("Argument \"notificationId\" of type integer does not support null values")
                }
            } else {
                __notificationId = -1
            }
            return BigFilesFragmentArgs(__isHideBottomBar, __fromPush, __fromWizard, __notificationId)
        }
    }
}
