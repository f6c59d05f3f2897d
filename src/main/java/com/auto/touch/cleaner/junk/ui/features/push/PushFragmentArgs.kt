/*
 * Holds the five navigation arguments of the push screen and converts them to and from a Bundle or
 * a SavedStateHandle. The two readers look up each key only when it is present. Otherwise they
 * fall back to the same defaults the constructor declares, so an absent key and a default value
 * agree. The two writers use the same key strings as the readers, including "from_push" for
 * fromPush, so writing and then reading gives equal args. The push message goes through a runtime
 * check of whether PushMessage is Parcelable or Serializable.
 */
package com.auto.touch.cleaner.junk.ui.features.push

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.auto.touch.cleaner.junk.model.PushMessage
import java.io.Serializable

/**
 * Each default here is repeated as a literal in both readers, so changing one default without the
 * others makes an absent key decode differently from a constructor default.
 */
data class PushFragmentArgs(
    val from: String = "",
    val fromPush: Boolean = false,
    val notificationId: Int = -1,
    val isHideBottomBar: Boolean = true,
    val pushMessage: PushMessage? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PushFragmentArgs {
            // Setting the class loader lets the bundle unparcel the app's own PushMessage type,
            // which the bundle's default loader may not resolve.
            bundle.classLoader = PushFragmentArgs::class.java.classLoader
            val from:String = if (bundle.containsKey("from")) {
                // A present key holding null is rejected rather than replaced, so only a missing
                // key yields the empty string.
                bundle.getString("from") ?: throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            val fromPush:Boolean = if (bundle.containsKey("from_push")) {
                bundle.getBoolean("from_push")
            } else {
                false
            }
            val notificationId:Int = if (bundle.containsKey("notificationId")) {
                bundle.getInt("notificationId")
            } else {
                -1
            }
            val isHideBottomBar:Boolean = if (bundle.containsKey("isHideBottomBar")) {
                bundle.getBoolean("isHideBottomBar")
            } else {
                true
            }
            val pushMessage: PushMessage?

            if (bundle.containsKey("pushMessage")) {
                // The check runs at runtime on the PushMessage class. If the class is neither
                // Parcelable nor Serializable, any bundle containing the key fails with
                // UnsupportedOperationException, even when the stored value is null.
                if (Parcelable::class.java.isAssignableFrom(PushMessage::class.java) || Serializable::class.java.isAssignableFrom(
                        PushMessage::class.java
                    )
                ) {
                    // The cast to a nullable type lets a stored null pass through as a null
                    // message.
                    pushMessage = bundle.get("pushMessage") as PushMessage?
                } else {
                    throw UnsupportedOperationException(PushMessage::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                pushMessage = null
            }
            return PushFragmentArgs(from, fromPush,notificationId, isHideBottomBar,pushMessage)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PushFragmentArgs {
            val from : String?
            from = if (savedStateHandle.contains("from")) {
                // Unlike fromBundle, every present key here is checked for null, including the
                // primitive ones, because a SavedStateHandle can hold null under any key.
                savedStateHandle.get<String?>("from")
                    ?: throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value")
            } else {
                ""
            }
            val fromPush :Boolean?
            fromPush = if (savedStateHandle.contains("from_push")) {
                savedStateHandle.get<Boolean?>("from_push")
                    ?: throw IllegalArgumentException("Argument \"from_push\" of type boolean does not support null values")
            } else {
                false
            }
            val notificationId:Int?
            notificationId = if (savedStateHandle.contains("notificationId")) {
                savedStateHandle.get<Int>("notificationId")
                    ?: throw IllegalArgumentException("Argument \"notificationId\" of type integer does not support null values")
            } else {
                -1
            }
            val isHideBottomBar :Boolean?
            isHideBottomBar = if (savedStateHandle.contains("isHideBottomBar")) {
                savedStateHandle.get<Boolean?>("isHideBottomBar")
                    ?: throw IllegalArgumentException("Argument \"isHideBottomBar\" of type boolean does not support null values")
            } else {
                true
            }
            val pushMessage: PushMessage?
            if (savedStateHandle.contains("pushMessage")) {
                if (Parcelable::class.java.isAssignableFrom(PushMessage::class.java) || Serializable::class.java.isAssignableFrom(
                        PushMessage::class.java
                    )
                ) {
                    pushMessage = savedStateHandle["pushMessage"]
                } else {
                    throw UnsupportedOperationException(PushMessage::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                pushMessage = null
            }
            return PushFragmentArgs(from, fromPush,notificationId, isHideBottomBar, pushMessage)
        }
    }

    /**
     * All four primitives are always written, so reading this bundle back never reaches the
     * defaults. The pushMessage key is written even when the message is null, so fromBundle finds
     * the key and returns null.
     */
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("from", from)
        bundle.putBoolean("from_push", fromPush)
        bundle.putInt("notificationId", notificationId)
        bundle.putBoolean("isHideBottomBar", isHideBottomBar)
        // Parcelable takes precedence when PushMessage implements both interfaces. If it
        // implements neither, no pushMessage key is written, and the readers fall back to null.
        if (Parcelable::class.java.isAssignableFrom(PushMessage::class.java)) {
            bundle.putParcelable("pushMessage", this.pushMessage as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PushMessage::class.java)) {
            bundle.putSerializable("pushMessage", this.pushMessage as Serializable?)
        }
        return bundle
    }

    /**
     * Writes the same keys as toBundle, so fromSavedStateHandle applied to this handle rebuilds
     * equal args.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val handle = SavedStateHandle()
        handle.set("from", from)
        handle.set("from_push", fromPush)
        handle.set("notificationId", notificationId)
        handle.set("isHideBottomBar", isHideBottomBar)
        if (Parcelable::class.java.isAssignableFrom(PushMessage::class.java)) {
            handle.set("pushMessage", this.pushMessage as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PushMessage::class.java)) {
            handle.set("pushMessage", this.pushMessage as Serializable?)
        }
        return handle
    }
}
