/*
 * Describes a file or folder by id, path, MIME type, date, size and content URI. It is Parcelable,
 * so it can travel in Intents and Bundles. The Parcel constructor must read fields in exactly the
 * order writeToParcel writes them. The mutable icon and label fields are neither parceled nor part
 * of equality.
 */
package com.auto.touch.cleaner.junk.model

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

@SuppressLint("ParcelCreator")
data class FileModel(
    val id: Long,
    val name: String,
    val path: String,
    val mimeType: String,
    val isDirectory : Boolean,
    val date: Long,
    val size: Long,
    val uri: Uri
) : Parcelable {

    /**
     * The order mirrors writeToParcel; each !! throws if the parcel holds a null at that position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readParcelable(FileModel::class.java.classLoader)!!
    )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(path)
        parcel.writeString(mimeType)
        // Parcel has no plain boolean write here, so the flag is stored as 1 or 0 and read back
        // with != 0.
        parcel.writeInt(if (isDirectory) 1 else 0)
        parcel.writeLong(date)
        parcel.writeLong(size)
        parcel.writeParcelable(uri, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * These are declared in the body, so copy, equals and hashCode ignore them, and they are empty
     * after unparceling.
     */
    var icon: Drawable? = null
    @DrawableRes
    var iconRes: Int? = null
    var label: String? = null

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android uses to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<FileModel> {
        override fun createFromParcel(parcel: Parcel): FileModel {
            return FileModel(parcel)
        }

        override fun newArray(size: Int): Array<FileModel?> {
            return arrayOfNulls(size)
        }
    }

}
