/*
 * Shows one empty-folder entry in a recycler row with a checkbox. Check changes go to an
 * EmptyFolderListener only when they differ from the entry's stored checked flag. A tap anywhere
 * on the row toggles the checkbox.
 */
package com.auto.touch.cleaner.junk.ui.features.emptyfolders

import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.databinding.ItemCheckableBinding
import screen.EmptyFolderItem
import screen.EmptyFolderListener
import strings.subtitleFor

class EmptyFolderViewHolder(
    private val binding: ItemCheckableBinding,
    private val listener: EmptyFolderListener
) : RecyclerView.ViewHolder(binding.root),
    View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private lateinit var item: EmptyFolderItem

    init {
        binding.root.setOnClickListener(this)
        binding.checkbox.setOnCheckedChangeListener(this)
        // The hidden size field and the fixed icon are the same for every row, so they are set
        // once per holder instead of in bind.
        binding.size.visibility = View.GONE
        binding.icon.setImageResource(R.drawable.ic_empty_folder)
    }

    fun bind(item: EmptyFolderItem) {
        this.item = item
        binding.title.text = item.name
        // Truncating at the start keeps the end of a long subtitle visible.
        binding.subtitle.ellipsize = TextUtils.TruncateAt.START
        binding.subtitle.text = subtitleFor(item.path, item.name)
        binding.checkbox.isChecked = item.checked
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (item.checked != isChecked) {
            listener.onItemCheckedChanged(item, isChecked)
        }
    }

    override fun onClick(v: View) {
        binding.checkbox.performClick()
    }
}
