/*
 * Dialog fragment for adding or editing a bookmark's name and URL, set up through the arguments
 * from newInstance. Choices go back to the caller as a fragment result under the request key
 * passed in. Ok sends the edited name and URL with the delete flag false. In edit mode, a delete
 * button sends only the delete flag, set to true.
 */
package com.auto.touch.cleaner.junk.ui.view

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.databinding.DialogBookmarkEditBinding

class BookmarkEditDialog : DialogFragment() {

    private lateinit var binding: DialogBookmarkEditBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(requireContext())
        // Edit mode picks the edit title and adds the delete button; add mode shows only Ok.
        val isEdit: Boolean = requireArguments().getBoolean(ARG_IS_EDIT)
        binding = DialogBookmarkEditBinding.inflate(inflater, null, false).also {
            it.title.text = getString(if (isEdit) R.string.web_bookmark_edit_title else R.string.web_bookmark_add_title)
            it.name.setText(requireArguments().getString(ARG_NAME))
            it.url.setText(requireArguments().getString(ARG_URL))
        }

        AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .setPositiveButton("Ok", ::onSaveClick)
            .also {
                if (isEdit) {
                    it.setNegativeButton(R.string.web_bookmark_edit_delete) { _, _ ->
                        setFragmentResult(
                            requestKey = requireArguments().getString(ARG_REQUEST_KEY)!!,
                            result = bundleOf(RESULT_IS_DELETE to true),
                        )

                    }
                }
            }
            .also {
                // Returning from inside also ends onCreateDialog with the built dialog.
                return it.create()
            }
    }

    private fun onSaveClick(dialog: DialogInterface, which: Int) {
        // Reads the text fields at click time, so what the user typed is sent, not the values
        // first passed in.
        setFragmentResult(
            requestKey = requireArguments().getString(ARG_REQUEST_KEY)!!,
            result = bundleOf(
                RESULT_NAME to binding.name.text.toString(),
                RESULT_URL to binding.url.text.toString(),
                RESULT_IS_DELETE to false,
            ),
        )
    }

    companion object {

        private const val ARG_IS_EDIT: String = "is_edit"
        private const val ARG_NAME: String = "name"
        private const val ARG_URL: String = "url"
        private const val ARG_REQUEST_KEY: String = "request_key"

        /**
         * Result keys reuse some argument key strings; they live in different bundles, so they do
         * not clash.
         */
        const val RESULT_NAME: String = "name"
        const val RESULT_URL: String = "url"
        const val RESULT_IS_DELETE: String = "is_delete"

        /**
         * Every value goes into the arguments bundle, so the dialog rebuilds the same content
         * after the fragment is recreated.
         */
        fun newInstance(name: String, url: String, requestKey: String?, isEdit: Boolean): BookmarkEditDialog {
            return BookmarkEditDialog().apply {
                arguments = bundleOf(
                    ARG_IS_EDIT to isEdit,
                    ARG_NAME to name,
                    ARG_URL to url,
                    ARG_REQUEST_KEY to requestKey,
                )
            }
        }
    }
}
