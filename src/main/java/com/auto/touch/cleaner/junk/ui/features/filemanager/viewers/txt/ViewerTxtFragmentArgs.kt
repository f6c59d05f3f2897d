/*
 * Holds the text viewer's navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle. Every path uses the same five keys, so values written by toBundle or
 * toSavedStateHandle can be read back by the matching factory. Only data and name are required.
 * The three flags fall back to the same defaults as the constructor: true, false and true. One key
 * differs from its property name: fromToolbar is stored under "from_toolbar", so a rename must
 * change both the write side and the read side.
 */
package com.auto.touch.cleaner.junk.ui.features.filemanager.viewers.txt

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * data is the document URI the viewer opens, and name becomes the toolbar title.
 */
data class ViewerTxtFragmentArgs(
    val data: Uri,
    val name: String,
    val isHideBottomBar: Boolean = true,
    val fromToolbar: Boolean = false,
    val adBanner: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // android.net.Uri implements Parcelable, so this branch is the one taken and the other two
        // are not reached for this type.
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putParcelable("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putSerializable("data", this.data as Serializable)
        } else {
            throw UnsupportedOperationException(Uri::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("name", this.name)
        result.putBoolean("isHideBottomBar", this.isHideBottomBar)
        // The underscore key must match the key read in fromBundle and fromSavedStateHandle.
        result.putBoolean("from_toolbar", this.fromToolbar)
        result.putBoolean("adBanner", this.adBanner)
        return result
    }

    /**
     * Mirrors toBundle key for key, but stores the Uri as a plain object in the handle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            result.set("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
            result.set("data", this.data as Serializable)
        } else {
            throw UnsupportedOperationException(Uri::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result["name"] = this.name
        result["isHideBottomBar"] = this.isHideBottomBar
        result["from_toolbar"] = this.fromToolbar
        result["adBanner"] = this.adBanner
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ViewerTxtFragmentArgs {
            // Sets the class loader so the parcelled Uri can be unmarshalled from the bundle.
            bundle.classLoader = ViewerTxtFragmentArgs::class.java.classLoader
            val data: Uri? = if (bundle.containsKey("data")) {
                if (!Parcelable::class.java.isAssignableFrom(Uri::class.java) && !Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                    throw UnsupportedOperationException(Uri::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A value under "data" that is not a Uri fails this cast with a
                // ClassCastException.
                bundle.get("data") as Uri?
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but holds null is rejected, just like a missing key.
            if (data == null) {
                throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
            }
            val name: String? = if (bundle.containsKey("name")) {
                bundle.getString("name")
            } else {
                throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
            }
            if (name == null) {
                throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
            }
            // Missing flags take their defaults. For example, a bundle holding only data and name
            // gives isHideBottomBar true, fromToolbar false and adBanner true.
            val isHideBottomBar: Boolean = if (bundle.containsKey("isHideBottomBar")) {
                bundle.getBoolean("isHideBottomBar")
            } else {
                true
            }
            val fromToolbar: Boolean = if (bundle.containsKey("from_toolbar")) {
                bundle.getBoolean("from_toolbar")
            } else {
                false
            }
            val adBanner: Boolean = if (bundle.containsKey("adBanner")) {
                bundle.getBoolean("adBanner")
            } else {
                true
            }
            return ViewerTxtFragmentArgs(data, name, isHideBottomBar, fromToolbar, adBanner)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ViewerTxtFragmentArgs {
            // No class loader is needed here because the handle keeps values as objects.
            val data: Uri? = if (savedStateHandle.contains("data")) {
                if (!Parcelable::class.java.isAssignableFrom(Uri::class.java) && !Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                    throw UnsupportedOperationException(Uri::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The type of the generic get is inferred from the declared Uri? type.
                savedStateHandle["data"]
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            if (data == null) {
                throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value")
            }
            val name: String? = if (savedStateHandle.contains("name")) {
                savedStateHandle["name"]
            } else {
                throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
            }
            if (name == null) {
                throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value")
            }
            val isHideBottomBar: Boolean = if (savedStateHandle.contains("isHideBottomBar")) {
                // Unlike the Bundle path, a flag key that is present but holds null throws here
                // instead of being read as a value.
                savedStateHandle["isHideBottomBar"] ?: throw IllegalArgumentException("Argument \"isHideBottomBar\" of type boolean does not support null values")
            } else {
                true
            }
            val fromToolbar: Boolean = if (savedStateHandle.contains("from_toolbar")) {
                savedStateHandle["from_toolbar"] ?: throw IllegalArgumentException("Argument \"from_toolbar\" of type boolean does not support null values")
            } else {
                false
            }
            val adBanner: Boolean = if (savedStateHandle.contains("adBanner")) {
                savedStateHandle["adBanner"] ?: throw IllegalArgumentException("Argument \"adBanner\" of type boolean does not support null values")
            } else {
                true
            }
            // Both factories build the same argument set, so the fragment sees identical values
            // whichever source restored them.
            return ViewerTxtFragmentArgs(data, name, isHideBottomBar, fromToolbar, adBanner)
        }
    }
}
