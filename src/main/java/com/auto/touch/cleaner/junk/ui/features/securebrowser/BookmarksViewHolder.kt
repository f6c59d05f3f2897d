/*
 * Binds one bookmark row and turns its taps into listener calls that carry the bound
 * BookmarkModel. The edit button goes straight to onEditClicked, while the row's click listener is
 * a FragmentClickListener built from this holder. The companion's static onItemClick gives outside
 * code a way to reach the private onItemClicked.
 */
package com.auto.touch.cleaner.junk.ui.features.securebrowser

import app.listeners.FragmentClickListener
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.databinding.ItemBookmarkBinding
import com.auto.touch.cleaner.junk.model.BookmarkModel

class BookmarksViewHolder(
    private val binding: ItemBookmarkBinding,
    private val onItemClickListener: BookmarksAdapter.OnBookmarkActionListener
): RecyclerView.ViewHolder(binding.root) {

    companion object {
        @JvmStatic
        fun onItemClick(holder: BookmarksViewHolder, v: View) {
            holder.onItemClicked(v)
        }


    }

    /**
     * Set only by bind, so a tap before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var item: BookmarkModel

    init {
        binding.root.setOnClickListener(FragmentClickListener(this, 10))
        binding.btnEdit.setOnClickListener(this::onEditClicked)
    }

    private fun onEditClicked(view: View) {
        onItemClickListener.onEditClick(item)
    }

    private fun onItemClicked(view: View) {
        onItemClickListener.onItemClick(item)
    }

    fun bind(item: BookmarkModel) {
        this.item = item

        binding.apply {
            icon.setImageResource(R.drawable.bookmark)

            title.text = item.title
            subtitle.text = item.url
        }
    }

}
