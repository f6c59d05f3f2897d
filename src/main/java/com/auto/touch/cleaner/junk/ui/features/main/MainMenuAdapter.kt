/*
 * Shows the main menu entries as a list of MainViewHolder rows and passes each tapped entry to
 * onClick. Storage of dataList and use of the two compare methods belong to BaseAdapter.
 */
package com.auto.touch.cleaner.junk.ui.features.main

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.auto.touch.cleaner.junk.databinding.ItemMainMenuBinding
import com.auto.touch.cleaner.junk.model.enums.IMainMenu
import com.auto.touch.cleaner.junk.ui.base.BaseAdapter

class MainMenuAdapter(
    val onClick: (IMainMenu) -> Unit
) : BaseAdapter<IMainMenu, MainViewHolder>() {

    /**
     * Two entries count as unchanged when their hashCode values are equal.
     */
    override fun compareContentsTheSame(i: Int, i1: Int, list: List<IMainMenu>, list1: List<IMainMenu>) = list[i].hashCode() == list1[i1].hashCode()

    /**
     * Two entries count as the same item when their direction values are equal.
     */
    override fun compareItemsTheSame(i: Int, i1: Int, list: List<IMainMenu>, list1: List<IMainMenu>) = list[i].direction == list1[i1].direction

    /**
     * Returns 0 when dataList is null or empty.
     */
    override fun getItemCount(): Int = if (dataList.isNullOrEmpty()) 0 else dataList.size

    /**
     * Inflates from the parent's context with attachToRoot false, since RecyclerView attaches the
     * row itself, and hands onClick to every holder.
     */
    override fun createViewHolder(ctx: Context, parent: ViewGroup, i: Int) = MainViewHolder(ItemMainMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false), onClick)

    override fun onBindViewHolder(holder: MainViewHolder, i: Int) = holder.onBind(dataList[i])
}
