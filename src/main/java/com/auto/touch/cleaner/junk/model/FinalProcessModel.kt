/*
 * Pairs title and details string resource IDs in a value that can be parcelled or serialized with
 * kotlinx.serialization.
 */
package com.auto.touch.cleaner.junk.model

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Keep
@Parcelize
@Serializable
data class FinalProcessModel(
    @StringRes val titleRes: Int,
    @StringRes val detailsRes: Int,
) : Parcelable
