/*
 * Carries a push message's campaign ID, title, subtitle, button and image strings, each nullable,
 * in a value that can be parcelled or serialized with kotlinx.serialization.
 */
package com.auto.touch.cleaner.junk.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Keep
@Parcelize
@Serializable
data class FirebasePushMessage(
    val campaignId: String?,
    val title: String?,
    val subtitle: String?,
    val button: String?,
    val image: String?,
) : Parcelable
