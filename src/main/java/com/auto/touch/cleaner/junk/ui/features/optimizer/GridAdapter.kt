/*
 * Shows ItemApp models as checkable grid cells on top of BaseAdapter, with each cell inflated from
 * one layout and filled in by a GridViewHolder. The two compare methods drive the diff: a shared
 * package name means the same app, and only a change in isSelected causes a redraw.
 */
package com.auto.touch.cleaner.junk.ui.features.optimizer

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.databinding.ItemTextWithIconCheckableGridBinding
import com.auto.touch.cleaner.junk.model.ItemApp
import com.auto.touch.cleaner.junk.ui.base.BaseAdapter

class GridAdapter : BaseAdapter<ItemApp, GridViewHolder>() {
    init {
        // Holds back restoring saved scroll state until the adapter has items, so a list that is
        // filled later still returns to its position.
        stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    override fun getItemViewType(position: Int) = R.layout.item_text_with_icon_checkable_grid

    /**
     * Items match when c is equal, even if it is a separate instance.
     */
    override fun compareItemsTheSame(
        oldItemPosition: Int, newItemPosition: Int, oldList: List<ItemApp>, newList: List<ItemApp>
    ): Boolean = (oldList[oldItemPosition] as ItemApp).packageName == (newList[newItemPosition] as ItemApp).packageName

    /**
     * Only isSelected is compared, so an app whose name or icon changes while its flag stays the
     * same is not rebound.
     */
    override fun compareContentsTheSame(
        oldItemPosition: Int, newItemPosition: Int, oldList: List<ItemApp>, newList: List<ItemApp>
    ): Boolean = (oldList[oldItemPosition] as ItemApp).isSelected == (newList[newItemPosition] as ItemApp).isSelected

    override fun createViewHolder(
        ctx: Context, parent: ViewGroup, viewType: Int
    ): GridViewHolder = GridViewHolder(ItemTextWithIconCheckableGridBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: GridViewHolder, position: Int) {
        holder.onBind(dataList[position] as ItemApp)
    }
}
