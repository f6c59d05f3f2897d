/*
 * Shows browser history entries in a RecyclerView, creating each HistoryViewHolder with an
 * ItemHistoryBinding and the shared click listener. Because OnHistoryClickListener is a fun
 * interface, callers can pass a lambda.
 */
package com.auto.touch.cleaner.junk.ui.features.securebrowser

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.auto.touch.cleaner.junk.databinding.ItemHistoryBinding
import com.auto.touch.cleaner.junk.model.BrowserHistoryEntity

class HistoryAdapter(
    private val onItemClickListener: OnHistoryClickListener
): RecyclerView.Adapter<HistoryViewHolder>() {

    fun interface OnHistoryClickListener {
        fun onItemClick(entity: BrowserHistoryEntity)
    }

    var items: List<BrowserHistoryEntity> = emptyList()
        set(value) {
            // Each assignment swaps in the new list and redraws all rows, and an empty list clears
            // the view.
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val binding = ItemHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HistoryViewHolder(binding, onItemClickListener)
    }
}
