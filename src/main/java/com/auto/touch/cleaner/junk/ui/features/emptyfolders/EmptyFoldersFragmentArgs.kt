/*
 * Carries the four navigation arguments for the empty-folders screen and converts them to and from
 * a Bundle or a SavedStateHandle. Both writers store every field. Both readers fall back to the
 * constructor defaults for any missing key, so a round trip gives back equal values. For two
 * fields the keys differ from the property names (from_push and from_wizard), and the sender must
 * use these exact strings.
 */
package com.auto.touch.cleaner.junk.ui.features.emptyfolders

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EmptyFoldersFragmentArgs(
    val isHideBottomBar: Boolean = true,
    val fromPush: Boolean = false,
    val fromWizard: Boolean = false,
    val notificationId: Int = -1
) : NavArgs {
    /**
     * The qualified this is needed because inside apply the receiver is the Bundle.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putBoolean("isHideBottomBar", this@EmptyFoldersFragmentArgs.isHideBottomBar)
        putBoolean("from_push", this@EmptyFoldersFragmentArgs.fromPush)
        putBoolean("from_wizard", this@EmptyFoldersFragmentArgs.fromWizard)
        putInt("notificationId", this@EmptyFoldersFragmentArgs.notificationId)
    }

    /**
     * Writes the same keys as toBundle, so fromSavedStateHandle reads back exactly what this
     * writes.
     */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("isHideBottomBar", this@EmptyFoldersFragmentArgs.isHideBottomBar)
        set("from_push", this@EmptyFoldersFragmentArgs.fromPush)
        set("from_wizard", this@EmptyFoldersFragmentArgs.fromWizard)
        set("notificationId", this@EmptyFoldersFragmentArgs.notificationId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EmptyFoldersFragmentArgs {
            bundle.classLoader = EmptyFoldersFragmentArgs::class.java.classLoader
            // Each key falls back to its default when absent. For example, a bundle holding only
            // from_push=true yields isHideBottomBar true, fromPush true, fromWizard false and
            // notificationId -1.
            val isHideBottomBar = if (bundle.containsKey("isHideBottomBar")) {
                bundle.getBoolean("isHideBottomBar")
            } else {
                true
            }
            val fromPush = if (bundle.containsKey("from_push")) {
                bundle.getBoolean("from_push")
            } else {
                false
            }
            val fromWizard = if (bundle.containsKey("from_wizard")) {
                bundle.getBoolean("from_wizard")
            } else {
                false
            }
            // An absent id yields -1, the same default the constructor declares.
            val notificationId = if (bundle.containsKey("notificationId")) {
                bundle.getInt("notificationId")
            } else {
                -1
            }
            return EmptyFoldersFragmentArgs(isHideBottomBar, fromPush, fromWizard, notificationId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EmptyFoldersFragmentArgs {
            // Unlike fromBundle, a key that is present with a null value throws
            // IllegalArgumentException instead of falling back; only an absent key gets the
            // default.
            val isHideBottomBar: Boolean = if (savedStateHandle.contains("isHideBottomBar")) {
                savedStateHandle["isHideBottomBar"]
                    ?: throw IllegalArgumentException("Argument \"isHideBottomBar\" of type boolean does not support null values")
            } else {
                true
            }
            val fromPush: Boolean = if (savedStateHandle.contains("from_push")) {
                savedStateHandle["from_push"]
                    ?: throw IllegalArgumentException("Argument \"from_push\" of type boolean does not support null values")
            } else {
                false
            }
            val fromWizard: Boolean = if (savedStateHandle.contains("from_wizard")) {
                savedStateHandle["from_wizard"]
                    ?: throw IllegalArgumentException("Argument \"from_wizard\" of type boolean does not support null values")
            } else {
                false
            }
            // The same rule holds for the int: present but null throws, and absent gives -1.
            val notificationId: Int = if (savedStateHandle.contains("notificationId")) {
                savedStateHandle["notificationId"]
                    ?: throw IllegalArgumentException("Argument \"notificationId\" of type integer does not support null values")
            } else {
                -1
            }
            return EmptyFoldersFragmentArgs(isHideBottomBar, fromPush, fromWizard, notificationId)
        }
    }
}
