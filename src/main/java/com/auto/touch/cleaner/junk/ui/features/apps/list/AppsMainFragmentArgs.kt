/*
 * Holds the apps screen's four navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle. Both forms use the same keys. Two of the keys are snake case (from_push,
 * from_wizard) while the properties are camel case, so any code that builds these arguments by
 * hand must use the exact strings here. When a key is missing, the readers fall back to the
 * constructor defaults: true, false, false and -1. Only the SavedStateHandle reader rejects a key
 * that is present with a null value.
 */
package com.auto.touch.cleaner.junk.ui.features.apps.list

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * A notificationId of -1 means there is no notification to cancel, which is how AppsMainFragment
 * tests it.
 */
data class AppsMainFragmentArgs(
        val isHideBottomBar: Boolean = true,

        val fromPush: Boolean = false,

        val fromWizard: Boolean = false,

        val notificationId: Int = -1,

    ) : NavArgs {

    /**
     * All four values are written, defaults included. For example, AppsMainFragmentArgs(fromPush =
     * true).toBundle() holds from_push true and notificationId -1, and fromBundle turns it back
     * into an equal object.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isHideBottomBar", this.isHideBottomBar)
        result.putBoolean("from_push", this.fromPush)
        result.putBoolean("from_wizard", this.fromWizard)
        result.putInt("notificationId", this.notificationId)
        return result
    }

    /**
     * Uses the same keys as toBundle, so either form carries identical fields.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isHideBottomBar", this.isHideBottomBar)
        result.set("from_push", this.fromPush)
        result.set("from_wizard", this.fromWizard)
        result.set("notificationId", this.notificationId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AppsMainFragmentArgs {
            bundle.setClassLoader(AppsMainFragmentArgs::class.java.classLoader)
            val __isHideBottomBar: Boolean
            // Each key is checked on its own. A bundle holding only from_push therefore yields
            // isHideBottomBar true, fromWizard false and notificationId -1.
            if (bundle.containsKey("isHideBottomBar")) {
                // If the key is present but does not hold a Boolean, Bundle.getBoolean returns
                // false rather than failing.
                __isHideBottomBar = bundle.getBoolean("isHideBottomBar")
            } else {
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
                __notificationId = -1
            }
            return AppsMainFragmentArgs(__isHideBottomBar, __fromPush, __fromWizard, __notificationId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AppsMainFragmentArgs {
            // The local is nullable so that a null stored under a present key can be caught below.
            val __isHideBottomBar : Boolean?
            if (savedStateHandle.contains("isHideBottomBar")) {
                __isHideBottomBar = savedStateHandle["isHideBottomBar"]
                // A key stored with a null value throws instead of falling back to the default;
                // only a missing key gets the default.
                if (__isHideBottomBar == null) {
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
                // This follows the same pattern for notificationId: a missing key gives -1, and a
                // present null throws.
                __notificationId = savedStateHandle["notificationId"]
                if (__notificationId == null) {
                    throw IllegalArgumentException("Argument \"notificationId\" of type integer does not support null values")
                }
            } else {
                __notificationId = -1
            }
            // After the null checks, smart casts let the nullable locals pass as the non-null
            // constructor parameters.
            return AppsMainFragmentArgs(__isHideBottomBar, __fromPush, __fromWizard, __notificationId)
        }
    }
}
