/*
 * Shows one big-file row: name, a formatted date, a formatted size, a checkbox for selection and a
 * thumbnail loaded with Glide. Listeners are attached once in init and reused across rebinds, and
 * they read whichever item was bound last. Clicking the icon reports an icon click. Clicking
 * anywhere else goes through the checkbox, so every change in selection reaches the listener
 * through onCheckedChanged.
 */
package com.auto.touch.cleaner.junk.ui.features.bigfiles

import android.text.format.DateFormat
import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.databinding.ItemCheckableBinding
import com.bumptech.glide.Glide
import bigfiles.FileItem
import bigfiles.FileItemListener
import utils.formatFileSize
import java.util.Date

class BigFilesViewHolder(
    private val binding: ItemCheckableBinding,
    private val listener: FileItemListener
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Click and check callbacks read this, so a callback that fires before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var item: FileItem

    init {
        binding.root.setOnClickListener(this)
        binding.icon.setOnClickListener(this)
        binding.checkbox.setOnCheckedChangeListener(this)
    }

    fun bind(item: FileItem) {
        this.item = item

        binding.title.text = item.name
        binding.subtitle.text =
            DateFormat.format("dd MMM hh:mm", Date(item.date))
        binding.size.text = item.size.formatFileSize(binding.root.context, false)

        // This runs after item is assigned, so the callback it fires sees the new item and does
        // not report a change.
        binding.checkbox.isChecked = item.selected

        // Glide ties the request to the icon view and replaces any earlier load when the holder is
        // rebound, so a recycled row does not show the previous file's image.
        Glide.with(binding.icon)
            .asDrawable()
            .load(item.uri)
            .placeholder(R.drawable.placeholder)
            .into(binding.icon)
    }

    override fun onClick(v: View?) {
        if (v == binding.icon) {
            listener.onIconClick(item)
        } else {
            // The row click toggles the checkbox, so the row and the box share one path into
            // onCheckedChanged.
            binding.checkbox.performClick()
        }
    }

    /**
     * Setting isChecked in bind also fires this callback. The comparison with item.selected stops a
     * rebind from reporting a change the user did not make.
     */
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        if (item.selected != isChecked) {
            listener.onCheckedChange(item, isChecked)
        }
    }
}
