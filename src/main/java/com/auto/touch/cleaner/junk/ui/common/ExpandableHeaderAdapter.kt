/*
 * Feeds expandable header rows into a list by casting each dataList entry to ExpandableHeaderModel
 * and binding it in an ExpandableHeaderViewHolder, which gets both constructor callbacks. Row and
 * checkbox taps reach those callbacks with the bound model. The adapter never changes a model
 * itself, so the caller must update the data before a row can show a change.
 */
package com.auto.touch.cleaner.junk.ui.common

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.auto.touch.cleaner.junk.databinding.ItemExpandableHeaderBinding
import com.auto.touch.cleaner.junk.model.ExpandableHeaderModel
import com.auto.touch.cleaner.junk.ui.base.BaseAdapter

class ExpandableHeaderAdapter(
    private val onHeaderExpandedChange: (model: ExpandableHeaderModel, expanded: Boolean) -> Unit,
    private val onCheckedChange: (model: ExpandableHeaderModel, checked: Boolean) -> Unit,
) : BaseAdapter<Any, ExpandableHeaderViewHolder>() {

    /**
     * Both entries are cast, so any element that is not an ExpandableHeaderModel throws
     * ClassCastException.
     */
    override fun compareItemsTheSame(oldPos: Int, newPos: Int, oldList: List<Any>, newList: List<Any>) =
        (oldList[oldPos] as ExpandableHeaderModel).id == (newList[newPos] as ExpandableHeaderModel).id

    /**
     * Returns false for every pair, so two headers with the same id never count as having
     * identical contents.
     */
    override fun compareContentsTheSame(oldPos: Int, newPos: Int, oldList: List<Any>, newList: List<Any>) =
        false

    override fun createViewHolder(
        ctx: Context,
        parent: ViewGroup,
        viewType: Int
    ): ExpandableHeaderViewHolder {
        val binding = ItemExpandableHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ExpandableHeaderViewHolder(binding, onHeaderExpandedChange, onCheckedChange)
    }

    override fun onBindViewHolder(holder: ExpandableHeaderViewHolder, position: Int) {
        holder.bind(dataList[position] as ExpandableHeaderModel)
    }
}
