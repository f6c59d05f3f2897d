/*
 * Holds a grid action menu row showing only icon and title, and reports its entry to the adapter's
 * listener when tapped. The adapter uses it for entries whose descriptionResId is 0.
 */
package com.auto.touch.cleaner.junk.ui.features.more

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.auto.touch.cleaner.junk.databinding.ItemTextWithIconGridBinding
import com.auto.touch.cleaner.junk.model.enums.IActionsMenu

class ActionMenuViewHolder(
    private val binding: ItemTextWithIconGridBinding,
    private val onItemClickListener: ActionMenuAdapter.OnItemClickListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set by bind, which must run before a tap is handled, or reading this property throws.
     */
    private lateinit var item: IActionsMenu
    val TAG = "MoreMenuViewHolder"

    /**
     * Registered once, the listener sends whichever entry was last bound to this recycled holder.
     */
    init {
        binding.root.setOnClickListener {
            onItemClickListener.onItemClick(item)
        }
    }

    fun bind(item: IActionsMenu) {
        val binding = binding
        this.item = item
        binding.icon.setImageDrawable(ContextCompat.getDrawable(itemView.context, item.iconId))
        binding.label.setText(item.titleId)
    }
}
