/*
 * Feeds IMoreMenu entries into a RecyclerView. Each position gets a MoreMenuViewHolder bound to
 * its entry and to the onClick callback given at construction. setList copies the list and redraws
 * everything.
 */
package com.auto.touch.cleaner.junk.ui.features.more

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.auto.touch.cleaner.junk.model.enums.IMoreMenu

class MoreMenuAdapter(
    val onClick: (item: IMoreMenu) -> Unit
): RecyclerView.Adapter<ViewHolder>(){

    /**
     * Starts empty, so the item count is 0 until setList is called.
     */
    var dataList: List<IMoreMenu> = mutableListOf()

    override fun getItemCount(): Int = dataList.size


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is MoreMenuViewHolder -> holder.onBind(dataList[position], onClick)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return MoreMenuViewHolder.create(parent)
    }

    fun setList(data: List<IMoreMenu>){
        dataList = data.toMutableList()
        notifyDataSetChanged()
    }

}
