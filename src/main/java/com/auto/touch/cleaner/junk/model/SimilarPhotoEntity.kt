/*
 * Holds one photo's id, name, size, date, MIME type and Uri.
 */
package com.auto.touch.cleaner.junk.model

import android.net.Uri

data class SimilarPhotoEntity(
    val id: Long,
    val name: String,
    val size: Long,
    val date: Long,
    val mimeType: String,
    val uri: Uri
)
