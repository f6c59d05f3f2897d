/*
 * Binds one ItemApp to a grid cell, showing its icon and name, and sends clicks on the cell to the
 * supplied onClick callback.
 */
package com.auto.touch.cleaner.junk.ui.features.gamebooster

import android.view.View
import app.listeners.MixedFeatureClickListener
import callbacks.ItemCallback
import androidx.recyclerview.widget.RecyclerView

import com.auto.touch.cleaner.junk.databinding.ItemTextWithIconGridBinding
import com.auto.touch.cleaner.junk.model.ItemApp

class GameBoosterViewHolder(private val binding: ItemTextWithIconGridBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val TAG = "GameBoosterViewHolder"

    fun onBind(
        chapter: ItemApp,
        onClick: (app: ItemApp) -> Unit,
    ) {
        binding.apply {
            icon.setImageDrawable(chapter.appIcon)
            label.setText(chapter.appName)
            // The listener gets onClick wrapped in an ItemCallback together with the bound item.
            itemView.setOnClickListener(MixedFeatureClickListener(2, ItemCallback(onClick), chapter))
        }
    }

    companion object {
        @JvmStatic
        fun onItemClick(callback: ItemCallback, chapter: ItemApp, v: View) {
            callback.onItemClick(chapter)
        }
    }
}
