/*
 * Creates LockerAppViewHolders for a single row type and tells BaseAdapter how to diff an old and
 * a new list of LockerAppModel. An item's identity is its package name. Its contents also compare
 * enabled, so a toggled app is rebound while a change of name or icon alone is not. Every holder
 * receives the adapter's own listener.
 */
package com.auto.touch.cleaner.junk.ui.features.locker

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.locker.LockerAppListener
import app.locker.LockerAppModel
import com.auto.touch.cleaner.junk.databinding.ItemLockerAppBinding
import com.auto.touch.cleaner.junk.ui.base.BaseAdapter

class LockerAppsAdapter(
        private val listener: LockerAppListener
) : BaseAdapter<LockerAppModel, LockerAppViewHolder>() {

    override fun createViewHolder(ctx: Context, parent: ViewGroup, viewType: Int): LockerAppViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val binding = ItemLockerAppBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return LockerAppViewHolder(binding, listener)
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun compareItemsTheSame(
            oldPosition: Int,
            newPosition: Int,
            oldList: List<LockerAppModel>,
            newList: List<LockerAppModel>
    ): Boolean {
        val oldItem = oldList[oldPosition] as LockerAppModel
        val newItem = newList[newPosition] as LockerAppModel
        // Rows with the same package name count as the same item even if other fields differ.
        return oldItem.packageName == newItem.packageName
    }

    override fun compareContentsTheSame(
            oldPosition: Int,
            newPosition: Int,
            oldList: List<LockerAppModel>,
            newList: List<LockerAppModel>
    ): Boolean {

        val oldItem = oldList[oldPosition] as LockerAppModel
        val newItem = newList[newPosition] as LockerAppModel
        // When a toggle makes this false, the holder is rebound, and bind resets the checkbox from
        // the new enabled value.
        return oldItem.packageName == newItem.packageName && oldItem.enabled == newItem.enabled
    }

    override fun onBindViewHolder(holder: LockerAppViewHolder, position: Int) {
        // If getItem returns null, the holder is left as it was and bind is not called.
        getItem(position)?.let { holder.bind(it as LockerAppModel) }
    }
}
