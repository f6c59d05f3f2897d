/*
 * Carries the four navigation arguments of the confidential permissions screen and converts them
 * to and from a Bundle and a SavedStateHandle. Both writers use the same four keys, and both
 * readers fall back key by key to the constructor defaults when a key is absent, so writing then
 * reading gives an equal object. The keys are not all the property names: fromWizard and fromPush
 * travel as "from_wizard" and "from_push", so code that puts these arguments by hand must use
 * those keys.
 */
package com.auto.touch.cleaner.junk.ui.features.permissions

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The defaults here must match the fallbacks in both readers; an empty Bundle yields
 * isHideBottomBar true, both flags false and notificationId -1, the same as the no-argument
 * constructor.
 */
data class ConfidentialPermissionsFragmentArgs(
    val isHideBottomBar: Boolean = true, val fromWizard: Boolean = false,
    val fromPush: Boolean = false, val notificationId: Int = -1) : NavArgs {
    /**
     * Writes every field, defaults included, so fromBundle on the result never needs its
     * fallbacks.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isHideBottomBar", this.isHideBottomBar)
        result.putBoolean("from_wizard", this.fromWizard)
        result.putBoolean("from_push", this.fromPush)
        result.putInt("notificationId", this.notificationId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["isHideBottomBar"] = this.isHideBottomBar
        result["from_wizard"] = this.fromWizard
        result["from_push"] = this.fromPush
        result["notificationId"] = this.notificationId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfidentialPermissionsFragmentArgs {
            // Set before any value is read, so any unparceling of the Bundle uses this class's
            // loader.
            bundle.classLoader = ConfidentialPermissionsFragmentArgs::class.java.classLoader
            val isHideBottomBar: Boolean
            // Checking containsKey first lets an absent key take the default true instead of
            // getBoolean's own false.
            if (bundle.containsKey("isHideBottomBar")) {
                isHideBottomBar = bundle.getBoolean("isHideBottomBar")
            } else {
                isHideBottomBar = true
            }
            val fromWizard: Boolean
            if (bundle.containsKey("from_wizard")) {
                fromWizard = bundle.getBoolean("from_wizard")
            } else {
                fromWizard = false
            }
            val fromPush: Boolean
            if (bundle.containsKey("from_push")) {
                fromPush = bundle.getBoolean("from_push")
            } else {
                fromPush = false
            }
            val notificationId: Int
            // Without containsKey, a missing id would read as getInt's default 0 instead of -1.
            if (bundle.containsKey("notificationId")) {
                notificationId = bundle.getInt("notificationId")
            } else {
                notificationId = -1
            }
            return ConfidentialPermissionsFragmentArgs(isHideBottomBar, fromWizard, fromPush,
                notificationId)
        }

        /**
         * A key that is present but holds null throws IllegalArgumentException; only an absent key
         * falls back to its default.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConfidentialPermissionsFragmentArgs {
            val isHideBottomBar: Boolean
            if (savedStateHandle.contains("isHideBottomBar")) {
                isHideBottomBar = savedStateHandle["isHideBottomBar"] ?: throw IllegalArgumentException("Argument \"isHideBottomBar\" of type boolean does not support null values")
            } else {
                isHideBottomBar = true
            }
            val fromWizard: Boolean
            if (savedStateHandle.contains("from_wizard")) {
                fromWizard = savedStateHandle["from_wizard"] ?: throw IllegalArgumentException("Argument \"from_wizard\" of type boolean does not support null values")
            } else {
                fromWizard = false
            }
            val fromPush: Boolean
            if (savedStateHandle.contains("from_push")) {
                fromPush = savedStateHandle["from_push"] ?: throw IllegalArgumentException("Argument \"from_push\" of type boolean does not support null values")
            } else {
                fromPush = false
            }
            val notificationId: Int
            if (savedStateHandle.contains("notificationId")) {
                notificationId = savedStateHandle["notificationId"] ?: throw IllegalArgumentException("Argument \"notificationId\" of type integer does not support null values")
            } else {
                notificationId = -1
            }
            return ConfidentialPermissionsFragmentArgs(isHideBottomBar, fromWizard, fromPush,
                notificationId)
        }
    }
}
