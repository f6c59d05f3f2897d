package com.auto.touch.cleaner.junk.ui.features.wizard

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.auto.touch.cleaner.junk.databinding.ItemWizardRecommendationBinding
import com.auto.touch.cleaner.junk.ui.base.BaseAdapter
import model.Recommendation

class WizardRecommendationAdapter : BaseAdapter<WizardRecommendationViewHolder>() {
    /**
     * Contents are judged by id alone, the same test compareItemsTheSame uses. No other field is
     * compared.
     */
    override fun compareContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int,
        oldList: List<*>,
        newList: List<*>
    ): Boolean = (oldList[oldItemPosition] as Recommendation).id ==
            (newList[newItemPosition] as Recommendation).id

    override fun compareItemsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int,
        oldList: List<*>,
        newList: List<*>
    ): Boolean = (oldList[oldItemPosition] as Recommendation).id ==
            (newList[newItemPosition] as Recommendation).id

    override fun createViewHolder(
        ctx: Context,
        parent: ViewGroup,
        viewType: Int
    ): WizardRecommendationViewHolder {
        val binding = ItemWizardRecommendationBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return WizardRecommendationViewHolder(binding)
    }

    override fun getItemViewType(position: Int): Int = 0

    /**
     * A null item is skipped, so the holder keeps its previous content. An item that is not a
     * Recommendation throws on the cast.
     */
    override fun onBindViewHolder(holder: WizardRecommendationViewHolder, position: Int) {
        (getItem(position) as Recommendation?)?.let { holder.bind(it) }
    }
}
