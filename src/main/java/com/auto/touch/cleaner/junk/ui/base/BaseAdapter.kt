/*
 * Provides a RecyclerView adapter base that holds its items in a mutable list and replaces them
 * through DiffUtil. Subclasses build view holders through createViewHolder and may override the
 * two comparison hooks, which swap passes into the diff callback. The list is replaced only after
 * the diff has been computed against the old contents.
 */
package com.auto.touch.cleaner.junk.ui.base

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.auto.touch.cleaner.junk.ui.utils.ActorDiffCallback

abstract class BaseAdapter<M, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    private val TAG = "BaseAdapter"
    var dataList: MutableList<M> = mutableListOf()
    var newDataList :List<M> = mutableListOf<M>()


    override fun getItemCount(): Int {
        return if (dataList.isNullOrEmpty()) 0 else dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return createViewHolder(parent.context, parent, viewType)
    }

    abstract fun createViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH

    /**
     * Both defaults use equals, so an item whose contents changed is reported as removed and
     * inserted unless a subclass compares by a key here.
     */
    open fun compareItemsTheSame(oldItemPosition: Int, newItemPosition: Int,oldList : List<M>,newList : List<M>): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    open fun compareContentsTheSame(oldItemPosition: Int, newItemPosition: Int,oldList : List<M>,newList : List<M>): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    fun getItem(position: Int): M? {
        // Out-of-range positions yield null, e.g. position 3 in a three-item list.
        return if (position >= 0 && position < dataList.size) dataList[position] else null
    }

    fun swap(data: List<M>) {
        val result = DiffUtil.calculateDiff(object : ActorDiffCallback<M>(dataList, data) {
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return compareItemsTheSame(oldItemPosition, newItemPosition,dataList,data)
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return compareContentsTheSame(oldItemPosition, newItemPosition,dataList,data)
            }
        })
        result.dispatchUpdatesTo(this)
        // Clearing must follow calculateDiff, which reads the old dataList through the callback.
        dataList.clear()
        dataList.addAll(data)
    }
}
