/*
 * Holds one main menu row, showing the entry's icon and title and sending that entry to onClick
 * when the row is tapped.
 */
package com.auto.touch.cleaner.junk.ui.features.main

import androidx.recyclerview.widget.RecyclerView
import com.auto.touch.cleaner.junk.databinding.ItemMainMenuBinding
import com.auto.touch.cleaner.junk.model.enums.IMainMenu

class MainViewHolder(private val binding: ItemMainMenuBinding, private val onClick: (IMainMenu) -> Unit) : RecyclerView.ViewHolder(binding.root) {

    var item: IMainMenu? = null

    /**
     * Sets the listener once. It reads item when tapped, so a recycled holder reports the entry it
     * shows now, and a tap before any bind does nothing because item is still null.
     */
    init {
        binding.root.setOnClickListener {
            item?.let(onClick)
        }
    }

    fun onBind(item: IMainMenu) {
        this.item = item
        binding.btnIcon.setImageResource(item.iconId)
        binding.tvBtnLabel.setText(item.titleId)
    }
}
