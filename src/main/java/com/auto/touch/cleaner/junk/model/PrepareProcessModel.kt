/*
 * Bundles three string resource IDs for title, subtitle and button text into one value that can be
 * serialized or passed as a Parcelable.
 */
package com.auto.touch.cleaner.junk.model

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Keep
@Serializable
@Parcelize
data class PrepareProcessModel(
    @StringRes val titleRes: Int,
    @StringRes val subtitleRes: Int,
    @StringRes val btnTextRes: Int
) : Parcelable
