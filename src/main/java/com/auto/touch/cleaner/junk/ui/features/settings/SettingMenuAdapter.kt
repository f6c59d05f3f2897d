/*
 * Feeds a list of SettingPush items into a RecyclerView, one SettingViewHolder row per item.
 */
package com.auto.touch.cleaner.junk.ui.features.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.auto.touch.cleaner.junk.databinding.ItemSettingBinding
import com.auto.touch.cleaner.junk.model.SettingPush

class SettingMenuAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var dataList: List<SettingPush> = mutableListOf()

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * There is only one view type, so every holder is a SettingViewHolder bound to the item at
     * position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SettingViewHolder -> {
                holder.onBind(dataList[position])
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return SettingViewHolder(
            ItemSettingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * toList takes a shallow copy, so later changes to the caller's list don't alter the rows, but
     * the items themselves stay shared. notifyDataSetChanged then redraws every row.
     */
    fun setList(data: List<SettingPush>) {
        dataList = data.toList();
        notifyDataSetChanged()
    }
}
