/*
 * Feeds selectable child rows into a list by casting each dataList entry to ExpandableItemModel
 * and binding it in an ExpandableItemViewHolder, which reports checkbox changes through
 * onCheckedChange.
 */
package com.auto.touch.cleaner.junk.ui.common

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.auto.touch.cleaner.junk.databinding.ItemExpandableItemBinding
import com.auto.touch.cleaner.junk.model.ExpandableItemModel
import com.auto.touch.cleaner.junk.ui.base.BaseAdapter

class ExpandableItemAdapter(
    private val onCheckedChange: (model: ExpandableItemModel, checked: Boolean) -> Unit
) : BaseAdapter<Any, ExpandableItemViewHolder>() {

    /**
     * Each entry is cast, so an element that is not an ExpandableItemModel throws
     * ClassCastException.
     */
    override fun compareItemsTheSame(oldPos: Int, newPos: Int, oldList: List<Any>, newList: List<Any>) =
        (oldList[oldPos] as ExpandableItemModel).id == (newList[newPos] as ExpandableItemModel).id

    /**
     * Only the checked flag is compared, so a new title, subtitle or icon with the same flag
     * counts as unchanged. For example, old {checked=true, title=A} and new {checked=true,
     * title=B} return true.
     */
    override fun compareContentsTheSame(oldPos: Int, newPos: Int, oldList: List<Any>, newList: List<Any>) =
        (oldList[oldPos] as ExpandableItemModel).checked == (newList[newPos] as ExpandableItemModel).checked

    override fun createViewHolder(
        ctx: Context,
        parent: ViewGroup,
        viewType: Int
    ): ExpandableItemViewHolder {
        val binding = ItemExpandableItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ExpandableItemViewHolder(binding, onCheckedChange)
    }

    override fun onBindViewHolder(holder: ExpandableItemViewHolder, position: Int) {
        holder.bind(dataList[position] as ExpandableItemModel)
    }
}
