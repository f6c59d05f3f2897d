/*
 * Feeds a RecyclerView with rows built from PremiumAdvanceItem values. Each holder inflates its
 * row layout once, and then RecyclerView re-fills it with an item's icon, title and subtitle
 * whenever it binds that position. Callers replace the whole list at once through items.
 */
package com.auto.touch.cleaner.junk.ui.features.premium

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.auto.touch.cleaner.junk.databinding.ItemPremiumAdvanceBinding
import com.auto.touch.cleaner.junk.model.PremiumAdvanceItem

class PremiumAdvanceAdapter : RecyclerView.Adapter<PremiumAdvanceAdapter.ItemViewHolder>() {
    var items: List<PremiumAdvanceItem> = emptyList()
        set(value) {
            field = value
            // Every assignment, even of the same list, rebinds all rows because there is no
            // per-row diffing. Assigning an empty list clears the list.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemPremiumAdvanceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    class ItemViewHolder(private val binding: ItemPremiumAdvanceBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PremiumAdvanceItem) {
            binding.icon.setImageDrawable(item.icon)
            binding.title.setText(item.title)
            binding.subtitle.setText(item.subtitle)
        }
    }
}
