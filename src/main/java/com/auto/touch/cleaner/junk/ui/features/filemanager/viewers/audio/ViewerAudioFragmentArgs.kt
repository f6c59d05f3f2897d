/*
 * Carries the five navigation arguments of the audio viewer and converts them to and from a Bundle
 * or a SavedStateHandle under fixed string keys. The two writers, toBundle and toSavedStateHandle,
 * store every field. The two companion readers rebuild an instance from such a container: they
 * require "data" and "name", and fall back to the constructor defaults for the three flags when
 * their keys are absent. Writers and readers must agree on keys: fromToolbar travels under
 * "from_toolbar", not under its property name, so a container built by hand with "fromToolbar" is
 * read as if the flag were missing.
 */
package com.auto.touch.cleaner.junk.ui.features.filemanager.viewers.audio

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * data and name have no defaults and must always be supplied. The flag defaults here (true, false,
 * false) are repeated as literals in fromBundle and fromSavedStateHandle, so changing one means
 * changing those too.
 */
data class ViewerAudioFragmentArgs(
        val data: Uri,
        val name: String,
        val isHideBottomBar: Boolean = true,
        val fromToolbar: Boolean = false,
        val adBanner: Boolean = false
) : NavArgs {
        /**
         * Every field is written, so fromBundle applied to the result never needs to use a
         * default.
         */
        fun toBundle(): Bundle {
                val result = Bundle()
                // android.net.Uri implements Parcelable, so this test is true and the uri is
                // stored with putParcelable; the other two branches only matter for a type that is
                // neither Parcelable nor Serializable.
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
                        result.putParcelable("data", this.data)
                } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                        result.putSerializable("data", this.data as Serializable)
                } else {
                        throw UnsupportedOperationException(Uri::class.java.name +
                                " must implement Parcelable or Serializable or must" +
                                " be an Enum.")
                }
                result.putString("name", this.name)
                result.putBoolean("isHideBottomBar", this.isHideBottomBar)
                // The key differs from the property name; both readers look up exactly
                // "from_toolbar".
                result.putBoolean("from_toolbar", this.fromToolbar)
                result.putBoolean("adBanner", this.adBanner)
                return result
        }

        /**
         * Mirrors toBundle key for key, so fromSavedStateHandle on the result gives back an equal
         * instance; the booleans are stored boxed and are never null here.
         */
        fun toSavedStateHandle(): SavedStateHandle {
                val result = SavedStateHandle()
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
                        result.set("data", this.data)
                } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                        result.set("data", this.data as Serializable)
                } else {
                        throw UnsupportedOperationException(Uri::class.java.name +
                                " must implement Parcelable or Serializable or must" +
                                " be an Enum.")
                }
                result.set("name", this.name)
                result.set("isHideBottomBar", this.isHideBottomBar)
                result.set("from_toolbar", this.fromToolbar)
                result.set("adBanner", this.adBanner)
                return result
        }

        companion object {
                @JvmStatic
                fun fromBundle(bundle: Bundle): com.auto.touch.cleaner.junk.ui.features.filemanager.viewers.audio.ViewerAudioFragmentArgs {
                        // Set before any read, so that parcelled values inside the bundle are
                        // resolved with this class's loader.
                        bundle.classLoader =
                                com.auto.touch.cleaner.junk.ui.features.filemanager.viewers.audio.ViewerAudioFragmentArgs::class.java.classLoader
                        // A required argument fails in two separate ways: the key is present but
                        // holds null, or the key is absent. Both throw IllegalArgumentException,
                        // with different messages.
                        val __data : Uri?
                        if (bundle.containsKey("data")) {
                                if (Parcelable::class.java.isAssignableFrom(Uri::class.java) ||
                                        Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                                        // The cast throws ClassCastException if something other
                                        // than a Uri is stored under "data". An entry that is
                                        // explicitly null passes the cast and is rejected just
                                        // below.
                                        __data = bundle.get("data") as Uri?
                                } else {
                                        throw UnsupportedOperationException(Uri::class.java.name +
                                                " must implement Parcelable or Serializable or must" +
                                                " be an Enum.")
                                }
                                if (__data == null) {
                                        throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                                }
                        } else {
                                throw IllegalArgumentException("Required argument \"data\" is" +
                                        " missing and does not have an android:defaultValue")
                        }
                        val __name : String?
                        if (bundle.containsKey("name")) {
                                // getString returns null both for an explicit null and for a
                                // non-String value under "name", and either case ends in the
                                // exception below.
                                __name = bundle.getString("name")
                                if (__name == null) {
                                        throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
                                }
                        } else {
                                throw IllegalArgumentException("Required argument \"name\" is" +
                                        " missing and does not have an android:defaultValue")
                        }
                        val __isHideBottomBar : Boolean
                        // Unlike the SavedStateHandle reader, a present flag key is never rejected
                        // here, because getBoolean yields false when no Boolean is stored under
                        // it. Example: a bundle holding only "data" and "name" gives
                        // isHideBottomBar true, fromToolbar false and adBanner false.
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
                        val __adBanner : Boolean
                        if (bundle.containsKey("adBanner")) {
                                __adBanner = bundle.getBoolean("adBanner")
                        } else {
                                __adBanner = false
                        }
                        return ViewerAudioFragmentArgs(
                                __data, __name, __isHideBottomBar, __fromToolbar, __adBanner
                        )
                }

                /**
                 * Reads the same keys as fromBundle, but no class loader is set. A flag key that
                 * is present but maps to null throws here instead of reading as false; only an
                 * absent key takes the default.
                 */
                @JvmStatic
                fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): com.auto.touch.cleaner.junk.ui.features.filemanager.viewers.audio.ViewerAudioFragmentArgs {
                        val __data : Uri?
                        if (savedStateHandle.contains("data")) {
                                if (Parcelable::class.java.isAssignableFrom(Uri::class.java) ||
                                        Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                                        __data = savedStateHandle.get<Uri?>("data")
                                } else {
                                        throw UnsupportedOperationException(Uri::class.java.name +
                                                " must implement Parcelable or Serializable or must" +
                                                " be an Enum.")
                                }
                                if (__data == null) {
                                        throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value")
                                }
                        } else {
                                throw IllegalArgumentException("Required argument \"data\" is" +
                                        " missing and does not have an android:defaultValue")
                        }
                        val __name : String?
                        if (savedStateHandle.contains("name")) {
                                __name = savedStateHandle.get<String?>("name")
                                if (__name == null) {
                                        throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value")
                                }
                        } else {
                                throw IllegalArgumentException("Required argument \"name\" is" +
                                        " missing and does not have an android:defaultValue")
                        }
                        // Declared nullable so that a stored null can be caught before it reaches
                        // the non-null Boolean constructor parameter.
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
                                // Absent key: false, matching the constructor default for adBanner
                                // in this class.
                                __adBanner = false
                        }
                        return ViewerAudioFragmentArgs(__data, __name, __isHideBottomBar,
                                __fromToolbar, __adBanner)
                }
        }
}
