/*
 * Immutable photo entry for selection lists; withChecked returns a copy differing only in the
 * checked flag.
 */
package app.photos

import android.net.Uri

data class PhotoCheckableModel(
    val id: Long,
    val name: String,

    val size: Long,
    val date: Long,

    val mimeType: String,
    val uri: Uri,

    val checked: Boolean,
    val similarity: Float,
) {
    fun withChecked(checked: Boolean): PhotoCheckableModel = copy(checked = checked)
}
