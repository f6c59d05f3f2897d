/*
 * States of the similar-photos scan screen: singletons for states without data, data classes for
 * the ready result with its groups and sizes, progress messages, permission prompts and errors.
 */
package app.photos

sealed class ScanState {
    object Idle : ScanState()
    object Scanning : ScanState()
    data class Ready(
        val groups: List<PhotosGroupModel>,
        val canProcess: Boolean,
        val checkedSize: Long,
        val totalSize: Long,
        val hasSkipButton: Boolean,
    ) : ScanState()

    object Finished : ScanState()

    data class Process(val message: String) : ScanState()
    data class Permission(val showSkipButton: Boolean) : ScanState()
    object PermissionDenied : ScanState()
    data class Error(val message: String?) : ScanState()
}
