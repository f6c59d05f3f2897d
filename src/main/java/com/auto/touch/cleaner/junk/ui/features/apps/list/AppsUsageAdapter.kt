/*
 * Lists ItemApp rows with one row layout and gives the constructor's callback to every view
 * holder, so check toggles go back to the owner. Diffing treats two rows as the same app when
 * their package names match, and as unchanged when their checked flags match. A change in any
 * other field alone therefore does not rebind the row.
 */
package com.auto.touch.cleaner.junk.ui.features.apps.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.databinding.ItemAppUsageBinding
import com.auto.touch.cleaner.junk.model.ItemApp
import com.auto.touch.cleaner.junk.ui.base.BaseAdapter

class AppsUsageAdapter(
    private val onCheckedChange: (app: ItemApp, Boolean) -> Unit
) : BaseAdapter<ItemApp, AppUsageViewHolder>() {

    init {
        // RecyclerView waits to restore saved scroll state until the list has items, so data that
        // arrives later still gets the old position back.
        stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    override fun compareItemsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int,
        oldList: List<ItemApp>,
        newList: List<ItemApp>
    ): Boolean {
        val old = oldList[oldItemPosition] as ItemApp
        val new = newList[newItemPosition] as ItemApp
        return old.packageName == new.packageName
    }

    override fun compareContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int,
        oldList: List<ItemApp>,
        newList: List<ItemApp>
    ): Boolean {
        val old = oldList[oldItemPosition] as ItemApp
        val new = newList[newItemPosition] as ItemApp
        return old.isChecked == new.isChecked
    }

    /**
     * Every row shares one type, the layout id, so viewType is not read when holders are created.
     */
    override fun getItemViewType(position: Int): Int = R.layout.item_app_usage

    override fun createViewHolder(
        ctx: Context,
        parent: ViewGroup,
        viewType: Int
    ): AppUsageViewHolder {
        val binding = ItemAppUsageBinding.inflate(LayoutInflater.from(ctx), parent, false)
        return AppUsageViewHolder(binding, onCheckedChange)
    }

    override fun onBindViewHolder(holder: AppUsageViewHolder, position: Int) {
        holder.onBind(dataList[position] as ItemApp)
    }
}
