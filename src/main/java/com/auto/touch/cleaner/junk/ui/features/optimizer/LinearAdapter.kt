/*
 * Shows ItemApp models as list rows on top of BaseAdapter, each inflated from the speed-list
 * layout and bound by a LinearViewHolder. Diffing treats rows with the same package name as the
 * same app and redraws a row only when its isSelected flag differs.
 */
package com.auto.touch.cleaner.junk.ui.features.optimizer

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.databinding.ItemAppSpeedListBinding
import com.auto.touch.cleaner.junk.model.ItemApp
import com.auto.touch.cleaner.junk.ui.base.BaseAdapter

class LinearAdapter : BaseAdapter<ItemApp, LinearViewHolder>() {

    init {
        stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    /**
     * Every position returns the same layout id, so all rows share one view type and one pool of
     * recycled holders.
     */
    override fun getItemViewType(position: Int) = R.layout.item_app_speed_list

    override fun compareItemsTheSame(
        oldItemPosition: Int, newItemPosition: Int, oldList: List<ItemApp>, newList: List<ItemApp>
    ): Boolean = (oldList[oldItemPosition] as ItemApp).packageName == (newList[newItemPosition] as ItemApp).packageName

    override fun compareContentsTheSame(
        oldItemPosition: Int, newItemPosition: Int, oldList: List<ItemApp>, newList: List<ItemApp>
    ): Boolean = (oldList[oldItemPosition] as ItemApp).isSelected == (newList[newItemPosition] as ItemApp).isSelected

    /**
     * The row gets its layout params from parent but is not attached to it, because RecyclerView
     * attaches rows itself.
     */
    override fun createViewHolder(
        ctx: Context, parent: ViewGroup, viewType: Int
    ): LinearViewHolder = LinearViewHolder(
        ItemAppSpeedListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: LinearViewHolder, position: Int) {
        holder.onBind(dataList[position] as ItemApp)
    }
}
