/*
 * Shows a menu resource as a list in a bottom sheet and returns the chosen item id to the caller.
 * newInstance packs the menu, title, preselected id and request key into the arguments.
 * onViewCreated inflates the menu, checks the preselected item and hands the menu to
 * SimpleMenuAdapter. A click comes back through onMenuItemClick, which posts a fragment result
 * under the request key and closes the sheet.
 */
package com.auto.touch.cleaner.junk.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.MenuRes
import androidx.appcompat.widget.PopupMenu
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.auto.touch.cleaner.junk.databinding.DialogMenuBinding
import com.auto.touch.cleaner.junk.ui.common.SimpleMenuAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class MenuDialog : BottomSheetDialogFragment(), SimpleMenuAdapter.OnMenuItemClickListener {

    private lateinit var binding: DialogMenuBinding
    private lateinit var adapter: SimpleMenuAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogMenuBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // PopupMenu serves only to inflate the menu resource into a Menu object; it is never
        // shown.
        val popupMenu = PopupMenu(requireContext(), view)
        popupMenu.inflate(requireArguments().getInt(ARG_MENU_RES))
        val menu = popupMenu.menu

        val selectedItemId = requireArguments().getInt(ARG_SELECTED_ITEM_ID)
        // -1 means no preselection, and an id the menu does not contain is ignored by the
        // null-safe call.
        if (selectedItemId != -1) {
            val item = menu.findItem(selectedItemId)
            item?.isChecked = true
        }

        adapter = SimpleMenuAdapter(menu, this)

        binding.title.text = requireArguments().getString(ARG_MENU_TITLE)
        binding.items.adapter = adapter
    }

    override fun onMenuItemClick(item: MenuItem) {
        val requestKey = requireArguments().getString(ARG_REQUEST_KEY)!!
        // The result reaches whichever listener is registered for requestKey in the parent
        // fragment manager, with the clicked id under RESULT_SELECTED_ITEM_ID.
        setFragmentResult(requestKey, bundleOf(RESULT_SELECTED_ITEM_ID to item.itemId))
        dismiss()
    }

    companion object {

        const val RESULT_SELECTED_ITEM_ID = "selected_item_id"

        private const val ARG_MENU_RES = "menu_res"
        private const val ARG_MENU_TITLE = "menu_title"
        private const val ARG_SELECTED_ITEM_ID = "selected_item_id"
        private const val ARG_REQUEST_KEY = "request_key"

        /**
         * requestKey must be non-null before any item is clicked, because onMenuItemClick reads it
         * with !!.
         */
        fun newInstance(
            @MenuRes menuRes: Int,
            @IdRes selectedItemId: Int,
            title: String,
            requestKey: String?
        ): MenuDialog {
            return MenuDialog().apply {
                arguments = bundleOf(
                    ARG_MENU_RES to menuRes,
                    ARG_MENU_TITLE to title,
                    ARG_SELECTED_ITEM_ID to selectedItemId,
                    ARG_REQUEST_KEY to requestKey
                )
            }
        }
    }
}
