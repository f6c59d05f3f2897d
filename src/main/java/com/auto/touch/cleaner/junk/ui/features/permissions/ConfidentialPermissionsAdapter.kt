/*
 * Feeds a RecyclerView with ItemApp rows, all drawn with one layout and bound by
 * ConfidentialPermissionsViewHolder, which also gets the click callback passed to this adapter.
 * The list is typed as Any, but every method casts its entries to ItemApp, so only ItemApp values
 * may be put in it. Rows are matched by id, and a row's content counts as unchanged while
 * isSelected is equal.
 */
package com.auto.touch.cleaner.junk.ui.features.permissions

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.databinding.ItemConfidentialPermissionsBinding
import com.auto.touch.cleaner.junk.model.ItemApp
import com.auto.touch.cleaner.junk.ui.base.BaseAdapter

class ConfidentialPermissionsAdapter(private val onItemClick: (ItemApp) -> Unit)
        : BaseAdapter<Any, RecyclerView.ViewHolder>() {
    init {
        // PREVENT_WHEN_EMPTY holds back restoring the saved scroll position until the adapter has
        // items, so a list filled after recreation still returns to where it was.
        stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    override fun compareContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int,
        oldList: List<Any>,
        newList: List<Any>
    ): Boolean {
        // Only isSelected is compared, so this check does not treat a change to any other ItemApp
        // field under the same id as a content change.
        return (oldList[oldItemPosition] as ItemApp).isSelected == (newList[newItemPosition] as ItemApp).isSelected
    }

    override fun compareItemsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int,
        oldList: List<Any>,
        newList: List<Any>
    ): Boolean {
        return (oldList[oldItemPosition] as ItemApp).id == (newList[newItemPosition] as ItemApp).id
    }

    override fun getItemViewType(position: Int): Int {
        // Every position returns the same layout resource id, so there is a single view type and
        // createViewHolder always builds the same holder.
        return R.layout.item_confidential_permissions
    }

    override fun createViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ConfidentialPermissionsViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val binding = ItemConfidentialPermissionsBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return ConfidentialPermissionsViewHolder(binding, onItemClick)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ConfidentialPermissionsViewHolder).onBind(dataList[position] as ItemApp)
    }
}
