/*
 * Models a folder-cleanup screen's states, its one navigation event, the rows it lists with their
 * checked flag, and the callback a row uses to report a toggle.
 */
package screen

sealed class ScreenState {
    object Idle : ScreenState()
    object Loading : ScreenState()
    data class PermissionRequired(val showSkip: Boolean) : ScreenState()
    object NoPermission : ScreenState()
    data class Content(
        val selectedCount: Int,
        val count: Int,
        val items: List<EmptyFolderItem>,
        val canContinue: Boolean,
        val showSkip: Boolean
    ) : ScreenState()
    data class Deleting(val appName: String) : ScreenState()
    data class Error(val message: String) : ScreenState()
}

sealed class SideEffect {
    data class Navigate(val navDirections: androidx.navigation.NavDirections, val showInterstitial: Boolean) : SideEffect()
}

data class EmptyFolderItem(
    val id: Long,
    val name: String,
    val path: String,
    val checked: Boolean
)

/**
 * A fun interface, so a lambda can stand in for a listener.
 */
fun interface EmptyFolderListener {
    fun onItemCheckedChanged(item: EmptyFolderItem, isChecked: Boolean)
}
