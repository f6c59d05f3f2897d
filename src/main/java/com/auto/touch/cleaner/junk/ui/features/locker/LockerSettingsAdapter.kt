/*
 * Shows the locker settings as a mixed list of button, radio-button and link rows, each with its
 * own layout and view holder. getItemViewType maps each item subtype to a view-type number,
 * createViewHolder inflates the matching binding for that number, and onBindViewHolder casts the
 * item to the model its holder expects. All holders share the one click listener passed in. The
 * two comparison methods decide identity by title resource and content equality only for radio
 * buttons.
 */
package com.auto.touch.cleaner.junk.ui.features.locker

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.locker.LockerSettingsButtonModel
import app.locker.LockerSettingsItem
import app.locker.LockerSettingsLinkModel
import app.locker.LockerSettingsRadioButtonModel
import app.locker.OnItemClickListener
import com.auto.touch.cleaner.junk.databinding.ItemLockerSettingsButtonBinding
import com.auto.touch.cleaner.junk.databinding.ItemLockerSettingsLinkBinding
import com.auto.touch.cleaner.junk.databinding.ItemLockerSettingsRadioButtonBinding
import com.auto.touch.cleaner.junk.ui.base.BaseAdapter

class LockerSettingsAdapter(private val listener: OnItemClickListener) :
    BaseAdapter<
            LockerSettingsItem,
            LockerSettingsViewHolder
            >() {

    companion object {
        private const val VIEW_TYPE_BUTTON = 1
        private const val VIEW_TYPE_RADIO_BUTTON = 2
        private const val VIEW_TYPE_LINK = 3
    }

    override fun compareItemsTheSame(
        oldPosition: Int,
        newPosition: Int,
        oldList: List<LockerSettingsItem>,
        newList: List<LockerSettingsItem>
    ): Boolean {
        // Two items with the same title resource count as the same row, whatever their subtype.
        return oldList[oldPosition].titleRes == newList[newPosition].titleRes
    }

    override fun compareContentsTheSame(
        oldPosition: Int,
        newPosition: Int,
        oldList: List<LockerSettingsItem>,
        newList: List<LockerSettingsItem>
    ): Boolean {
        val oldItem = oldList[oldPosition]
        // Two link items with equal titles still return false here.
        val newItem = newList[newPosition]
        // Only radio buttons with an unchanged checked state count as unchanged content
        return oldItem.titleRes == newItem.titleRes &&
                oldItem is LockerSettingsRadioButtonModel &&
                newItem is LockerSettingsRadioButtonModel &&
                oldItem.enabled == newItem.enabled
    }

    override fun getItemViewType(position: Int): Int {
        // Any other subtype throws IllegalStateException from error().
        return when (getItem(position)) {
            is LockerSettingsButtonModel -> VIEW_TYPE_BUTTON
            is LockerSettingsRadioButtonModel -> VIEW_TYPE_RADIO_BUTTON
            is LockerSettingsLinkModel -> VIEW_TYPE_LINK
            else -> error("")
        }
    }

    override fun createViewHolder(
        ctx: Context,
        parent: ViewGroup,
        viewType: Int
    ): LockerSettingsViewHolder {
        // The ctx parameter is not used. The inflater comes from the parent's context.
        val li = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_BUTTON -> {
                // Passing false for attachToRoot leaves attaching the row to the RecyclerView.
                val binding = ItemLockerSettingsButtonBinding.inflate(li, parent, false)
                LockerSettingsButtonViewHolder(binding, listener)
            }

            VIEW_TYPE_RADIO_BUTTON -> {
                val binding = ItemLockerSettingsRadioButtonBinding.inflate(li, parent, false)
                LockerSettingsRadioButtonViewHolder(binding, listener)
            }

            VIEW_TYPE_LINK -> {
                val binding = ItemLockerSettingsLinkBinding.inflate(li, parent, false)
                LockerSettingsLinkViewHolder(binding, listener)
            }

            else -> error("")
        }
    }

    override fun onBindViewHolder(holder: LockerSettingsViewHolder, position: Int) {
        // A null item binds nothing and keeps the holder's previous content.
        getItem(position)?.let { item ->
            when (holder) {
                is LockerSettingsButtonViewHolder -> {
                    // Each cast relies on getItemViewType and createViewHolder pairing this holder
                    // with this model. A mismatch throws ClassCastException.
                    holder.bind(item as LockerSettingsButtonModel)
                }

                is LockerSettingsRadioButtonViewHolder -> {
                    holder.bind(item as LockerSettingsRadioButtonModel)
                }

                is LockerSettingsLinkViewHolder -> {
                    holder.bind(item as LockerSettingsLinkModel)
                }

                else -> error("")
            }
        }
    }
}
