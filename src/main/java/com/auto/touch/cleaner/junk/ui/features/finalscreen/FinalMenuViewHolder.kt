/*
 * Binds one IFinalMenu entry into a menu row and forwards taps to the adapter's callback. The
 * click listener is attached once in init and reads the entry stored by the latest onBind, so a
 * recycled row always reports its current entry.
 */
package com.auto.touch.cleaner.junk.ui.features.finalscreen

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.auto.touch.cleaner.junk.databinding.ItemFinalMenuBinding
import com.auto.touch.cleaner.junk.model.enums.IFinalMenu

class FinalMenuViewHolder(
    private val binding: ItemFinalMenuBinding,
    private val onClick: (IFinalMenu) -> Unit,
) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener { view -> handleClick(view) }
    }

    /**
     * Stays null until the first onBind and is replaced on each rebind.
     */
    private var item: IFinalMenu? = null

    private fun handleClick(view: View) {
        // A tap that arrives before any onBind throws IllegalStateException instead of reporting a
        // stale or missing entry.
        val item = this.item ?: error("item is null")
        onClick(item)
    }

    fun onBind(item: IFinalMenu) {
        this.item = item
        // Premium shows the large icon; the small icon keeps its space but is hidden
        binding.btnIcon.isInvisible = item == IFinalMenu.Premium
        binding.bigIcon.isVisible = item == IFinalMenu.Premium

        // Only the visible icon receives a drawable. The hidden one keeps whatever image an
        // earlier binding gave it.
        if (item == IFinalMenu.Premium) {
            binding.bigIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    item.iconId
                )
            )
        } else {
            binding.btnIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    item.iconId
                )
            )
        }

        // All row text comes from string resource ids carried by the enum entry, so every constant
        // must supply valid ids for title, details and button label.
        binding.tvFinalTitle.text = itemView.context.getString(item.titleId)
        binding.tvFinalDetails.text = itemView.context.getString(item.detailsId)
        binding.tvButton.text = itemView.context.getString(item.buttonLabelId)
    }

    companion object
}
