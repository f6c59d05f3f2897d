package app.ui.view

/** The answer of a ConfirmDialogOld. */
interface ConfirmCallback {
    fun onConfirm()
    fun onCancel()
}
