/*
 * Backs a RecyclerView list of ItemApp rows on BaseAdapter's dataList. Each row is inflated from
 * item_app_list and bound by AppViewHolder, which gets this adapter's onCheckedChange so checkbox
 * toggles reach the caller. Rows match by package name and count as unchanged while isSelected
 * agrees.
 */
package com.auto.touch.cleaner.junk.ui.features.apps.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.databinding.ItemAppListBinding
import com.auto.touch.cleaner.junk.model.ItemApp
import com.auto.touch.cleaner.junk.ui.base.BaseAdapter

class AppAdapter(
    val onCheckedChange: (ItemApp, Boolean) -> Unit
) : BaseAdapter<ItemApp, AppViewHolder>() {
    init {
        // Defers restoring saved scroll state until the list has items.
        stateRestorationPolicy = StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }
    override fun compareItemsTheSame(
        oldPosition: Int,
        newPosition: Int,
        oldList: List<ItemApp>,
        newList: List<ItemApp>
    ): Boolean {
        return (oldList[oldPosition] as ItemApp).packageName==(newList[newPosition] as ItemApp).packageName
    }

    override fun compareContentsTheSame(
        oldPosition: Int,
        newPosition: Int,
        oldList: List<ItemApp>,
        newList: List<ItemApp>
    ): Boolean {
        // Only selection is compared; name, size and icon are not.
        return (oldList[oldPosition] as ItemApp).isSelected==(newList[newPosition] as ItemApp).isSelected
    }

    override fun createViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): AppViewHolder {

        return AppViewHolder(
            ItemAppListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(
        holder: AppViewHolder,
        position: Int
    ) {
        (holder as AppViewHolder).onBind(dataList[position] as ItemApp, onCheckedChange)
    }

    override fun getItemViewType(position: Int): Int {
        // Only one view type exists, and createViewHolder ignores viewType.
        return R.layout.item_app_list
    }

    fun remove(item: ItemApp) {
        // Read before removing, because removal shifts later positions.
        val position = dataList.indexOf(item)
        dataList.remove(item)
        notifyItemRemoved(position)
    }
}
