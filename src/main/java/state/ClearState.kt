package state

import com.auto.touch.cleaner.junk.model.FilesGroupModel
import com.auto.touch.cleaner.junk.ui.view.ChartView

/**
 * The junk cleaner's screen: asking for storage access, scanning, the groups found, deleting.
 */
sealed class ClearState {
    object Idle : ClearState()

    data class NoPermission(val message: String) : ClearState()

    data class Scanning(
        val items: List<FilesGroupModel>,
        val parts: List<ChartView.Part>,
    ) : ClearState()

    data class Content(
        val items: List<FilesGroupModel>,
        val parts: List<ChartView.Part>,
        val total: String,
        val totalText: String,
        val canClear: Boolean,
        val fromWizard: Boolean,
    ) : ClearState()

    /** [fileType] is the Lottie animation shown while [fileName] goes. */
    data class Clearing(
        val filePath: String,
        val fileType: Int,
        val fileName: String,
    ) : ClearState()

    data class Error(val message: String) : ClearState()
}
