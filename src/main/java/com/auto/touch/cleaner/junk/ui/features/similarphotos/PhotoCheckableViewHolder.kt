/*
 * Shows one photo with a checkbox and turns touches into PhotoItemListener calls. A tap on the
 * checkbox container flips the checkbox, and a tap anywhere else on the row reports an item click.
 * A check change is forwarded only when it differs from the bound model. bind must run before any
 * touch, because the model is held in a lateinit field.
 */
package com.auto.touch.cleaner.junk.ui.features.similarphotos

import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import app.photos.PhotoCheckableModel
import app.photos.PhotoItemListener
import com.auto.touch.cleaner.junk.databinding.ItemPhotoCheckableBinding
import com.bumptech.glide.Glide

class PhotoCheckableViewHolder(
    private val binding: ItemPhotoCheckableBinding
    , private val listener: PhotoItemListener
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private lateinit var item: PhotoCheckableModel

    init {
        itemView.setOnClickListener(this)
        binding.checkBoxContainer.setOnClickListener(this)
        binding.checkbox.setOnCheckedChangeListener(this)
    }

    fun bind(item: PhotoCheckableModel) {
        this.item = item
        binding.checkbox.isChecked = item.checked
        Glide.with(binding.image)
            .load(item.uri)
            .into(binding.image)

    }

    override fun onClick(view: View) {
        if (view == binding.checkBoxContainer) {
            binding.checkbox.isChecked = !item.checked
        } else {
            listener.onItemClick(item)
        }
    }

    override fun onCheckedChanged(
        compoundButton: CompoundButton
        , isChecked: Boolean
    ) {
        // When bind sets isChecked to the model's own value, the guard stops any call here. For
        // example, with the model at checked=false, a container tap sets true and sends
        // onCheckedChange(item, true).
        if (item.checked != isChecked) listener.onCheckedChange(item, isChecked)
    }


}
