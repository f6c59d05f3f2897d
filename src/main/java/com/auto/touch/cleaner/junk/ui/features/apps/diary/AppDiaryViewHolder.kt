/*
 * Fills one diary row by summing foreground time over the item's usage stats and showing it as
 * hours and minutes, or minutes alone under an hour, plus the trimmed name and icon.
 */
package com.auto.touch.cleaner.junk.ui.features.apps.diary

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.databinding.ItemAppDiaryBinding
import com.auto.touch.cleaner.junk.model.ItemApp

class AppDiaryViewHolder(private val binding: ItemAppDiaryBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun onBind(item: ItemApp) {
        val usageMs = item.usageStats.sumOf {
            it.totalTimeInForeground
        }
        // Integer division truncates: 5,400,000 ms gives hours 1 and mins 90 − 60 = 30.
        val hours = usageMs / (1000 * 60 * 60)
        val mins = (usageMs / (1000 * 60)) - (60 * hours)

        with(binding) {
            // Under an hour, the minutes-only string is used, so 2,700,000 ms shows 45 minutes.
            usage.text = if (hours > 0) {
                root.context.getString(R.string.app_diary_usage_hour_placeholder).format(hours, mins)
            } else root.context.getString(R.string.app_diary_usage_placeholder).format(mins)
            title.text = item.appName.trim()
            icon.setImageDrawable(item.icon)
        }
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): AppDiaryViewHolder {
            // attachToParent is false because RecyclerView attaches the row itself.
            return AppDiaryViewHolder(ItemAppDiaryBinding.inflate(layoutInflater, parent, false))
        }
    }
}
