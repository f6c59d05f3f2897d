/*
 * Carries a notification's text and icon resource ids, plus optional literal strings, and can be
 * sent through kotlinx serialization or as a Parcelable. writeToParcel and
 * Creator.createFromParcel work as a pair: fields are written and read back by position only, so
 * both must keep the same order.
 */
package com.auto.touch.cleaner.junk.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class PushNotificationModel(
    @StringRes val titleRes: Int,
    @StringRes val subtitleRes: Int,
    @StringRes val btnTextRes: Int,
    @DrawableRes val iconRes: Int,
    @DrawableRes val altIconRes: Int? = null,
    @StringRes val subtitleMinRes: Int = subtitleRes,
    val customTitle: String? = null,
    val customSubtitle: String? = null,
    val customSubtitleMin: String? = null,
    @StringRes val actionText: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(titleRes)
        parcel.writeInt(subtitleRes)
        parcel.writeInt(btnTextRes)
        parcel.writeInt(iconRes)
        // A presence flag precedes the optional icon value
        if (altIconRes == null) {
            parcel.writeInt(0)
        } else {
            // A 1 flag is followed by the value; the reader checks the flag first, so for example
            // flag 0 yields null and the next int is read as subtitleMinRes.
            parcel.writeInt(1)
            parcel.writeInt(altIconRes)
        }
        parcel.writeInt(subtitleMinRes)
        parcel.writeString(customTitle)
        parcel.writeString(customSubtitle)
        parcel.writeString(customSubtitleMin)
        parcel.writeInt(actionText)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PushNotificationModel> {
        override fun createFromParcel(parcel: Parcel): PushNotificationModel {
            // Arguments are read in constructor order, which matches the write order, so adding a
            // field needs a change in both places.
            return PushNotificationModel(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PushNotificationModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PushNotificationModel> = Creator()
    }
}
