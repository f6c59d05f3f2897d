/*
 * Shows a list of FileModel entries as RecyclerView rows. createViewHolder inflates one row
 * binding and gives each holder the click and long-click callbacks, and onBindViewHolder passes
 * the entry at a position to that holder. The two compare methods match old and new list entries
 * by id and by hashCode.
 */
package com.auto.touch.cleaner.junk.ui.features.filemanager

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.auto.touch.cleaner.junk.databinding.ItemFileManagerBinding
import com.auto.touch.cleaner.junk.model.FileModel
import com.auto.touch.cleaner.junk.ui.base.BaseAdapter

class FileManagerAdapter(
    private val onItemClick: (FileModel) -> Unit,
    private val onItemLongClick: (FileModel) -> Unit
) :
    BaseAdapter<FileModel, FileManagerViewHolder>() {
    override fun createViewHolder(ctx: Context, parent: ViewGroup, viewType: Int): FileManagerViewHolder {
        return ItemFileManagerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).let {
            FileManagerViewHolder(it, onItemClick, onItemLongClick)
        }
    }

    override fun onBindViewHolder(holder: FileManagerViewHolder, position: Int) {
        holder.bind(dataList[position])
    }
    override fun compareItemsTheSame(position: Int, position2: Int, oldList: List<FileModel>, newList: List<FileModel>): Boolean {
        return oldList[position].id == newList[position2].id
    }

    override fun compareContentsTheSame(position: Int, position2: Int, oldList: List<FileModel>, newList: List<FileModel>): Boolean {
        // Two entries whose hashCodes are equal count as having the same contents.
        return oldList[position].hashCode() == newList[position2].hashCode()
    }
}
