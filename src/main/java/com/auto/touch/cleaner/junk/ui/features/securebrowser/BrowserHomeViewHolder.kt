/*
 * Draws one home shortcut row from an IBrowserHomeMenu's icon and title resource IDs, and forwards
 * a row tap to the shortcut listener with the option that was last bound.
 */
package com.auto.touch.cleaner.junk.ui.features.securebrowser

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.auto.touch.cleaner.junk.databinding.ItemBrowserShortcutBinding
import com.auto.touch.cleaner.junk.model.enums.IBrowserHomeMenu

class BrowserHomeViewHolder(
    private val binding: ItemBrowserShortcutBinding,
    private val onItemClickListener: BrowserHomeMenuAdapter.OnShortcutClickListener
): RecyclerView.ViewHolder(binding.root) {

    companion object {

    }

    private lateinit var item: IBrowserHomeMenu

    init {
        binding.root.setOnClickListener(this::onItemClicked)
    }

    private fun onItemClicked(view: View) {
        onItemClickListener.onItemClick(item)
    }

    fun bind(item: IBrowserHomeMenu) {
        this.item = item

        with(binding) {
            // iconId and titleId are resolved against the row's context, so they must point to a
            // drawable resource and a string resource.
            icon.setImageDrawable(ContextCompat.getDrawable(itemView.context, item.iconId))
            label.text = itemView.context.getString(item.titleId)
        }
    }
}
