/*
 * Shows one ItemApp as an icon, a label and a checkbox, and flips the item's selection when the
 * cell is tapped.
 */
package com.auto.touch.cleaner.junk.ui.features.optimizer

import android.view.View
import app.listeners.BindingClickListener
import androidx.recyclerview.widget.RecyclerView
import com.auto.touch.cleaner.junk.databinding.ItemTextWithIconCheckableGridBinding
import com.auto.touch.cleaner.junk.model.ItemApp

class GridViewHolder(private val binding: ItemTextWithIconCheckableGridBinding) : RecyclerView.ViewHolder(binding.root) {
    val TAG = GridViewHolder::class.java.simpleName
    /**
     * The click listener is created on each bind because it captures this item, so a recycled cell
     * acts on its new item.
     */
    fun onBind(chapter: ItemApp) {
        binding.apply {
            icon.setImageDrawable(chapter.icon)
            label.text = chapter.name
            checkbox.isChecked = chapter.isSelected
            // Tapping the cell toggles the item's checked state
            root.setOnClickListener(BindingClickListener(4, chapter, this))
        }
    }

    companion object {
        @JvmStatic
        fun onItemClick(chapter: ItemApp, binding: ItemTextWithIconCheckableGridBinding, v: View) {
            // The shared ItemApp is changed in place and the adapter is not notified; for example,
            // false becomes true and the box is then shown checked.
            chapter.isSelected = !chapter.isSelected
            binding.checkbox.isChecked = chapter.isSelected
        }
    }
}
