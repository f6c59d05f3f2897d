/*
 * Binds DuplicateItem rows to a checkable item layout and gives the base adapter the comparisons
 * it uses between an old and a new list. A row's identity is its item id alone, while equal
 * content also needs the same checked flag. Each new holder gets the listener passed to the
 * constructor.
 */
package com.auto.touch.cleaner.junk.ui.features.duplicatefiles

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.auto.touch.cleaner.junk.databinding.ItemCheckableBinding
import com.auto.touch.cleaner.junk.ui.base.BaseAdapter

class DuplicateAdapter(private val listener: ItemListener) :
    BaseAdapter<DuplicateItem, DuplicateViewHolder>() {

    override fun compareContentsTheSame(
        oldPosition: Int,
        newPosition: Int,
        oldList: List<DuplicateItem>,
        newList: List<DuplicateItem>
    ): Boolean {
        // Content matches only when both id and checked agree, so a flipped checkbox on the same
        // id counts as changed content.
        return (oldList[oldPosition] as DuplicateItem).id == (newList[newPosition] as DuplicateItem).id
                && (oldList[oldPosition] as DuplicateItem).checked == (newList[newPosition] as DuplicateItem).checked
    }

    override fun compareItemsTheSame(
        oldPosition: Int,
        newPosition: Int,
        oldList: List<DuplicateItem>,
        newList: List<DuplicateItem>
    ): Boolean {
        return (oldList[oldPosition] as DuplicateItem).id == (newList[newPosition] as DuplicateItem).id
    }

    override fun createViewHolder(
        ctx: Context,
        parent: ViewGroup,
        viewType: Int
    ): DuplicateViewHolder {
        return DuplicateViewHolder(
            ItemCheckableBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            listener
        )
    }

    override fun getItemViewType(position: Int): Int {
        // Every row uses the same layout, so view type 0 is reported for all positions.
        return 0
    }

    override fun onBindViewHolder(holder: DuplicateViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(it)
        }
    }
}
