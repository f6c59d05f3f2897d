/*
 * Binds one ExpandableItemModel to a row whose whole area works as its checkbox. bind records the
 * model in item before copying fields to the views, and the listeners set in init read item when
 * they fire.
 */
package com.auto.touch.cleaner.junk.ui.common

import androidx.recyclerview.widget.RecyclerView
import com.auto.touch.cleaner.junk.databinding.ItemExpandableItemBinding
import com.auto.touch.cleaner.junk.model.ExpandableItemModel

class ExpandableItemViewHolder(
    private val binding: ItemExpandableItemBinding,
    private val onCheckedChange: (model: ExpandableItemModel, checked: Boolean) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    companion object{

    }
    private var item: ExpandableItemModel? = null

    init {
        // A click on the row toggles the checkbox
        binding.root.setOnClickListener {
            if (item != null) {
                // performClick toggles the checkbox, so a row tap goes through the same
                // checked-change listener as a tap on the box.
                binding.checkbox.performClick()
            }
        }

        binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            item?.let{
                onCheckedChange.invoke(it, isChecked)
            }
        }
    }

    fun bind(item:ExpandableItemModel){
        val binding = this.binding

        // Update the view(s) to reflect
        // changes to the underlying model.
        this.item = item

        binding.icIcon.setImageDrawable(item.icon)
        binding.tvTitle.text = item.title
        binding.tvSubtitle.text = item.subtitle
        // item already holds the new model here, so if this changes the box's state, the listener
        // reports it for that model.
        binding.checkbox.isChecked = item.checked
    }
}
