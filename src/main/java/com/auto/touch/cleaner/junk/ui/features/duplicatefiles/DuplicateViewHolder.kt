/*
 * Shows one duplicate-file entry in a recycler row and reports user actions to an ItemListener.
 * bind stores the entry and fills the title, date, size, checkbox and a Glide-loaded icon. Taps on
 * the icon go to onIconClick, and taps elsewhere on the row toggle the checkbox. A checkbox change
 * reaches onCheckedChange only when it differs from the stored entry's checked flag.
 */
package com.auto.touch.cleaner.junk.ui.features.duplicatefiles

import android.content.Context
import android.text.format.DateFormat
import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.auto.touch.cleaner.junk.databinding.ItemCheckableBinding
import com.bumptech.glide.Glide
import com.auto.touch.cleaner.junk.R
import utils.formatSize
import java.util.Date

class DuplicateViewHolder(
    private val binding: ItemCheckableBinding,
    private val listener: ItemListener
) : RecyclerView.ViewHolder(binding.root),
    View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private lateinit var item: DuplicateItem

    init {
        binding.root.setOnClickListener(this)
        binding.icon.setOnClickListener(this)
        binding.checkbox.setOnCheckedChangeListener(this)
        binding.root.setBackgroundResource(R.color.white)
    }

    fun bind(item: DuplicateItem) {
        // This must come before the isChecked assignment below, because that assignment fires
        // onCheckedChanged, which reads this field.
        this.item = item
        binding.title.text = item.name
        // item.date is read as epoch milliseconds, so a row shows a value like "05 Mar 03:07".
        binding.subtitle.text = DateFormat.format("dd MMM hh:mm", Date(item.date))
        val context: Context = binding.root.context
        binding.size.text = formatSize(item.size, context, false)
        binding.checkbox.isChecked = item.checked
        Glide.with(binding.icon)
            .load(item.uri)
            .placeholder(com.auto.touch.cleaner.junk.R.drawable.ic_file)
            .into(binding.icon)
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Only report changes made by the user, not the state restored in bind()
        if (item.checked != isChecked) {
            listener.onCheckedChange(item, isChecked)
        }
    }

    override fun onClick(v: View) {
        if (v == binding.icon) {
            listener.onIconClick(item)
        } else {
            // Row taps flip the checkbox, which goes through onCheckedChanged on its way to the
            // listener.
            binding.checkbox.performClick()
        }
    }
}
