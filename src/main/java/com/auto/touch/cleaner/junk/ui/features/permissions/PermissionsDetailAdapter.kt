/*
 * Lists permission names, one row each, bound through PermissionsDetailViewHolder.
 */
package com.auto.touch.cleaner.junk.ui.features.permissions

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.ui.base.BaseAdapter

class PermissionsDetailAdapter : BaseAdapter<Any?, RecyclerView.ViewHolder>() {
    init {
        // PREVENT_WHEN_EMPTY holds back restoring saved scroll state until the adapter has items.
        stateRestorationPolicy = StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    /**
     * Identity and contents both use equality, so two equal permission strings count as the same
     * item.
     */
    override fun compareItemsTheSame(oldPosition: Int, newPosition: Int, oldList: List<Any?>, newList: List<Any?>): Boolean = oldList[oldPosition] == newList[newPosition]

    override fun compareContentsTheSame(oldPosition: Int, newPosition: Int, oldList: List<Any?>, newList: List<Any?>): Boolean= oldList[oldPosition] == newList[newPosition]

    override fun createViewHolder(ctx: Context, parent: ViewGroup, viewType: Int): PermissionsDetailViewHolder {
        val inflater = LayoutInflater.from(ctx)
        return PermissionsDetailViewHolder.create(inflater, parent)
    }

    /**
     * There is one row type, so the layout id serves as the view type for every position.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.item_permission_detail
    }

    /**
     * Items are stored as Any? but must be String permission names when bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PermissionsDetailViewHolder).onBind(dataList[position] as String)
    }
}
