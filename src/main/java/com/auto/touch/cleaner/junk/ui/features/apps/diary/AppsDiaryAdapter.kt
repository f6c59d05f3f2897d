/*
 * Every position uses the item_app_diary layout as its view type. Each holder is made by
 * AppDiaryViewHolder.create and bound from dataList by position. The compare methods match rows by
 * package name and treat contents as equal when the selection state matches.
 */
package com.auto.touch.cleaner.junk.ui.features.apps.diary

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.model.ItemApp
import com.auto.touch.cleaner.junk.ui.base.BaseAdapter

class AppsDiaryAdapter : BaseAdapter<ItemApp, AppDiaryViewHolder>() {

    init {
        // RecyclerView holds saved scroll state until the adapter has items.
        stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    /**
     * The layout resource id is the only view type, so viewType is ignored in createViewHolder.
     */
    override fun getItemViewType(position: Int): Int = R.layout.item_app_diary

    override fun createViewHolder(
        ctx: Context,
        parent: ViewGroup,
        viewType: Int
    ): AppDiaryViewHolder {
        val inflater = LayoutInflater.from(ctx)
        return AppDiaryViewHolder.create(inflater, parent)
    }

    override fun onBindViewHolder(holder: AppDiaryViewHolder, position: Int) {
        holder.onBind(dataList[position] as ItemApp)
    }

    override fun compareItemsTheSame(
        oldPosition: Int,
        newPosition: Int,
        oldList: List<ItemApp>,
        newList: List<ItemApp>
    ): Boolean {
        oldList as MutableList<ItemApp>
        newList as MutableList<ItemApp>
        // Two rows are the same item when their package names match, regardless of position.
        return oldList[oldPosition].packageName == newList[newPosition].packageName
    }

    override fun compareContentsTheSame(
        oldPosition: Int,
        newPosition: Int,
        oldList: List<ItemApp>,
        newList: List<ItemApp>
    ): Boolean {
        oldList as MutableList<ItemApp>
        newList as MutableList<ItemApp>
        // Only isSelected is compared, so a row whose name, icon or usage changed but whose
        // selection did not counts as unchanged.
        return oldList[oldPosition].isSelected == newList[newPosition].isSelected
    }

}
