/*
 * Adapts a list of empty-folder entries to a RecyclerView on top of BaseAdapter, creating
 * EmptyFolderViewHolder rows that share one listener. Two items count as the same entry when their
 * paths match. They count as unchanged only when both path and checked flag match, so toggling a
 * checkbox alone marks a row as changed.
 */
package com.auto.touch.cleaner.junk.ui.features.emptyfolders

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.auto.touch.cleaner.junk.databinding.ItemCheckableBinding
import com.auto.touch.cleaner.junk.ui.base.BaseAdapter
import screen.EmptyFolderItem
import screen.EmptyFolderListener

class EmptyFoldersAdapter(
    private val listener: EmptyFolderListener
) : BaseAdapter<EmptyFolderItem, EmptyFolderViewHolder>() {

    override fun createViewHolder(
        ctx: Context, parent: ViewGroup, viewType: Int
    ): EmptyFolderViewHolder {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        val binding = ItemCheckableBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return EmptyFolderViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: EmptyFolderViewHolder, position: Int) {
        // A null result skips binding and leaves the row's previous content in place.
        val item = getItem(position) as EmptyFolderItem?
        item?.let { holder.bind(it) }
    }

    /**
     * Every row uses one layout, so this returns a single constant type.
     */
    override fun getItemViewType(position: Int): Int = EMPTY_FOLDER_TYPE

    override fun compareItemsTheSame(
        oldItemPosition: Int, newItemPosition: Int,
        oldList: List<EmptyFolderItem>, newList: List<EmptyFolderItem>
    ): Boolean {
        val old = oldList[oldItemPosition] as EmptyFolderItem
        val new = newList[newItemPosition] as EmptyFolderItem
        return old.path == new.path
    }

    override fun compareContentsTheSame(
        oldItemPosition: Int, newItemPosition: Int,
        oldList: List<EmptyFolderItem>, newList: List<EmptyFolderItem>
    ): Boolean {
        val old = oldList[oldItemPosition] as EmptyFolderItem
        val new = newList[newItemPosition] as EmptyFolderItem
        return old.path == new.path && old.checked == new.checked
    }

    companion object {
        private const val EMPTY_FOLDER_TYPE = 0
    }
}
