package navigation

import com.auto.touch.cleaner.junk.model.FileModel

/**
 * What the file manager shows: its folder listing (showExecute while a copy or cut waits for its
 * target folder), a message, or the storage permission prompt.
 */
sealed class ViewState {
    object Idle : ViewState()
    object Loading : ViewState()
    data class Content(val title: String, val items: List<FileModel>, val showExecute: Boolean) : ViewState()
    data class Message(val text: String, val title: String) : ViewState()
    object PermissionsPending : ViewState()
    object PermissionsRequired : ViewState()
}
