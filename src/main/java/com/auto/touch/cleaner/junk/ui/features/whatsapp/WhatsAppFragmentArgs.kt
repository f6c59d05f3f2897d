/*
 * Holds the WhatsApp screen's four navigation arguments, each with a default. The companion builds
 * an instance from a Bundle or a SavedStateHandle and uses the default for any key that is absent.
 * `toBundle` and `toSavedStateHandle` write all four values under the same keys, so a round trip
 * gives back an equal instance. Two keys are snake_case ("from_push", "from_wizard") and do not
 * match their property names, so code that fills a bundle by hand must use those exact strings.
 */
package com.auto.touch.cleaner.junk.ui.features.whatsapp

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WhatsAppFragmentArgs(
    val isHideBottomBar: Boolean = true,
    val fromPush: Boolean = false,
    val fromWizard: Boolean = false,
    val notificationId: Int = -1
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WhatsAppFragmentArgs {
            // Sets the loader the bundle uses when it unparcels its contents, before any value is
            // read.
            bundle.setClassLoader(WhatsAppFragmentArgs::class.java.classLoader)
            val __isHideBottomBar: Boolean
            if (bundle.containsKey("isHideBottomBar")) {
                // Bundle.getBoolean returns false when the key holds null or a value of another
                // type, so that case gives false, not the default of true.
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
                // As with the booleans, a null or wrongly typed value here reads as 0 rather than
                // -1.
                __notificationId = bundle.getInt("notificationId")
            } else {
                __notificationId = -1
            }
            return WhatsAppFragmentArgs(__isHideBottomBar, __fromPush, __fromWizard,
                    __notificationId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WhatsAppFragmentArgs {
            val __isHideBottomBar : Boolean?
            if (savedStateHandle.contains("isHideBottomBar")) {
                // Unlike the Bundle path, a key that is present but set to null is rejected with
                // an exception instead of turning into a default value.
                __isHideBottomBar = savedStateHandle["isHideBottomBar"]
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
                // An absent key falls back to -1, while a present null value throws below.
                __notificationId = savedStateHandle["notificationId"]
                if (__notificationId == null) {
                    throw IllegalArgumentException("Argument \"notificationId\" of type integer does not support null values")
                }
            } else {
                __notificationId = -1
            }
            return WhatsAppFragmentArgs(__isHideBottomBar, __fromPush, __fromWizard,
                    __notificationId)
        }
    }

    /**
     * All four values are written even when they equal their defaults, so `fromBundle` never needs
     * to fall back on the result.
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
     * Uses the same keys as `toBundle`, which lets `fromSavedStateHandle` read the result back
     * unchanged.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isHideBottomBar", this.isHideBottomBar)
        result.set("from_push", this.fromPush)
        result.set("from_wizard", this.fromWizard)
        result.set("notificationId", this.notificationId)
        return result
    }
}
