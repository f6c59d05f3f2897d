/*
 * Binds an ItemApp to a usage row showing name, size, icon, selection and days since last use.
 * Listeners are attached once in init and read the item field that each onBind replaces, so a
 * recycled row reports for its current app.
 */
package com.auto.touch.cleaner.junk.ui.features.apps.list

import androidx.recyclerview.widget.RecyclerView
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.databinding.ItemAppUsageBinding
import com.auto.touch.cleaner.junk.model.ItemApp
import utils.formatShortFileSize

class AppUsageViewHolder(
    private val binding: ItemAppUsageBinding,
    private val onCheckedChange: (ItemApp, Boolean) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    private lateinit var item: ItemApp

    init {
        binding.root.setOnClickListener {
            binding.checkbox.performClick()
        }
        binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            onCheckedChange(item, isChecked)
        }
    }

    fun onBind(item: ItemApp) {
        with(binding) {
            // Assigned before checkbox.isChecked, so a change event fired during bind reports this
            // item.
            this@AppUsageViewHolder.item = item
            val lastUsedMillis = item.usage.maxByOrNull { it.lastTimeUsed }!!.lastTimeUsed
            // Whole days, truncated, so 3.5 days of elapsed millis gives 3.
            val daysAgo = ((System.currentTimeMillis() - lastUsedMillis) / (24 * 60 * 60 * 1000)).toInt()

            title.text = item.name.trim()
            subtitle.text =
                binding.root.context.resources.getQuantityString(R.plurals.unused_app_descriptions, daysAgo, daysAgo)
            size.text = item.sizeApk.formatShortFileSize(binding.root.context, false)
            icon.setImageDrawable(item.icon)
            checkbox.isChecked = item.isSelected
        }
    }

    companion object
}
