package com.auto.touch.cleaner.junk.ui.view

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.ui.view.ConfirmCallback

/**
 * Asks [message] with OK and Cancel and answers through [callback]. The callback is held by the
 * instance only, so a dialog recreated by the system answers nobody.
 */
class ConfirmDialogOld(
    private val message: String = "",
    private val callback: ConfirmCallback? = null
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> callback?.onConfirm() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> callback?.onCancel() }
            .create()
}
