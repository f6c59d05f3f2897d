/*
 * Binds one SettingPush to a title, a details line and a switch, and writes each switch change
 * back into that item's enabled flag.
 */
package com.auto.touch.cleaner.junk.ui.features.settings

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.auto.touch.cleaner.junk.databinding.ItemSettingBinding
import com.auto.touch.cleaner.junk.model.SettingPush

class SettingViewHolder(private val binding: ItemSettingBinding) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        // Tapping anywhere on the row clicks the switch, which toggles it and fires the listener
        // set in onBind.
        binding.root.setOnClickListener {
            handleClick(this, it)
        }
    }

    private fun handleClick(holder: SettingViewHolder, view: View) {
        holder.binding.swSetting.performClick()
    }

    fun onBind(
        chapter: SettingPush,
    ) {
        binding.tvTitleSetting.text = chapter.title
        binding.tvDetailsSetting.text = chapter.details
        // Clearing first matters because holders are recycled: setting isChecked while the
        // previous item's listener is still attached would write into the old item.
        binding.swSetting.setOnCheckedChangeListener(null)
        binding.swSetting.isChecked = chapter.enabled
        binding.swSetting.setOnCheckedChangeListener { button, isChecked ->
            chapter.enabled = isChecked
        }
    }

    companion object {
    }
}
