/*
 * Carries the arguments for the locker screen: nine flags and values, each with a default,
 * converted to and from a Bundle and a SavedStateHandle. The writers store every field under a
 * fixed string key, and the readers read those same keys back. When a key is absent, each reader
 * falls back to the same default the constructor uses. The key strings are not always the property
 * names ("from_toolbar", "from_push"), so a key renamed on one side alone silently turns into a
 * default on the other. The nullable pushMessage is stored as Parcelable or Serializable, chosen
 * by runtime reflection on the PushMessage class.
 */
package com.auto.touch.cleaner.junk.ui.features.locker

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.auto.touch.cleaner.junk.model.PushMessage
import java.io.Serializable

/**
 * Defaults here must stay in step with the else-branches of fromBundle and fromSavedStateHandle.
 * For example, adBanner and isHideBottomBar default to true, and notificationId defaults to -1, in
 * all three places.
 */
data class LockerFragmentArgs(
    val fromToolbar: Boolean = false,
    val adBanner: Boolean = true,
    val isHideBottomBar: Boolean = true,
    val isEditPattern: Boolean = false,
    val isSecretQuestion: Boolean = false,
    val isRecovery: Boolean = false,
    val pushMessage: PushMessage? = null,
    val fromPush: Boolean = false,
    val notificationId: Int = -1
) : NavArgs {
    /**
     * Builds a new Bundle on each call with one entry per property. A null pushMessage is still
     * written as a key holding null, so fromBundle sees the key and reads null back.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key is "from_toolbar", not the property name; fromBundle looks up this exact string.
        result.putBoolean("from_toolbar", this.fromToolbar)
        result.putBoolean("adBanner", this.adBanner)
        result.putBoolean("isHideBottomBar", this.isHideBottomBar)
        result.putBoolean("isEditPattern", this.isEditPattern)
        result.putBoolean("isSecretQuestion", this.isSecretQuestion)
        result.putBoolean("isRecovery", this.isRecovery)
        // The check is made on the PushMessage class, not on the value, so every call takes the
        // same branch. Parcelable is tested first, so a class that implements both interfaces is
        // stored as Parcelable. If it implements neither, no "pushMessage" key is written and the
        // Bundle holds eight entries.
        if (Parcelable::class.java.isAssignableFrom(PushMessage::class.java)) {
            result.putParcelable("pushMessage", this.pushMessage as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PushMessage::class.java)) {
            // Reached only when PushMessage is not Parcelable but is Serializable.
            result.putSerializable("pushMessage", this.pushMessage as Serializable?)
        }
        result.putBoolean("from_push", this.fromPush)
        // Written with putInt, so fromBundle must read it with getInt; the default of -1 goes
        // through unchanged.
        result.putInt("notificationId", this.notificationId)
        return result
    }

    /**
     * Mirrors toBundle with the same keys, so fromSavedStateHandle can rebuild an equal instance.
     * Booleans and the Int are stored as boxed values.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("from_toolbar", this.fromToolbar)
        result.set("adBanner", this.adBanner)
        result.set("isHideBottomBar", this.isHideBottomBar)
        result.set("isEditPattern", this.isEditPattern)
        result.set("isSecretQuestion", this.isSecretQuestion)
        result.set("isRecovery", this.isRecovery)
        if (Parcelable::class.java.isAssignableFrom(PushMessage::class.java)) {
            // A null pushMessage is stored as a null value under a present key, which
            // fromSavedStateHandle accepts because the property is nullable.
            result.set("pushMessage", this.pushMessage as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PushMessage::class.java)) {
            result.set("pushMessage", this.pushMessage as Serializable?)
        }
        result.set("from_push", this.fromPush)
        // Stored boxed; on the way back, fromSavedStateHandle throws if this key is present but
        // holds null.
        result.set("notificationId", this.notificationId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LockerFragmentArgs {
            val fromToolbar: Boolean
            val adBanner: Boolean
            val isHideBottomBar: Boolean
            val isEditPattern: Boolean
            val isSecretQuestion: Boolean
            val isRecovery: Boolean
            val pushMessage: PushMessage?
            val fromPush: Boolean
            val notificationId: Int
            // Sets the class loader before any read so a pushMessage of an app-defined Parcelable
            // or Serializable class can be unmarshalled. Without it, the lookup can fail with a
            // ClassNotFoundException.
            bundle.classLoader = LockerFragmentArgs::class.java.classLoader
            if (bundle.containsKey("from_toolbar")) {
                // A key present with a non-boolean value makes getBoolean return false, not the
                // default, so the true defaults of adBanner and isHideBottomBar do not apply in
                // that case.
                fromToolbar = bundle.getBoolean("from_toolbar")
            } else {
                fromToolbar = false
            }
            if (bundle.containsKey("adBanner")) {
                adBanner = bundle.getBoolean("adBanner")
            } else {
                adBanner = true
            }
            if (bundle.containsKey("isHideBottomBar")) {
                isHideBottomBar = bundle.getBoolean("isHideBottomBar")
            } else {
                isHideBottomBar = true
            }
            if (bundle.containsKey("isEditPattern")) {
                isEditPattern = bundle.getBoolean("isEditPattern")
            } else {
                isEditPattern = false
            }
            if (bundle.containsKey("isSecretQuestion")) {
                isSecretQuestion = bundle.getBoolean("isSecretQuestion")
            } else {
                isSecretQuestion = false
            }
            if (bundle.containsKey("isRecovery")) {
                isRecovery = bundle.getBoolean("isRecovery")
            } else {
                isRecovery = false
            }
            // Presence of the key matters, not its value: a key holding null gives a null
            // pushMessage.
            if (bundle.containsKey("pushMessage")) {
                if (!Parcelable::class.java.isAssignableFrom(PushMessage::class.java) && !Serializable::class.java.isAssignableFrom(
                        PushMessage::class.java
                    )
                ) {
                    // Thrown only when the key exists and PushMessage implements neither
                    // interface, so a Bundle without the key never reaches this.
                    throw UnsupportedOperationException(PushMessage::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Unchecked cast: a value of another type under this key raises ClassCastException
                // here rather than defaulting.
                pushMessage = bundle.get("pushMessage") as PushMessage?
            } else {
                pushMessage = null
            }
            if (bundle.containsKey("from_push")) {
                fromPush = bundle.getBoolean("from_push")
            } else {
                fromPush = false
            }
            if (bundle.containsKey("notificationId")) {
                // getInt returns 0 for a present key holding a non-int value, which differs from
                // the -1 used when the key is missing.
                notificationId = bundle.getInt("notificationId")
            } else {
                notificationId = -1
            }
            return LockerFragmentArgs(
                fromToolbar,
                adBanner,
                isHideBottomBar,
                isEditPattern,
                isSecretQuestion,
                isRecovery,
                pushMessage,
                fromPush,
                notificationId
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LockerFragmentArgs {
            val fromToolbar: Boolean
            val adBanner: Boolean
            val isHideBottomBar: Boolean
            val isEditPattern: Boolean
            val isSecretQuestion: Boolean
            val isRecovery: Boolean
            val pushMessage: PushMessage?
            val fromPush: Boolean
            val notificationId: Int
            if (savedStateHandle.contains("from_toolbar")) {
                // contains was already true, so null here means an explicitly stored null, not a
                // missing key.
                val fromToolbar2 = savedStateHandle.get<Boolean>("from_toolbar") as Boolean?
                if (fromToolbar2 != null) {
                    fromToolbar = fromToolbar2
                } else {
                    throw IllegalArgumentException("Argument \"from_toolbar\" of type boolean does not support null values")
                }
            } else {
                fromToolbar = false
            }
            if (savedStateHandle.contains("adBanner")) {
                val adBanner2 = savedStateHandle.get<Boolean>("adBanner") as Boolean?
                if (adBanner2 != null) {
                    adBanner = adBanner2
                } else {
                    throw IllegalArgumentException("Argument \"adBanner\" of type boolean does not support null values")
                }
            } else {
                // Defaults to true, matching the constructor and fromBundle.
                adBanner = true
            }
            if (savedStateHandle.contains("isHideBottomBar")) {
                val isHideBottomBar2 = savedStateHandle.get<Boolean>("isHideBottomBar") as Boolean?
                if (isHideBottomBar2 != null) {
                    isHideBottomBar = isHideBottomBar2
                } else {
                    throw IllegalArgumentException("Argument \"isHideBottomBar\" of type boolean does not support null values")
                }
            } else {
                isHideBottomBar = true
            }
            if (savedStateHandle.contains("isEditPattern")) {
                val isEditPattern2 = savedStateHandle.get<Boolean>("isEditPattern") as Boolean?
                if (isEditPattern2 != null) {
                    isEditPattern = isEditPattern2
                } else {
                    throw IllegalArgumentException("Argument \"isEditPattern\" of type boolean does not support null values")
                }
            } else {
                isEditPattern = false
            }
            if (savedStateHandle.contains("isSecretQuestion")) {
                val isSecretQuestion2 = savedStateHandle.get<Boolean>("isSecretQuestion") as Boolean?
                if (isSecretQuestion2 != null) {
                    isSecretQuestion = isSecretQuestion2
                } else {
                    throw IllegalArgumentException("Argument \"isSecretQuestion\" of type boolean does not support null values")
                }
            } else {
                isSecretQuestion = false
            }
            if (savedStateHandle.contains("isRecovery")) {
                val isRecovery2 = savedStateHandle.get<Boolean>("isRecovery") as Boolean?
                if (isRecovery2 != null) {
                    isRecovery = isRecovery2
                } else {
                    throw IllegalArgumentException("Argument \"isRecovery\" of type boolean does not support null values")
                }
            } else {
                isRecovery = false
            }
            if (savedStateHandle.contains("pushMessage")) {
                if (!Parcelable::class.java.isAssignableFrom(PushMessage::class.java) && !Serializable::class.java.isAssignableFrom(
                        PushMessage::class.java
                    )
                ) {
                    // Same guard as in fromBundle, reached only when the key is present.
                    throw UnsupportedOperationException(PushMessage::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Null is allowed because the property is nullable; no exception is raised for a
                // stored null here.
                pushMessage = savedStateHandle.get<PushMessage>("pushMessage") as PushMessage?
            } else {
                pushMessage = null
            }
            if (savedStateHandle.contains("from_push")) {
                val fromPush2 = savedStateHandle.get<Boolean>("from_push") as Boolean?
                if (fromPush2 != null) {
                    fromPush = fromPush2
                } else {
                    throw IllegalArgumentException("Argument \"from_push\" of type boolean does not support null values")
                }
            } else {
                fromPush = false
            }
            if (savedStateHandle.contains("notificationId")) {
                // Read as a boxed Int so that a stored null can be told apart from a missing key.
                val notificationId2 = savedStateHandle.get<Int>("notificationId") as Int?
                if (notificationId2 != null) {
                    notificationId = notificationId2
                } else {
                    throw IllegalArgumentException("Argument \"notificationId\" of type integer does not support null values")
                }
            } else {
                // Missing key gives -1, the same value toBundle and toSavedStateHandle write for a
                // default instance.
                notificationId = -1
            }
            // Arguments are passed by position in constructor order, so reordering the
            // constructor's properties would swap values without a compile error wherever two
            // adjacent properties share a type.
            return LockerFragmentArgs(
                fromToolbar,
                adBanner,
                isHideBottomBar,
                isEditPattern,
                isSecretQuestion,
                isRecovery,
                pushMessage,
                fromPush,
                notificationId
            )
        }
    }
}
