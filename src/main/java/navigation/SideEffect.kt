/*
 * Cases carry what the fragment needs to act: a NavDirections to follow, a FileModel to open,
 * share or rename, or an image list with a start index.
 */
package navigation

import androidx.navigation.NavDirections
import com.auto.touch.cleaner.junk.model.FileModel

/** One-off events of the file manager for its fragment. */
sealed class SideEffect {
    data class ShowToast(val message: String) : SideEffect()
    data class NavigateTo(val action: NavDirections) : SideEffect()
    data class ShowImages(val index: Int, val images: List<FileModel>) : SideEffect()
    /**
     * Defaults to 0, the list's first row.
     */
    data class ScrollToPosition(val position: Int = 0) : SideEffect()
    data class OpenFile(val file: FileModel) : SideEffect()
    data class ShareFile(val file: FileModel) : SideEffect()
    data class AskNewName(val file: FileModel) : SideEffect()
    data class BackRequested(val showInterstitial: Boolean) : SideEffect()
}
