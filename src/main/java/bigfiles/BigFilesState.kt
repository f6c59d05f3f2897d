/*
 * The states the big files screen can be in, from idle and scanning through permission handling to
 * the file list, deletion and errors.
 */
package bigfiles

sealed class BigFilesState {
    object Idle : BigFilesState()
    object Scanning : BigFilesState()
    data class PermissionRequired(val canSkip: Boolean) : BigFilesState()
    object PermissionDenied : BigFilesState()
    data class Content(
        val files: List<FileItem>,
        val anySelected: Boolean,
        val checkedSize: Long,
        val totalFileSize: Long,
        val scrollToTop: Boolean,
        val fromWizard: Boolean
    ) : BigFilesState()
    data class Deleting(val appName: String) : BigFilesState()
    /**
     * The message may be null.
     */
    data class Error(val message: String?) : BigFilesState()
}
