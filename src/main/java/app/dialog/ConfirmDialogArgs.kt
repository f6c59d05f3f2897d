/*
 * Navigation directions to the confirm dialog destination. Each read of arguments builds the
 * dialog's own args class from these six fields and returns its bundle.
 */
package app.dialog

import android.os.Bundle
import androidx.navigation.NavDirections
import com.auto.touch.cleaner.junk.R

/**
 * Opens ConfirmDialog with these arguments; it answers under [requestKey] with "result_confirmed".
 */
data class ConfirmDialogArgs(
    val requestKey: String,
    val iconRes: Int,
    val title: String,
    val subtitle: String,
    val actionCancel: String,
    val actionConfirm: String,
) : NavDirections {
    override val actionId: Int = R.id.confirmDialog

    override val arguments: Bundle
        get() = com.auto.touch.cleaner.junk.ui.view.ConfirmDialogArgs(
            requestKey, iconRes, title, subtitle, actionCancel, actionConfirm
        ).toBundle()
}
