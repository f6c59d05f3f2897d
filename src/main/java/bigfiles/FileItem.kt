/*
 * A file row of the big files list with its selection flag, and the callbacks that row raises.
 */
package bigfiles

import android.net.Uri

data class FileItem(
    val id: Long,
    val name: String,
    val size: Long,
    val date: Long,
    val uri: Uri,
    val mimeType: String,
    val path: String,
    val selected: Boolean
)

interface FileItemListener {
    fun onIconClick(item: FileItem)
    fun onCheckedChange(item: FileItem, checked: Boolean)
}
