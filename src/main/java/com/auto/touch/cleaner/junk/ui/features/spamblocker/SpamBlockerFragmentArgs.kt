/*
 * Carries the spam blocker screen's navigation arguments and converts them to and from a Bundle
 * and a SavedStateHandle under fixed string keys. Writers and readers must use identical keys,
 * including the snake_case "from_toolbar" and "from_push". Each reader falls back to the
 * constructor defaults for absent keys. The push message is stored as Parcelable or Serializable,
 * depending on what PushMessage implements, and this is checked at run time.
 */
package com.auto.touch.cleaner.junk.ui.features.spamblocker

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.auto.touch.cleaner.junk.model.PushMessage
import java.io.Serializable

/**
 * Without arguments: not from toolbar or push, banner shown, bottom bar hidden, no message, and
 * notificationId -1.
 */
data class SpamBlockerFragmentArgs(
    val fromToolbar: Boolean = false,
    val adBanner: Boolean = true,
    val isHideBottomBar: Boolean = true,
    val pushMessage: PushMessage? = null,
    val fromPush: Boolean = false,
    val notificationId: Int = -1,
) : NavArgs {
    /**
     * Every field is written here, so fromBundle restores the same values. The one exception is a
     * PushMessage class that is neither Parcelable nor Serializable.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("from_toolbar", this.fromToolbar)
        result.putBoolean("adBanner", this.adBanner)
        result.putBoolean("isHideBottomBar", this.isHideBottomBar)
        // Parcelable is checked first, so a PushMessage implementing both is stored as Parcelable.
        // If it implements neither, no "pushMessage" entry is written and fromBundle later yields
        // null.
        if (Parcelable::class.java.isAssignableFrom(PushMessage::class.java)) {
            result.putParcelable("pushMessage", this.pushMessage as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PushMessage::class.java)) {
            result.putSerializable("pushMessage", this.pushMessage as Serializable?)
        }
        result.putBoolean("from_push", this.fromPush)
        result.putInt("notificationId", this.notificationId)
        return result
    }

    /**
     * Mirrors toBundle, using the same keys and the same Parcelable-then-Serializable choice.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["from_toolbar"] = this.fromToolbar
        result["adBanner"] = this.adBanner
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
        fun fromBundle(bundle: Bundle): SpamBlockerFragmentArgs {
            // The class loader is set so the bundle can unmarshal the app's own PushMessage class
            // when reading it back.
            bundle.classLoader = SpamBlockerFragmentArgs::class.java.classLoader
            val __fromToolbar: Boolean
            // Each key is checked before it is read so that an absent key takes the default. For
            // example, a bundle holding only notificationId = 5 gives fromToolbar false, adBanner
            // true, isHideBottomBar true, pushMessage null, fromPush false and notificationId 5.
            if (bundle.containsKey("from_toolbar")) {
                __fromToolbar = bundle.getBoolean("from_toolbar")
            } else {
                __fromToolbar = false
            }
            val __adBanner: Boolean
            if (bundle.containsKey("adBanner")) {
                __adBanner = bundle.getBoolean("adBanner")
            } else {
                __adBanner = true
            }
            val __isHideBottomBar: Boolean
            if (bundle.containsKey("isHideBottomBar")) {
                __isHideBottomBar = bundle.getBoolean("isHideBottomBar")
            } else {
                __isHideBottomBar = true
            }
            val __pushMessage: PushMessage?
            if (bundle.containsKey("pushMessage")) {
                if (Parcelable::class.java.isAssignableFrom(PushMessage::class.java) || Serializable::class.java.isAssignableFrom(PushMessage::class.java)) {
                    // A value of any other type stored under this key makes the cast throw
                    // ClassCastException.
                    __pushMessage = bundle.get("pushMessage") as PushMessage?
                } else {
                    // This is reached only when a "pushMessage" key is present and PushMessage is
                    // neither Parcelable nor Serializable.
                    throw UnsupportedOperationException(PushMessage::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __pushMessage = null
            }
            val __fromPush: Boolean
            if (bundle.containsKey("from_push")) {
                __fromPush = bundle.getBoolean("from_push")
            } else {
                __fromPush = false
            }
            val __notificationId: Int
            if (bundle.containsKey("notificationId")) {
                __notificationId = bundle.getInt("notificationId")
            } else {
                // -1 matches the constructor's default.
                __notificationId = -1
            }
            return SpamBlockerFragmentArgs(__fromToolbar, __adBanner, __isHideBottomBar, __pushMessage, __fromPush, __notificationId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SpamBlockerFragmentArgs {
            val __fromToolbar: Boolean
            if (savedStateHandle.contains("from_toolbar")) {
                // A key that is present but maps to null is rejected with IllegalArgumentException
                // instead of falling back to the default, because the field is non-null.
                __fromToolbar = savedStateHandle.get<Boolean>("from_toolbar") ?: throw IllegalArgumentException("Argument \"from_toolbar\" of type boolean does not support null values")
            } else {
                __fromToolbar = false
            }
            val __adBanner: Boolean
            if (savedStateHandle.contains("adBanner")) {
                __adBanner = savedStateHandle.get<Boolean>("adBanner") ?: throw IllegalArgumentException("Argument \"adBanner\" of type boolean does not support null values")
            } else {
                __adBanner = true
            }
            val __isHideBottomBar: Boolean
            if (savedStateHandle.contains("isHideBottomBar")) {
                __isHideBottomBar = savedStateHandle.get<Boolean>("isHideBottomBar") ?: throw IllegalArgumentException("Argument \"isHideBottomBar\" of type boolean does not support null values")
            } else {
                __isHideBottomBar = true
            }
            val __pushMessage: PushMessage?
            if (savedStateHandle.contains("pushMessage")) {
                if (Parcelable::class.java.isAssignableFrom(PushMessage::class.java) || Serializable::class.java.isAssignableFrom(PushMessage::class.java)) {
                    // Unlike the boolean and int fields, a stored null is accepted here and yields
                    // a null message.
                    __pushMessage = savedStateHandle.get<PushMessage?>("pushMessage")
                } else {
                    throw UnsupportedOperationException(PushMessage::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __pushMessage = null
            }
            val __fromPush: Boolean
            if (savedStateHandle.contains("from_push")) {
                __fromPush = savedStateHandle.get<Boolean>("from_push") ?: throw IllegalArgumentException("Argument \"from_push\" of type boolean does not support null values")
            } else {
                __fromPush = false
            }
            val __notificationId: Int
            if (savedStateHandle.contains("notificationId")) {
                // The same rule as for the booleans applies: a present key with a null value
                // throws.
                __notificationId = savedStateHandle.get<Int>("notificationId") ?: throw IllegalArgumentException("Argument \"notificationId\" of type integer does not support null values")
            } else {
                __notificationId = -1
            }
            return SpamBlockerFragmentArgs(__fromToolbar, __adBanner, __isHideBottomBar, __pushMessage, __fromPush, __notificationId)
        }
    }
}
