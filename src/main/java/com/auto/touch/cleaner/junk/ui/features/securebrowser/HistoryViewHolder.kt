/*
 * Shows one history entry's title and URL and reports a row tap with the entry that was bound most
 * recently.
 */
package com.auto.touch.cleaner.junk.ui.features.securebrowser

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.auto.touch.cleaner.junk.databinding.ItemHistoryBinding
import com.auto.touch.cleaner.junk.model.BrowserHistoryEntity

class HistoryViewHolder(
    private val binding: ItemHistoryBinding,
    private val onItemClickListener: HistoryAdapter.OnHistoryClickListener
): RecyclerView.ViewHolder(binding.root) {

    companion object {

    }

    /**
     * Assigned in bind, so a tap before any bind throws UninitializedPropertyAccessException.
     * Rebinding on recycle keeps taps pointed at the current row.
     */
    private lateinit var item: BrowserHistoryEntity

    init {
        binding.root.setOnClickListener(this::onItemClicked)
    }

    private fun onItemClicked(view: View) {
        onItemClickListener.onItemClick(item)
    }

    fun bind(item: BrowserHistoryEntity) {
        this.item = item

        binding.apply {
            title.text = item.title
            subtitle.text = item.url
        }
    }
}
