/*
 * Shows a full-screen confirmation page built from navigation arguments, as a regular Fragment
 * destination rather than a DialogFragment, so leaving it pops the navigation back stack instead
 * of dismissing a window. Cancel posts a false result under the caller's requestKey before
 * popping, and onConfirmClick posts true under the same key and pops the same way.
 */
package com.auto.touch.cleaner.junk.ui.view

import app.listeners.FragmentClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.auto.touch.cleaner.junk.databinding.DialogConfirmFullscreenBinding

class ConfirmFullscreenDialog : Fragment() {

    private val args by navArgs<ConfirmFullscreenDialogArgs>()
    private lateinit var binding: DialogConfirmFullscreenBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogConfirmFullscreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.icon.setImageResource(args.iconRes)
        binding.title.setText(args.title)
        binding.btnConfirm.setText(args.actionConfirm)
        binding.btnCancel.setText(args.actionCancel)

        binding.btnConfirm.setOnClickListener(FragmentClickListener(this, 15))

        binding.btnCancel.setOnClickListener {
            setFragmentResult(
                requestKey = args.requestKey,
                result = bundleOf(EXTRA_RESULT_CONFIRMED to false)
            )
            // The result is set before popping, so the listener registered under requestKey
            // receives it once the previous destination is started again.
            findNavController().popBackStack()
        }
    }

    companion object {
        @JvmStatic
        fun onConfirmClick(dialog: ConfirmFullscreenDialog, v: View) {
            dialog.setFragmentResult(
                requestKey = dialog.args.requestKey,
                result = bundleOf(EXTRA_RESULT_CONFIRMED to true)
            )
            dialog.findNavController().popBackStack()
        }

        /**
         * Same string as ConfirmDialog.EXTRA_RESULT_CONFIRMED, so a caller can read either
         * screen's answer with one key.
         */
        const val EXTRA_RESULT_CONFIRMED = "result_confirmed"
    }
}
