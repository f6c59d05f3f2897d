/*
 * Carries the six arguments of the confirmation dialog and converts them to and from a Bundle or a
 * SavedStateHandle. toBundle and toSavedStateHandle write each property under a key equal to its
 * name, and fromBundle and fromSavedStateHandle read the same keys back, so a value round-trips
 * unchanged only while the key strings stay identical on both sides. Both readers check keys in
 * declaration order and throw IllegalArgumentException on the first one that is missing or null,
 * so the object is never built from partial input.
 */
package com.auto.touch.cleaner.junk.ui.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * requestKey names the fragment result channel the dialog answers on, iconRes is a drawable
 * resource id, and the four strings are shown as text, with actionCancel and actionConfirm used as
 * button labels.
 */
data class ConfirmDialogArgs(
    val requestKey: String,
    val iconRes: Int,
    val title: String,
    val subtitle: String,
    val actionCancel: String,
    val actionConfirm: String,
) : NavArgs {
    @Suppress("CyclomaticComplexMethod", "LongMethod", "MaxLineLength")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("requestKey", this.requestKey)
        // iconRes is the only non-string entry and is stored as a primitive int.
        result.putInt("iconRes", this.iconRes)
        result.putString("title", this.title)
        result.putString("subtitle", this.subtitle)
        result.putString("actionCancel", this.actionCancel)
        result.putString("actionConfirm", this.actionConfirm)
        return result
    }

    @Suppress("CyclomaticComplexMethod", "LongMethod", "MaxLineLength")
    fun toSavedStateHandle(): SavedStateHandle {
        // A fresh handle holding only these six entries.
        val result = SavedStateHandle()
        result.set("requestKey", this.requestKey)
        result.set("iconRes", this.iconRes)
        result.set("title", this.title)
        result.set("subtitle", this.subtitle)
        result.set("actionCancel", this.actionCancel)
        result.set("actionConfirm", this.actionConfirm)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION", "CyclomaticComplexMethod", "LongMethod", "MaxLineLength")
        fun fromBundle(bundle: Bundle): ConfirmDialogArgs {
            // Points the bundle at this class's class loader before any value is read, so
            // unparcelling uses classes visible to the app.
            bundle.classLoader = ConfirmDialogArgs::class.java.classLoader
            val __requestKey : String?
            if (bundle.containsKey("requestKey")) {
                __requestKey = bundle.getString("requestKey")
                if (__requestKey == null) {
                    throw IllegalArgumentException("Argument \"requestKey\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"requestKey\" is missing and does not have an android:defaultValue")
            }
            val __iconRes : Int
            // Bundle.getInt returns a primitive, so only the absence of the key is checked; there
            // is no null case as there is for the string arguments.
            if (bundle.containsKey("iconRes")) {
                __iconRes = bundle.getInt("iconRes")
            } else {
                throw IllegalArgumentException("Required argument \"iconRes\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __subtitle : String?
            if (bundle.containsKey("subtitle")) {
                __subtitle = bundle.getString("subtitle")
                if (__subtitle == null) {
                    throw IllegalArgumentException("Argument \"subtitle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subtitle\" is missing and does not have an android:defaultValue")
            }
            val __actionCancel : String?
            if (bundle.containsKey("actionCancel")) {
                __actionCancel = bundle.getString("actionCancel")
                if (__actionCancel == null) {
                    throw IllegalArgumentException("Argument \"actionCancel\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"actionCancel\" is missing and does not have an android:defaultValue")
            }
            val __actionConfirm : String?
            if (bundle.containsKey("actionConfirm")) {
                __actionConfirm = bundle.getString("actionConfirm")
                if (__actionConfirm == null) {
                    throw IllegalArgumentException("Argument \"actionConfirm\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"actionConfirm\" is missing and does not have an android:defaultValue")
            }
            // Example: a bundle holding requestKey, iconRes and title but no subtitle passes the
            // first three checks and throws the missing subtitle error, before actionCancel and
            // actionConfirm are looked at.
            return ConfirmDialogArgs(__requestKey, __iconRes, __title, __subtitle, __actionCancel,
                    __actionConfirm)
        }

        @JvmStatic
        @Suppress("DEPRECATION", "CyclomaticComplexMethod", "LongMethod", "MaxLineLength")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConfirmDialogArgs {
            // Mirrors fromBundle but reads values out of the handle with the indexing operator;
            // the nullable local types let the null checks below narrow each value before it is
            // passed to the constructor.
            val __requestKey : String?
            if (savedStateHandle.contains("requestKey")) {
                __requestKey = savedStateHandle["requestKey"]
                if (__requestKey == null) {
                    throw IllegalArgumentException("Argument \"requestKey\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"requestKey\" is missing and does not have an android:defaultValue")
            }
            // Unlike the bundle path, the handle stores boxed values, so iconRes is read as Int?
            // and a stored null must be rejected explicitly.
            val __iconRes : Int?
            if (savedStateHandle.contains("iconRes")) {
                __iconRes = savedStateHandle["iconRes"]
                if (__iconRes == null) {
                    throw IllegalArgumentException("Argument \"iconRes\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"iconRes\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __subtitle : String?
            if (savedStateHandle.contains("subtitle")) {
                __subtitle = savedStateHandle["subtitle"]
                if (__subtitle == null) {
                    throw IllegalArgumentException("Argument \"subtitle\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subtitle\" is missing and does not have an android:defaultValue")
            }
            val __actionCancel : String?
            if (savedStateHandle.contains("actionCancel")) {
                __actionCancel = savedStateHandle["actionCancel"]
                if (__actionCancel == null) {
                    throw IllegalArgumentException("Argument \"actionCancel\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"actionCancel\" is missing and does not have an android:defaultValue")
            }
            val __actionConfirm : String?
            if (savedStateHandle.contains("actionConfirm")) {
                __actionConfirm = savedStateHandle["actionConfirm"]
                if (__actionConfirm == null) {
                    throw IllegalArgumentException("Argument \"actionConfirm\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"actionConfirm\" is missing and does not have an android:defaultValue")
            }
            // Reached only when all six keys were present with non-null values.
            return ConfirmDialogArgs(__requestKey, __iconRes, __title, __subtitle, __actionCancel,
                    __actionConfirm)
        }
    }
}
