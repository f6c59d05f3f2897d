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
 * The confirm dialog asking [title] / [subtitle], answering under [requestKey]: [action] answers
 * "not confirmed" (WizardViewModel leaves the wizard on that), cancel keeps things as they are.
 */
fun confirmDialogDirections(requestKey: String, title: String, action: String, subtitle: String) =
    ScreenDirections(R.id.confirmDialog, ConfirmDialogArgs(requestKey, 0, title, subtitle, action, Resources.getSystem().getString(android.R.string.cancel)).toBundle())

/**
 * What the wizard's result title names: this device.
 */
fun resultTitleArgument(): String = Build.MODEL
