/*
 * Lists the browser home shortcuts as RecyclerView rows, one IBrowserHomeMenu per row, and every
 * holder shares the listener passed to the adapter. A tap on any row is reported back with its
 * option.
 */
package com.auto.touch.cleaner.junk.ui.features.securebrowser

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.auto.touch.cleaner.junk.databinding.ItemBrowserShortcutBinding
import com.auto.touch.cleaner.junk.model.enums.IBrowserHomeMenu

class BrowserHomeMenuAdapter(
    private val onItemClickListener: OnShortcutClickListener
): RecyclerView.Adapter<BrowserHomeViewHolder>() {

    interface OnShortcutClickListener {
        fun onItemClick(option: IBrowserHomeMenu)
    }

    var items: List<IBrowserHomeMenu> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BrowserHomeViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrowserHomeViewHolder {
        val binding = ItemBrowserShortcutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BrowserHomeViewHolder(binding, onItemClickListener)
    }
}
