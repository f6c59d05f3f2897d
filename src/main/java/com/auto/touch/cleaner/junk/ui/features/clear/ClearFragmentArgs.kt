/*
 * Carries the seven options for the clear screen and converts them to and from a Bundle or a
 * SavedStateHandle. The writers toBundle and toSavedStateHandle and the companion readers
 * fromBundle and fromSavedStateHandle share one set of string keys and one set of defaults, so a
 * key or default changed in one place must change in all four and in the constructor. The readers
 * treat a missing key as the constructor default, which lets a caller pass an empty Bundle. The
 * handle reader also rejects a primitive key that is present but null. The push message is stored
 * as Parcelable or Serializable, chosen by which interface PushMessage implements.
 */
package com.auto.touch.cleaner.junk.ui.features.clear

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.auto.touch.cleaner.junk.model.PushMessage
import java.io.Serializable

/**
 * These defaults are the same values the readers fall back to when a key is absent; for example an
 * empty Bundle yields fromWizard false, adBanner true, isHideBottomBar true, no push message and
 * notificationId -1.
 */
data class ClearFragmentArgs(
    public val fromWizard: Boolean = false,
    public val fromToolbar: Boolean = false,
    public val adBanner: Boolean = true,
    public val isHideBottomBar: Boolean = true,
    public val pushMessage: PushMessage? = null,
    public val fromPush: Boolean = false,
    public val notificationId: Int = -1
) : NavArgs {
    /**
     * Writes every field under a fixed key, and fromBundle must read the same keys, including the
     * snake_case ones such as from_wizard and from_push.
     */
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("from_wizard", this.fromWizard)
        result.putBoolean("from_toolbar", this.fromToolbar)
        result.putBoolean("adBanner", this.adBanner)
        result.putBoolean("isHideBottomBar", this.isHideBottomBar)
        // Parcelable is tested first, so a PushMessage that implements both interfaces is written
        // as Parcelable; if it implements neither, no pushMessage key is written and the reader
        // later yields null.
        if (Parcelable::class.java.isAssignableFrom(PushMessage::class.java)) {
            result.putParcelable("pushMessage", this.pushMessage as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PushMessage::class.java)) {
            result.putSerializable("pushMessage", this.pushMessage as Serializable?)
        }
        result.putBoolean("from_push", this.fromPush)
        result.putInt("notificationId", this.notificationId)
        return result
    }

    /**
     * Stores the same keys and values as toBundle, but as plain entries in a new handle rather
     * than a Bundle, so fromSavedStateHandle can read them back.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("from_wizard", this.fromWizard)
        result.set("from_toolbar", this.fromToolbar)
        result.set("adBanner", this.adBanner)
        result.set("isHideBottomBar", this.isHideBottomBar)
        if (Parcelable::class.java.isAssignableFrom(PushMessage::class.java)) {
            result.set("pushMessage", this.pushMessage as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PushMessage::class.java)) {
            result.set("pushMessage", this.pushMessage as Serializable?)
        }
        result.set("from_push", this.fromPush)
        result.set("notificationId", this.notificationId)
        return result
    }

    public companion object {
        /**
         * Each key is read only if it is present and otherwise takes the constructor default, so a
         * Bundle holding just from_push set to true still gives complete args.
         */
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ClearFragmentArgs {
            // The class loader is set before any read so that a custom PushMessage can be
            // unmarshalled with the app's own classes.
            bundle.classLoader = ClearFragmentArgs::class.java.classLoader
            val __fromWizard : Boolean
            if (bundle.containsKey("from_wizard")) {
                __fromWizard = bundle.getBoolean("from_wizard")
            } else {
                __fromWizard = false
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
            val __isHideBottomBar : Boolean
            if (bundle.containsKey("isHideBottomBar")) {
                __isHideBottomBar = bundle.getBoolean("isHideBottomBar")
            } else {
                __isHideBottomBar = true
            }
            val __pushMessage : PushMessage?
            if (bundle.containsKey("pushMessage")) {
                if (Parcelable::class.java.isAssignableFrom(PushMessage::class.java) ||
                        Serializable::class.java.isAssignableFrom(PushMessage::class.java)) {
                    // A stored value of some other type fails this cast with ClassCastException,
                    // and an explicitly stored null gives a null push message.
                    __pushMessage = bundle.get("pushMessage") as PushMessage?
                } else {
                    // This branch runs only when the key is present but PushMessage implements
                    // neither interface.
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
            return ClearFragmentArgs(__fromWizard, __fromToolbar, __adBanner, __isHideBottomBar,
                __pushMessage, __fromPush, __notificationId)
        }

        /**
         * Unlike fromBundle, every primitive key that is present but holds null is rejected with
         * IllegalArgumentException; only a missing key falls back to the default.
         */
        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ClearFragmentArgs {
            val __fromWizard : Boolean?
            if (savedStateHandle.contains("from_wizard")) {
                __fromWizard = savedStateHandle["from_wizard"]
                if (__fromWizard == null) {
                    throw IllegalArgumentException("Argument \"from_wizard\" of type boolean does not support null values")
                }
            } else {
                __fromWizard = false
            }
            val __fromToolbar : Boolean?
            if (savedStateHandle.contains("from_toolbar")) {
                __fromToolbar = savedStateHandle["from_toolbar"]
                if (__fromToolbar == null) {
                    throw IllegalArgumentException("Argument \"from_toolbar\" of type boolean does not support null values")
                }
            } else {
                __fromToolbar = false
            }
            val __adBanner : Boolean?
            if (savedStateHandle.contains("adBanner")) {
                __adBanner = savedStateHandle["adBanner"]
                if (__adBanner == null) {
                    throw IllegalArgumentException("Argument \"adBanner\" of type boolean does not support null values")
                }
            } else {
                __adBanner = true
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
            val __pushMessage : PushMessage?
            if (savedStateHandle.contains("pushMessage")) {
                if (Parcelable::class.java.isAssignableFrom(PushMessage::class.java) ||
                        Serializable::class.java.isAssignableFrom(PushMessage::class.java)) {
                    // pushMessage gets no null check because the field is nullable, so a present
                    // null stays null.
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
            // By this point each primitive local is non-null, so it smart-casts to the
            // constructor's non-null parameter type.
            return ClearFragmentArgs(__fromWizard, __fromToolbar, __adBanner, __isHideBottomBar,
                __pushMessage, __fromPush, __notificationId)
        }
    }
}
