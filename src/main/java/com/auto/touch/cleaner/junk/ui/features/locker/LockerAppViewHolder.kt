/*
 * Displays one row of the app locker list with the app's name, icon and an enabled checkbox, and
 * reports user toggles to the listener. Taps on the row or the icon are turned into a click on the
 * checkbox, so every toggle passes through onCheckedChanged. bind must run before any event can
 * arrive, because item is lateinit.
 */
package com.auto.touch.cleaner.junk.ui.features.locker

import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.locker.LockerAppListener
import app.locker.LockerAppModel
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.databinding.ItemLockerAppBinding

class LockerAppViewHolder(
        private val binding: ItemLockerAppBinding,
        private val listener: LockerAppListener
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private lateinit var item: LockerAppModel

    init {
        binding.root.setOnClickListener(this)
        binding.icon.setOnClickListener(this)
        binding.enabled.setOnCheckedChangeListener(this)
    }

    fun bind(item: LockerAppModel) {
        this.item = item
        // The fallback drawable is used only when the model has no icon of its own.
        val defaultIcon = ContextCompat.getDrawable(binding.root.context, R.drawable.ic_all_app)
        binding.title.setText(item.name)
        // Setting isChecked here can fire onCheckedChanged. Because item was assigned first and
        // isChecked equals item.enabled, that callback sends nothing to the listener.
        binding.enabled.isChecked = item.enabled
        binding.icon.setImageDrawable(item.icon ?: defaultIcon)
    }

    override fun onClick(v: View) {
        // performClick toggles the checkbox, which then triggers onCheckedChanged for the whole
        // row.
        binding.enabled.performClick()
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Only a state that differs from the bound model is reported. For example, if enabled is
        // true and the user unchecks, the listener gets false. The model itself is not changed
        // here.
        if (item.enabled != isChecked) {
            listener.onItemChecked(item, isChecked)
        }
    }
}
