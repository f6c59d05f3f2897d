/*
 * Shows an alert dialog with a clear button and an exit button. Either button reports the choice
 * as a fragment result under the request key taken from the navigation arguments, then dismisses
 * the dialog. The result bundle holds RESULT_IS_CLEAR: true for the clear button and false for the
 * exit button.
 */
package com.auto.touch.cleaner.junk.ui.view

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.auto.touch.cleaner.junk.databinding.DialogExitBinding

class ExitDialog : DialogFragment() {

    private lateinit var binding: DialogExitBinding

    private val args: ExitDialogArgs by navArgs()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The binding is inflated without a parent because the AlertDialog becomes the container
        // when it is given the root view.
        binding = DialogExitBinding.inflate(layoutInflater, null, false)
        return AlertDialog.Builder(requireContext()).apply {
            setView(binding.root)
            binding.btnClear.setOnClickListener { onClearClick(it) }
            binding.btnExit.setOnClickListener { onExitClick(it) }
        }.create()
    }

    private fun onClearClick(v: View) {
        setFragmentResult(args.requestKey, bundleOf(RESULT_IS_CLEAR to true))
        dismiss()
    }

    private fun onExitClick(v: View) {
        setFragmentResult(args.requestKey, bundleOf(RESULT_IS_CLEAR to false))
        dismiss()
    }

    companion object {

        /**
         * This is the key under which the caller reads the choice from the result bundle.
         */
        const val RESULT_IS_CLEAR = "is_clear"

    }

}
