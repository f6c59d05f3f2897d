/*
 * Adapts recommendation items into rows for a RecyclerView, with one view type and one row layout.
 * Rows are created from a binding and filled by the view holder.
 */
package com.auto.touch.cleaner.junk.ui.features.wizard

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.auto.touch.cleaner.junk.databinding.ItemWizardRecommendationBinding
import com.auto.touch.cleaner.junk.ui.base.BaseAdapter
import wizard.RecommendationItem

class WizardRecommendationAdapter : BaseAdapter<RecommendationItem, WizardRecommendationViewHolder>() {
    /**
     * Contents are compared by id only, just like item identity. So an item with the same id but a
     * new title or value counts as unchanged.
     */
    override fun compareContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int,
        oldList: List<RecommendationItem>,
        newList: List<RecommendationItem>
    ): Boolean = oldList[oldItemPosition].id == newList[newItemPosition].id

    override fun compareItemsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int,
        oldList: List<RecommendationItem>,
        newList: List<RecommendationItem>
    ): Boolean = oldList[oldItemPosition].id == newList[newItemPosition].id

    override fun createViewHolder(
        ctx: Context,
        parent: ViewGroup,
        viewType: Int
    ): WizardRecommendationViewHolder {
        // The row is inflated without attaching it to the parent, because the RecyclerView
        // attaches rows itself. The parent's context is used, not ctx.
        val binding = ItemWizardRecommendationBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return WizardRecommendationViewHolder(binding)
    }

    override fun getItemViewType(position: Int): Int = 0

    /**
     * A null item is skipped, so the holder keeps its previous content.
     */
    override fun onBindViewHolder(holder: WizardRecommendationViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }
}
