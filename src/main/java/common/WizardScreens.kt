package common

import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.ui.view.ConfirmDialogArgs

/**
 * A destination id with its arguments.
 */
class ScreenDirections(val id: Int, val arguments: Bundle)

/**
 * The confirm dialog asking [title] / [subtitle], answering under [requestKey].
 */
fun confirmDialogDirections(requestKey: String, title: String, actionConfirm: String, subtitle: String) =
    ScreenDirections(R.id.confirmDialog, ConfirmDialogArgs(requestKey, 0, title, subtitle, Resources.getSystem().getString(android.R.string.cancel), actionConfirm).toBundle())

/**
 * What the wizard's result title names: this device.
 */
fun resultTitleArgument(): String = Build.MODEL
