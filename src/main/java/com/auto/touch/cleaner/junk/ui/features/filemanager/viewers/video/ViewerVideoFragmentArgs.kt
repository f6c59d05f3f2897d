/*
 * Holds the arguments for the video viewer screen and moves them into and out of a Bundle or a
 * SavedStateHandle under fixed string keys. data and name are required and non-null. When their
 * keys are absent, isHideBottomBar defaults to true, fromToolbar to false and adBanner to true.
 * toBundle and fromBundle use the same keys, as do toSavedStateHandle and fromSavedStateHandle, so
 * a value written by one side is read back by its partner. fromToolbar is stored under the key
 * "from_toolbar", not under its property name.
 */
package com.auto.touch.cleaner.junk.ui.features.filemanager.viewers.video

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ViewerVideoFragmentArgs(
    val `data`: Uri,
    val name: String,
    val isHideBottomBar: Boolean = true,
    val fromToolbar: Boolean = false,
    val adBanner: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // On Android, Uri implements Parcelable, so this first branch is the one taken. The
        // Serializable branch and the exception apply only to a type that is neither.
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putParcelable("data", this.`data` as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putSerializable("data", this.`data` as java.io.Serializable)
        } else {
            throw UnsupportedOperationException(Uri::class.java.toString() +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Every field is written, including those still at their defaults, so the reading side
        // finds every key present.
        result.putString("name", this.name)
        result.putBoolean("isHideBottomBar", this.isHideBottomBar)
        result.putBoolean("from_toolbar", this.fromToolbar)
        result.putBoolean("adBanner", this.adBanner)
        return result
    }

    /**
     * Mirrors toBundle key for key, but puts the values into a new SavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            result.set("data", this.`data` as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(Uri::class.java)) {
            result.set("data", this.`data` as java.io.Serializable)
        } else {
            throw UnsupportedOperationException(Uri::class.java.toString() +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("name", this.name)
        result.set("isHideBottomBar", this.isHideBottomBar)
        result.set("from_toolbar", this.fromToolbar)
        result.set("adBanner", this.adBanner)
        return result
    }

    companion object {
        /**
         * Rebuilds the arguments from a Bundle and throws IllegalArgumentException when data or
         * name is missing or null. For example, a bundle holding only data and name yields
         * isHideBottomBar true, fromToolbar false and adBanner true.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ViewerVideoFragmentArgs {
            // The class loader is set before any read so that the Parcelable stored under "data"
            // can be unmarshalled with this app's classes.
            bundle.setClassLoader(ViewerVideoFragmentArgs::class.java.classLoader)
            val __data : Uri?
            if (bundle.containsKey("data")) {
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java) ||
                    java.io.Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                    // This cast accepts null, so the check that follows turns a stored null into
                    // an error before it can reach the non-null property.
                    __data = bundle.get("data") as Uri?
                    if (__data == null) {
                        throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(Uri::class.java.toString() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            val __name : String?
            if (bundle.containsKey("name")) {
                __name = bundle.getString("name")
                if (__name == null) {
                    throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
            }
            val __isHideBottomBar : Boolean
            if (bundle.containsKey("isHideBottomBar")) {
                // A key that is present but holds null or a non-boolean value yields false here,
                // because Bundle.getBoolean falls back to false. fromSavedStateHandle throws in
                // the null case instead.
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
            val __adBanner : Boolean
            if (bundle.containsKey("adBanner")) {
                __adBanner = bundle.getBoolean("adBanner")
            } else {
                __adBanner = true
            }
            return ViewerVideoFragmentArgs(__data, __name, __isHideBottomBar, __fromToolbar,
                    __adBanner)
        }

        /**
         * Reads the same keys as fromBundle, but from a SavedStateHandle. Unlike the Bundle path,
         * a boolean key that is present but holds null is rejected with IllegalArgumentException
         * instead of becoming false.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ViewerVideoFragmentArgs {
            val __data : Uri?
            if (savedStateHandle.contains("data")) {
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java) ||
                    java.io.Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                    __data = savedStateHandle.get<Uri?>("data")
                    if (__data == null) {
                        throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(Uri::class.java.toString() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            val __name : String?
            if (savedStateHandle.contains("name")) {
                __name = savedStateHandle.get<String?>("name")
                if (__name == null) {
                    throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
            }
            // Absent boolean keys take the same defaults as in fromBundle, so a handle written by
            // toSavedStateHandle always round-trips to an equal object.
            val __isHideBottomBar : Boolean?
            if (savedStateHandle.contains("isHideBottomBar")) {
                __isHideBottomBar = savedStateHandle.get<Boolean?>("isHideBottomBar")
                if (__isHideBottomBar == null) {
                    throw IllegalArgumentException("Argument \"isHideBottomBar\" of type boolean does not support null values")
                }
            } else {
                __isHideBottomBar = true
            }
            val __fromToolbar : Boolean?
            if (savedStateHandle.contains("from_toolbar")) {
                __fromToolbar = savedStateHandle.get<Boolean?>("from_toolbar")
                if (__fromToolbar == null) {
                    throw IllegalArgumentException("Argument \"from_toolbar\" of type boolean does not support null values")
                }
            } else {
                __fromToolbar = false
            }
            val __adBanner : Boolean?
            if (savedStateHandle.contains("adBanner")) {
                __adBanner = savedStateHandle.get<Boolean?>("adBanner")
                if (__adBanner == null) {
                    throw IllegalArgumentException("Argument \"adBanner\" of type boolean does not support null values")
                }
            } else {
                __adBanner = true
            }
            // The locals are smart-cast to non-null here, because every path that left one of them
            // null has already thrown.
            return ViewerVideoFragmentArgs(__data, __name, __isHideBottomBar, __fromToolbar,
                    __adBanner)
        }
    }
}
