/*
 * Pairs a raw resource ID with a subtitle string resource ID in one value that can be serialized
 * or passed as a Parcelable.
 */
package com.auto.touch.cleaner.junk.model

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Keep
@Serializable
@Parcelize
data class ProcessModel(
    @RawRes val animRes: Int,
    @StringRes val subtitleRes: Int
) : Parcelable
