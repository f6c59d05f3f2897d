/*
 * Binds one ExpandableHeaderModel to its row and turns the row's taps into callbacks. bind stores
 * the model in item and copies its fields to the views. The listeners set once in init read item
 * when they fire, so each event refers to the model bound last. Expanding is only requested: a tap
 * passes the negated expanded flag to onHeaderExpandedChange, and the arrow turns only when the
 * row is bound again.
 */
package com.auto.touch.cleaner.junk.ui.common

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import expandable.ExpandableHolder
import com.auto.touch.cleaner.junk.databinding.ItemExpandableHeaderBinding
import com.auto.touch.cleaner.junk.model.ExpandableHeaderModel

class ExpandableHeaderViewHolder(
    private val binding: ItemExpandableHeaderBinding,
    private val onHeaderExpandedChange: (model: ExpandableHeaderModel, expanded: Boolean) -> Unit,
    private val onCheckedChange: (model: ExpandableHeaderModel, checked: Boolean) -> Unit,
) : RecyclerView.ViewHolder(binding.root), ExpandableHolder {

    override val expandView: AppCompatImageView
        get() = binding.icExpand

    companion object{
        /**
         * The arrow points at 0 degrees when expanded and at -90 degrees, a quarter turn back,
         * when collapsed.
         */
        private const val IC_EXPANDED_ROTATION_DEG = 0f
        private const val IC_COLLAPSED_ROTATION_DEG = -90f
    }
    /**
     * Null until the first bind, and both listeners do nothing while it is null.
     */
    private var item: ExpandableHeaderModel? = null

    init {
        binding.root.setOnClickListener {
            item?.let{
                onHeaderExpandedChange.invoke(it, !it.expanded)
            }
        }

        binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            item?.let{
                onCheckedChange.invoke(it, isChecked)
            }
        }
    }

    fun bind(item:ExpandableHeaderModel){
        val binding = this.binding

        this.item = item

        binding.icIcon.setImageDrawable(item.icon)
        binding.tvHeaderTitle.text = item.title
        binding.tvGroupLabel.text = item.groupLabel
        binding.checkbox.isChecked = item.checked
        // While isProcess is true, the checkbox is removed and the progress bar is shown. The
        // arrow becomes INVISIBLE rather than GONE, so it keeps its space.
        binding.checkbox.visibility = if (item.isProcess) View.GONE else View.VISIBLE
        binding.pbProcess.visibility = if (item.isProcess) View.VISIBLE else View.GONE
        binding.pbProcess.visibility = if (item.isProcess) View.VISIBLE else View.GONE
        binding.icExpand.visibility = if (item.isProcess) View.INVISIBLE else View.VISIBLE
        binding.icExpand.rotation = if (item.expanded) IC_EXPANDED_ROTATION_DEG else IC_COLLAPSED_ROTATION_DEG
    }
}
