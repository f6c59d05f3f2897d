/*
 * Shows a confirmation dialog whose icon, title, subtitle and button labels come from navigation
 * arguments, and reports the user's choice back to the screen that opened it. Each button posts a
 * result bundle under the caller's requestKey, with EXTRA_RESULT_CONFIRMED set to true or false,
 * and then dismisses the dialog.
 */
package com.auto.touch.cleaner.junk.ui.view

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.auto.touch.cleaner.junk.databinding.DialogConfirmBinding

class ConfirmDialog : DialogFragment() {

    /**
     * Read lazily from the fragment's arguments through ConfirmDialogArgs.fromBundle, so the first
     * access in onViewCreated throws if a required argument is missing.
     */
    private val args by navArgs<ConfirmDialogArgs>()
    private lateinit var binding: DialogConfirmBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogConfirmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.icon.setImageResource(args.iconRes)
        binding.title.setText(args.title)
        binding.subtitle.setText(args.subtitle)
        binding.btnConfirm.setText(args.actionConfirm)
        binding.btnCancel.setText(args.actionCancel)

        binding.btnConfirm.setOnClickListener {
            setFragmentResult(
                requestKey = args.requestKey,
                result = bundleOf(EXTRA_RESULT_CONFIRMED to true)
            )
            dismiss()
        }

        binding.btnCancel.setOnClickListener {
            setFragmentResult(
                requestKey = args.requestKey,
                result = bundleOf(EXTRA_RESULT_CONFIRMED to false)
            )
            dismiss()
        }

        // Clears the default window background so that only the inflated layout's own shape is
        // drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
    }

    companion object {
        const val EXTRA_RESULT_CONFIRMED = "result_confirmed"
    }
}
