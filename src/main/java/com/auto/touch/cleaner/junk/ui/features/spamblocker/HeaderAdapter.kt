/*
 * A single-row RecyclerView adapter that shows a string-resource title with an optional progress
 * indicator. Toggling isVisible adds or removes the row, and toggling isProgress rebinds it
 * through HeaderViewHolder.
 */
package com.auto.touch.cleaner.junk.ui.features.spamblocker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.auto.touch.cleaner.junk.databinding.ItemNotificationApplicationHeaderBinding

class HeaderAdapter(@StringRes private val titleRes: Int) : RecyclerView.Adapter<HeaderViewHolder>() {

    /**
     * The count is 1 while visible and 0 when hidden, so hiding removes the row rather than
     * blanking it.
     */
    override fun getItemCount(): Int = if (isVisible) 1 else 0

    /**
     * Every assignment calls notifyDataSetChanged, even one with an unchanged value, so the row
     * redraws its progress state.
     */
    var isProgress: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
        holder.bind(titleRes, isProgress)
    }

    var isVisible: Boolean = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder {
        val view = ItemNotificationApplicationHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HeaderViewHolder(view)
    }

    override fun getItemViewType(position: Int): Int = 0
}
