/*
 * Shows a list of bookmarks in a RecyclerView, inflating one ItemBookmarkBinding per holder and
 * handing every holder the same action listener. Callers replace the whole list through items, and
 * each holder reports row and edit taps back through that listener.
 */
package com.auto.touch.cleaner.junk.ui.features.securebrowser

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.auto.touch.cleaner.junk.databinding.ItemBookmarkBinding
import com.auto.touch.cleaner.junk.model.BookmarkModel

class BookmarksAdapter(
    private val onItemClickListener: OnBookmarkActionListener
): RecyclerView.Adapter<BookmarksViewHolder>() {

    interface OnBookmarkActionListener {
        fun onItemClick(bookmark: BookmarkModel)
        fun onEditClick(bookmark: BookmarkModel)
    }

    var items: List<BookmarkModel> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BookmarksViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookmarksViewHolder {
        val binding = ItemBookmarkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BookmarksViewHolder(binding, onItemClickListener)
    }
}
