/*
 * Renders one timeout option with a title and a checkbox that is shown only when the item is
 * enabled. Both row taps and checkbox state changes are forwarded to the listener as a click on
 * the bound item. The view model marks only the stored option as enabled, so the visible checkbox
 * shows the current choice.
 */
package com.auto.touch.cleaner.junk.ui.features.locker

import android.view.View
import android.widget.CompoundButton
import androidx.core.view.isVisible
import com.auto.touch.cleaner.junk.databinding.ItemLockerSettingsRadioButtonBinding
import app.locker.LockerSettingsRadioButtonModel
import app.locker.OnItemClickListener

class LockerSettingsRadioButtonViewHolder(
    private val binding: ItemLockerSettingsRadioButtonBinding,
    private val listener: OnItemClickListener
) : LockerSettingsViewHolder(binding.root),
    View.OnClickListener,
    CompoundButton.OnCheckedChangeListener {

    private lateinit var item: LockerSettingsRadioButtonModel

    init {
        binding.root.setOnClickListener(this)
        // Both listeners are registered once, and the holder reports whichever item is bound at
        // that moment.
        binding.checkbox.setOnCheckedChangeListener(this)
    }

    fun bind(item: LockerSettingsRadioButtonModel) {
        this.item = item
        binding.title.setText(item.titleRes)
        // Every row is checked, so visibility alone shows which option is selected.
        binding.checkbox.isChecked = true
        binding.checkbox.isVisible = item.enabled
    }

    /**
     * A checkbox change is reported in the same way as a row tap.
     */
    override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
        listener.onItemClick(item)
    }

    override fun onClick(view: View?) {
        listener.onItemClick(item)
    }
}
