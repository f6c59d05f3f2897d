/*
 * Models the stages a WhatsApp scan screen can be in: idle, working, finished with results,
 * waiting for or refused permission, or failed.
 */
package whatsapp.ui

import androidx.annotation.RawRes
import com.auto.touch.cleaner.junk.model.FilesGroupModel
import com.auto.touch.cleaner.junk.ui.view.ChartView

sealed class WhatsappScanState {
    object Idle : WhatsappScanState()
    data class Process(val message: String, @RawRes val animRes: Int, val currentItem: String) : WhatsappScanState()
    data class Ready(
        val groups: List<FilesGroupModel>,
        val chartParts: List<ChartView.Part>,
        val totalTitle: String,
        val totalSubtitle: String,
        val canContinue: Boolean,
        val hasSkipButton: Boolean
    ) : WhatsappScanState()
    data class Permission(val message: String, val hasSkipButton: Boolean) : WhatsappScanState()
    data class PermissionNeverAsk(val message: String) : WhatsappScanState()
    /**
     * The message may be null.
     */
    data class Error(val message: String?) : WhatsappScanState()
}
