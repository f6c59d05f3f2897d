/*
 * Shows one settings button row and reports its current item to the shared listener on click.
 */
package com.auto.touch.cleaner.junk.ui.features.locker

import android.view.View
import app.locker.LockerSettingsButtonModel
import app.locker.OnItemClickListener
import com.auto.touch.cleaner.junk.databinding.ItemLockerSettingsButtonBinding

class LockerSettingsButtonViewHolder(
    private val binding: ItemLockerSettingsButtonBinding,
    private val listener: OnItemClickListener
) : LockerSettingsViewHolder(binding.root),
    View.OnClickListener {

    /**
     * A click before the first bind throws UninitializedPropertyAccessException.
     */
    private lateinit var item: LockerSettingsButtonModel

    override fun onClick(view: View?) {
        listener.onItemClick(item)
    }

    init {
        itemView.setOnClickListener(this)
    }

    fun bind(item: LockerSettingsButtonModel) {
        this.item = item
        binding.title.setText(item.nameRes)
    }
}
