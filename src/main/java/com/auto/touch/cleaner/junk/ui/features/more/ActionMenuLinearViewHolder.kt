/*
 * Holds a linear action menu row showing icon, title and description, and reports its entry to the
 * adapter's listener when tapped. The adapter only creates this holder for entries with a nonzero
 * descriptionResId, so the description resource can be set.
 */
package com.auto.touch.cleaner.junk.ui.features.more

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.auto.touch.cleaner.junk.databinding.ItemActionMenuLinearBinding
import com.auto.touch.cleaner.junk.model.enums.IActionsMenu

class ActionMenuLinearViewHolder(
    private val binding: ItemActionMenuLinearBinding,
    private val onItemClickListener: ActionMenuAdapter.OnItemClickListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set by bind. A tap handled before the first bind would throw because this is still
     * uninitialized.
     */
    private lateinit var item: IActionsMenu
    val TAG = "ActionMenuLinearViewHolder"

    /**
     * The listener reads item at tap time, so after recycling it reports the entry bound most
     * recently.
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
        binding.description.setText(item.descriptionResId)
    }
}
