/*
 * Shows a list of IFinalMenu entries, one row each. The view type is the entry's enum ordinal,
 * which sends the NativeAd entry to a holder wrapping an ad view supplied by the caller. Every
 * other entry gets an inflated menu row that reports clicks through onClick.
 */
package com.auto.touch.cleaner.junk.ui.features.finalscreen

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.auto.touch.cleaner.junk.databinding.ItemFinalMenuBinding
import com.auto.touch.cleaner.junk.model.enums.IFinalMenu
import com.auto.touch.cleaner.junk.ui.base.BaseAdapter

class FinalMenuAdapter(
    private val nativeAdView: View,
    private val onClick: (IFinalMenu) -> Unit,
) : BaseAdapter<IFinalMenu, RecyclerView.ViewHolder>() {

    /**
     * Each enum constant gets its own view type, so rows are recycled only between holders for the
     * same entry type.
     */
    override fun getItemViewType(position: Int): Int = dataList[position].ordinal

    override fun createViewHolder(
        ctx: Context,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == IFinalMenu.NativeAd.ordinal) {
            // The ad view is not inflated here; the caller's existing instance is wrapped as-is.
            AdViewHolder(nativeAdView)
        } else {
            FinalMenuViewHolder(
                ItemFinalMenuBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onClick
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Ad holders are skipped, so the ad row shows whatever nativeAdView already contains.
        if (holder is FinalMenuViewHolder) {
            holder.onBind(dataList[position])
        }
    }

    override fun getItemCount(): Int = dataList.size
}
