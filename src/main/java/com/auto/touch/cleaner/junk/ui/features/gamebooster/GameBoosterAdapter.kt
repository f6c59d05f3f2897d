/*
 * Shows ItemApp entries in a grid with a single row layout and passes each tap to the onClick
 * callback given at construction. Rows read from BaseAdapter's dataList. The overridden
 * comparisons treat two entries as the same item when their ids match and as having equal content
 * when isSelected matches.
 */
package com.auto.touch.cleaner.junk.ui.features.gamebooster

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.databinding.ItemTextWithIconGridBinding
import com.auto.touch.cleaner.junk.model.ItemApp
import com.auto.touch.cleaner.junk.ui.base.BaseAdapter

class GameBoosterAdapter(
    val onClick: (ItemApp) -> Unit,
) : BaseAdapter<ItemApp, GameBoosterViewHolder>() {

    /**
     * Every position returns the same layout id, so the list has one view type.
     */
    override fun getItemViewType(position: Int) = R.layout.item_text_with_icon_grid

    override fun createViewHolder(ctx: Context, parent: ViewGroup, viewType: Int): GameBoosterViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return GameBoosterViewHolder(
            ItemTextWithIconGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: GameBoosterViewHolder, position: Int) {
        // Each holder gets the same onClick, which is called with the tapped ItemApp.
        holder.onBind(dataList[position] as ItemApp, onClick)
    }

    override fun compareItemsTheSame(
        oldPosition: Int,
        newPosition: Int,
        oldList: List<ItemApp>,
        newList: List<ItemApp>
    ) = (oldList[oldPosition] as ItemApp).id == (newList[newPosition] as ItemApp).id

    /**
     * Only isSelected is compared, so changes in other fields do not count as a content change.
     */
    override fun compareContentsTheSame(
        oldPosition: Int,
        newPosition: Int,
        oldList: List<ItemApp>,
        newList: List<ItemApp>
    ) = (oldList[oldPosition] as ItemApp).isSelected == (newList[newPosition] as ItemApp).isSelected
}
