/*
 * Base DiffUtil callback that holds the old and new lists and reports their sizes. Subclasses
 * decide which items are the same and whether their contents match.
 */
package com.auto.touch.cleaner.junk.ui.utils

import androidx.recyclerview.widget.DiffUtil

abstract class ActorDiffCallback<T>(
    private val oldList: List<T>,
    private val newList: List<T>,
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    abstract override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean

    abstract override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean
}
