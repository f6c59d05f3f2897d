/*
 * Fills one recommendation row from an item.
 */
package com.auto.touch.cleaner.junk.ui.features.wizard

import androidx.recyclerview.widget.RecyclerView
import com.auto.touch.cleaner.junk.databinding.ItemWizardRecommendationBinding
import wizard.RecommendationItem

class WizardRecommendationViewHolder(
    private val binding: ItemWizardRecommendationBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: RecommendationItem) {
        binding.apply {
            ivIcon.setImageResource(item.iconResourceId)
            tvTitle.text = item.title
            tvValue.text = item.value
            // valueColor is used as a resolved color value, not a color resource id. In the same
            // way, iconResourceId must be a drawable resource id.
            tvValue.setTextColor(item.valueColor)
        }
    }
}
