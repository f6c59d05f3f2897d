/*
 * Shows action menu entries in two layouts and forwards each tapped entry to one
 * OnItemClickListener. Each entry's descriptionResId picks its view type, and that type picks both
 * the inflated layout and the holder class. Assigning items replaces the whole list and redraws
 * every row.
 */
package com.auto.touch.cleaner.junk.ui.features.more

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.auto.touch.cleaner.junk.databinding.ItemActionMenuLinearBinding
import com.auto.touch.cleaner.junk.databinding.ItemTextWithIconGridBinding
import com.auto.touch.cleaner.junk.model.enums.IActionsMenu

class ActionMenuAdapter(private val onItemClickListener: OnItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var _items = listOf<IActionsMenu>()

    override fun getItemCount() = _items.size

    /**
     * An entry with descriptionResId 0 has no description, so it gets the grid row with icon and
     * label only. Any other value gets the linear row that also shows the description.
     */
    override fun getItemViewType(position: Int) =
        if(_items[position].descriptionResId == 0)
            VIEW_TYPE_GRID else VIEW_TYPE_LINEAR

    var items: List<IActionsMenu>
        get() = _items
        set(value) {
            _items = value
            // Redraws every row, because the new list is not compared with the old one.
            notifyDataSetChanged()
        }

    /**
     * The type checks send each holder to its own bind, and only one of them matches a given
     * holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ActionMenuViewHolder) holder.bind(_items[position])
        if (holder is ActionMenuLinearViewHolder) holder.bind(_items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when(viewType) {
        VIEW_TYPE_GRID -> {
            ActionMenuViewHolder(
                ItemTextWithIconGridBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false),
                onItemClickListener
            )
        }
        else -> {
            ActionMenuLinearViewHolder(
                ItemActionMenuLinearBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false),
                onItemClickListener
            )
        }
    }


    companion object {
        const val VIEW_TYPE_GRID = 0
        const val VIEW_TYPE_LINEAR = 1
    }

    fun interface OnItemClickListener {
        fun onItemClick(item: IActionsMenu)
    }
}
