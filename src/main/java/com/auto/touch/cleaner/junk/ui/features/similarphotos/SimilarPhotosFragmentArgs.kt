/*
 * Carries the navigation arguments of the similar-photos screen and converts them to and from a
 * Bundle and a SavedStateHandle. Each argument has a default and a fixed key: fromWizard and
 * fromPush use from_wizard and from_push, and the others use their own names. Readers fall back to
 * the default when a key is absent, so an empty Bundle yields the same values as
 * SimilarPhotosFragmentArgs(). pushMessage is stored as Parcelable or Serializable, whichever
 * PushMessage is, checked at run time by class.
 */
package com.auto.touch.cleaner.junk.ui.features.similarphotos

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.auto.touch.cleaner.junk.model.PushMessage
import java.io.Serializable

data class SimilarPhotosFragmentArgs(
    val fromWizard: Boolean = false,
    val pushMessage: PushMessage? = null,
    val fromPush: Boolean = false,
    val notificationId: Int = -1,
    val isHideBottomBar: Boolean = true,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("from_wizard", this.fromWizard)
        // The branch depends only on the PushMessage class, not on the value. A null pushMessage
        // is therefore still written under its key and read back as null. If PushMessage were
        // neither type, the key would not be written at all.
        if (Parcelable::class.java.isAssignableFrom(PushMessage::class.java)) {
            result.putParcelable("pushMessage", this.pushMessage as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PushMessage::class.java)) {
            result.putSerializable("pushMessage", this.pushMessage as Serializable?)
        }
        result.putBoolean("from_push", this.fromPush)
        result.putInt("notificationId", this.notificationId)
        result.putBoolean("isHideBottomBar", this.isHideBottomBar)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Uses the same keys as toBundle, so a handle built here is read back by
        // fromSavedStateHandle with the same values.
        val result = SavedStateHandle()
        result["from_wizard"] = this.fromWizard
        if (Parcelable::class.java.isAssignableFrom(PushMessage::class.java)) {
            result["pushMessage"] = this.pushMessage as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(PushMessage::class.java)) {
            result["pushMessage"] = this.pushMessage as Serializable?
        }
        result["from_push"] = this.fromPush
        result["notificationId"] = this.notificationId
        result["isHideBottomBar"] = this.isHideBottomBar
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SimilarPhotosFragmentArgs {
            // The Bundle needs the class loader of the app's classes so that a PushMessage written
            // as Parcelable or Serializable can be unmarshalled.
            bundle.classLoader = SimilarPhotosFragmentArgs::class.java.classLoader
            val __fromWizard : Boolean
            // Each argument is read only if its key exists, because the Bundle getters return
            // false or 0 for missing keys rather than these defaults.
            if (bundle.containsKey("from_wizard")) {
                __fromWizard = bundle.getBoolean("from_wizard")
            } else {
                __fromWizard = false
            }
            val __pushMessage : PushMessage?
            if (bundle.containsKey("pushMessage")) {
                if (Parcelable::class.java.isAssignableFrom(PushMessage::class.java) ||
                        Serializable::class.java.isAssignableFrom(PushMessage::class.java)) {
                    // bundle.get returns the stored object and the cast accepts null, so a key
                    // written with a null pushMessage reads back as null.
                    __pushMessage = bundle.get("pushMessage") as PushMessage?
                } else {
                    // Reached only when the key exists but PushMessage is neither Parcelable nor
                    // Serializable. toBundle never writes the key in that case, so only a Bundle
                    // built elsewhere can lead here.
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
                // A Bundle without notificationId gives -1 here, whereas getInt alone would give
                // 0.
                __notificationId = bundle.getInt("notificationId")
            } else {
                __notificationId = -1
            }
            val __isHideBottomBar : Boolean
            if (bundle.containsKey("isHideBottomBar")) {
                __isHideBottomBar = bundle.getBoolean("isHideBottomBar")
            } else {
                __isHideBottomBar = true
            }
            return SimilarPhotosFragmentArgs(__fromWizard, __pushMessage, __fromPush, __notificationId,
                    __isHideBottomBar)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SimilarPhotosFragmentArgs {
            // Unlike fromBundle, this rejects a key that exists with a null value for the non-null
            // arguments, throwing IllegalArgumentException that names the key. Only pushMessage
            // accepts null.
            val __fromWizard : Boolean?
            if (savedStateHandle.contains("from_wizard")) {
                __fromWizard = savedStateHandle["from_wizard"]
                if (__fromWizard == null) {
                    throw IllegalArgumentException("Argument \"from_wizard\" of type boolean does not support null values")
                }
            } else {
                __fromWizard = false
            }
            val __pushMessage : PushMessage?
            if (savedStateHandle.contains("pushMessage")) {
                if (Parcelable::class.java.isAssignableFrom(PushMessage::class.java) ||
                        Serializable::class.java.isAssignableFrom(PushMessage::class.java)) {
                    // A null stored under this key is accepted and gives a null pushMessage.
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
            val __isHideBottomBar : Boolean?
            if (savedStateHandle.contains("isHideBottomBar")) {
                __isHideBottomBar = savedStateHandle["isHideBottomBar"]
                if (__isHideBottomBar == null) {
                    throw IllegalArgumentException("Argument \"isHideBottomBar\" of type boolean does not support null values")
                }
            } else {
                __isHideBottomBar = true
            }
            return SimilarPhotosFragmentArgs(__fromWizard, __pushMessage, __fromPush, __notificationId,
                    __isHideBottomBar)
        }
    }
}
