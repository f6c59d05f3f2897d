/*
 * Renders a link row with a title and a subtitle and reports a tap anywhere on the row to the
 * listener, passing the item bound most recently.
 */
package com.auto.touch.cleaner.junk.ui.features.locker

import android.view.View
import com.auto.touch.cleaner.junk.databinding.ItemLockerSettingsLinkBinding
import app.locker.LockerSettingsLinkModel
import app.locker.OnItemClickListener

class LockerSettingsLinkViewHolder(
    private val binding: ItemLockerSettingsLinkBinding,
    private val listener: OnItemClickListener
) : LockerSettingsViewHolder(binding.root), View.OnClickListener {

    /**
     * Set in bind, so the holder must be bound before its row can be clicked.
     */
    private lateinit var item: LockerSettingsLinkModel

    init {
        binding.root.setOnClickListener(this)
    }

    fun bind(item: LockerSettingsLinkModel) {
        this.item = item
        binding.title.setText(item.titleRes)
        binding.subtitle.setText(item.valueRes)
    }

    override fun onClick(view: View?) {
        listener.onItemClick(item)
    }
}
