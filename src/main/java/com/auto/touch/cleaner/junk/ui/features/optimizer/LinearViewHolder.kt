/*
 * Shows one ItemApp as a row with a title, a formatted size, an icon and a checkbox that writes
 * its state back into the item. The row listener is set once per holder, while the checkbox
 * listener is replaced on every bind.
 */
package com.auto.touch.cleaner.junk.ui.features.optimizer

import app.listeners.FragmentClickListener
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.auto.touch.cleaner.junk.databinding.ItemAppSpeedListBinding
import com.auto.touch.cleaner.junk.model.ItemApp
import utils.formatFileSize

class LinearViewHolder(private val binding: ItemAppSpeedListBinding) : RecyclerView.ViewHolder(binding.root) {
    val TAG = LinearViewHolder::class.java.simpleName

    init {
        // Tapping the row forwards the click to the checkbox
        binding.root.setOnClickListener(FragmentClickListener(this, 7))
    }

    fun onBind(chapter: ItemApp) {
        binding.apply {
            tvTitle.text = chapter.name
            tvSize.text = chapter.size.formatFileSize(root.context, false)
            icApp.setImageDrawable(chapter.icon)
            // Removing the old listener first stops a recycled holder from writing the new checked
            // state into the previous item.
            checkbox.setOnCheckedChangeListener(null)
            checkbox.isChecked = chapter.isSelected
            checkbox.setOnCheckedChangeListener { _, isChecked ->
                chapter.isSelected = isChecked
            }
        }
    }

    companion object {
        @JvmStatic
        fun onItemClick(holder: LinearViewHolder, v: View) {
            // performClick toggles the checkbox, which runs the listener set in onBind and so
            // updates isSelected.
            holder.binding.checkbox.performClick()
        }
    }
}
