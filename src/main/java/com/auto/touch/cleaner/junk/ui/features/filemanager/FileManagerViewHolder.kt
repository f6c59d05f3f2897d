/*
 * Holds one file row and fills in its icon, name and details line from a FileModel. The click
 * listeners are set once in init and read the current item field, which bind replaces each time
 * the holder is reused for another entry.
 */
package com.auto.touch.cleaner.junk.ui.features.filemanager

import androidx.recyclerview.widget.RecyclerView

import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.databinding.ItemFileManagerBinding
import com.auto.touch.cleaner.junk.model.FileModel
import com.bumptech.glide.Glide

import utils.formatFileSize

class FileManagerViewHolder(
    private val binding: ItemFileManagerBinding,
    private val onItemClick: (FileModel) -> Unit,
    private val onItemLongClick: (FileModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Stays null until the first bind, so a click that arrives before then throws
     * IllegalStateException.
     */
    private var item: FileModel? = null

    init {
        binding.root.setOnClickListener {
            onItemClick(item ?: throw IllegalStateException("item is null"))
        }
        binding.root.setOnLongClickListener {
            onItemLongClick(item ?: throw IllegalStateException("item is null"))
            // true consumes the long press, so onItemClick does not also fire on release.
            true
        }
    }

    fun bind(item: FileModel) = with(binding) {
        this@FileManagerViewHolder.item = item
        // Cancels any pending load left over from the entry this recycled row showed before, so an
        // old image cannot appear on the new row.
        Glide.with(icon).clear(icon)
        // Loads a preview from the file path and falls back to iconRes if that load fails; the !!
        // throws if iconRes is null.
        Glide.with(icon).load(item.path).error(item.iconRes!!).centerInside().into(icon)

        name.text = item.name

        details.text =
            if (item.isDirectory)
                root.context.getString(R.string.title_folder)
            else item.size.formatFileSize(root.context, false)
    }

    companion object
}
