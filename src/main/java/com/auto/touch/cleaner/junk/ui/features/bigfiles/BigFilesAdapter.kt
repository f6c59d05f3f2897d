/*
 * Binds FileItem rows to BigFilesViewHolder for the shared list base class, giving one view type.
 * The two comparison hooks let the base class tell a moved row from a changed one: the file path
 * is the row's identity, and path plus selection is its content.
 */
package com.auto.touch.cleaner.junk.ui.features.bigfiles

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.auto.touch.cleaner.junk.databinding.ItemCheckableBinding
import com.auto.touch.cleaner.junk.ui.base.BaseAdapter
import bigfiles.FileItem
import bigfiles.FileItemListener

class BigFilesAdapter(private val listener: FileItemListener) :
    BaseAdapter<FileItem, BigFilesViewHolder>() {

    override fun compareItemsTheSame(
        oldPosition: Int,
        newPosition: Int,
        oldList: List<FileItem>,
        newList: List<FileItem>
    ): Boolean {
        val a = oldList[oldPosition] as FileItem
        val b = newList[newPosition] as FileItem
        // Path is the identity, so two entries with the same path are treated as the same row.
        return a.path == b.path
    }

    override fun compareContentsTheSame(
        oldPosition: Int,
        newPosition: Int,
        oldList: List<FileItem>,
        newList: List<FileItem>
    ): Boolean {
        val a = oldList[oldPosition] as FileItem
        val b = newList[newPosition] as FileItem
        // Only selection is compared beyond the path, so a change in size or date alone does not
        // rebind the row.
        return a.path == b.path && a.selected == b.selected
    }

    override fun createViewHolder(
        ctx: Context,
        parent: ViewGroup,
        viewType: Int
    ): BigFilesViewHolder {
        val view = ItemCheckableBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BigFilesViewHolder(view, listener)
    }

    override fun onBindViewHolder(holder: BigFilesViewHolder, position: Int) {
        // Rows whose item is null stay unbound.
        getItem(position)?.let { holder.bind(it) }
    }

    override fun getItemViewType(position: Int): Int = 0
}
