package com.auto.touch.cleaner.junk.ui.features.more

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.auto.touch.cleaner.junk.databinding.ItemMoreMenuBinding
import com.auto.touch.cleaner.junk.model.enums.IMoreMenu

/**
 * Wraps one inflated menu row. onBind shows the entry's icon and title from its resource ids and
 * forwards a tap on the whole row to the callback, along with that entry. create inflates the row
 * layout without attaching it to the parent.
 */
class MoreMenuViewHolder(
    private val binding: ItemMoreMenuBinding
    ): RecyclerView.ViewHolder(binding.root){

    val TAG: String = MoreMenuViewHolder::class.java.simpleName

    fun onBind(
        chapter: IMoreMenu,
        onClick: (item: IMoreMenu) -> Unit
    ) {
        binding.btnIcon.setImageDrawable(
            ContextCompat.getDrawable(
                itemView.context,
                chapter.iconId)
        )

        binding.tvBtnLabel.text = itemView.context.getString(chapter.titleId)
        // The listener is replaced on every bind, so a recycled row reports the entry it currently
        // shows.
        binding.root.setOnClickListener {
            onClick.invoke(chapter)
        }
    }

    companion object {
        fun create(parent: ViewGroup): MoreMenuViewHolder {
            // Passing false for attachToRoot leaves attaching the row to RecyclerView, which adds
            // child views itself.
            val binding = ItemMoreMenuBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return MoreMenuViewHolder(binding)
        }
    }
}
