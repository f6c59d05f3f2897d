/*
 * Carries the four navigation arguments of the apps diary main screen and converts them to and
 * from a Bundle or a SavedStateHandle. Both directions use the same string keys. When a key is
 * absent, reading falls back to the constructor's defaults, so writing and then reading gives back
 * equal values. PushMessage is stored as Parcelable if its class implements that interface, and
 * otherwise as Serializable.
 */
package com.auto.touch.cleaner.junk.ui.features.apps.diary

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.auto.touch.cleaner.junk.model.PushMessage
import java.io.Serializable

/**
 * These defaults match the fallbacks in fromBundle and fromSavedStateHandle; -1 is the
 * notificationId used when none is passed.
 */
data class AppsDiaryMainFragmentArgs(
    val isHideBottomBar: Boolean = true,
    val pushMessage: PushMessage? = null,
    val fromPush: Boolean = false,
    val notificationId: Int = -1
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isHideBottomBar", this.isHideBottomBar)
        // The type check runs on the PushMessage class, not on the value, so a null pushMessage is
        // still written under its key as a null; if the class implements neither interface, the
        // key is left out.
        if (Parcelable::class.java.isAssignableFrom(PushMessage::class.java)) {
            result.putParcelable("pushMessage", this.pushMessage as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PushMessage::class.java)) {
            result.putSerializable("pushMessage", this.pushMessage as Serializable?)
        }
        // The key is "from_push", not the property name, and both readers look it up under that
        // same key.
        result.putBoolean("from_push", this.fromPush)
        result.putInt("notificationId", this.notificationId)
        return result
    }

    /**
     * Mirrors toBundle with the same keys and the same type check, for arguments kept in a
     * SavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["isHideBottomBar"] = this.isHideBottomBar
        if (Parcelable::class.java.isAssignableFrom(PushMessage::class.java)) {
            result["pushMessage"] = this.pushMessage as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(PushMessage::class.java)) {
            result["pushMessage"] = this.pushMessage as Serializable?
        }
        result["from_push"] = this.fromPush
        result["notificationId"] = this.notificationId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AppsDiaryMainFragmentArgs {
            // Setting the class loader before any read lets the Bundle unparcel PushMessage with
            // this app's classes.
            bundle.classLoader = AppsDiaryMainFragmentArgs::class.java.classLoader
            val __isHideBottomBar : Boolean
            // Each missing key falls back to its constructor default, e.g. a Bundle holding only
            // notificationId = 7 yields (true, null, false, 7).
            if (bundle.containsKey("isHideBottomBar")) {
                __isHideBottomBar = bundle.getBoolean("isHideBottomBar")
            } else {
                __isHideBottomBar = true
            }
            val __pushMessage : PushMessage?
            if (bundle.containsKey("pushMessage")) {
                // The stored object is cast back to PushMessage, and a stored null gives a null
                // pushMessage rather than an error.
                if (Parcelable::class.java.isAssignableFrom(PushMessage::class.java) ||
                    Serializable::class.java.isAssignableFrom(PushMessage::class.java)) {
                    __pushMessage = bundle.get("pushMessage") as PushMessage?
                } else {
                    throw UnsupportedOperationException(PushMessage::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __pushMessage = null
            }
            val __fromPush : Boolean
            if (bundle.containsKey("from_push")) {
                __fromPush = bundle.getBoolean("from_push")
            } else {
                __fromPush = false
            }
            val __notificationId : Int
            if (bundle.containsKey("notificationId")) {
                __notificationId = bundle.getInt("notificationId")
            } else {
                __notificationId = -1
            }
            return AppsDiaryMainFragmentArgs(__isHideBottomBar, __pushMessage, __fromPush, __notificationId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AppsDiaryMainFragmentArgs {
            val __isHideBottomBar : Boolean?
            if (savedStateHandle.contains("isHideBottomBar")) {
                __isHideBottomBar = savedStateHandle["isHideBottomBar"]
                // Unlike fromBundle, a key that is present with a null value is rejected for the
                // three non-nullable fields; only pushMessage may be null.
                if (__isHideBottomBar == null) {
                    throw IllegalArgumentException("Argument \"isHideBottomBar\" of type boolean does not support null values")
                }
            } else {
                __isHideBottomBar = true
            }
            val __pushMessage : PushMessage?
            if (savedStateHandle.contains("pushMessage")) {
                if (Parcelable::class.java.isAssignableFrom(PushMessage::class.java) ||
                    Serializable::class.java.isAssignableFrom(PushMessage::class.java)) {
                    __pushMessage = savedStateHandle["pushMessage"]
                } else {
                    throw UnsupportedOperationException(PushMessage::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __pushMessage = null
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
            val __notificationId : Int?
            if (savedStateHandle.contains("notificationId")) {
                __notificationId = savedStateHandle["notificationId"]
                if (__notificationId == null) {
                    throw IllegalArgumentException("Argument \"notificationId\" of type integer does not support null values")
                }
            } else {
                __notificationId = -1
            }
            return AppsDiaryMainFragmentArgs(__isHideBottomBar, __pushMessage, __fromPush, __notificationId)
        }
    }
}
