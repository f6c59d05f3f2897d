/*
 * Lists the items of a Menu, one row per item at the same index, and forwards row taps to an
 * OnMenuItemClickListener. Both the count and each item are read from the menu at the time of the
 * call, with nothing copied. A change to the menu therefore shows only when the adapter is told to
 * redraw.
 */
package com.auto.touch.cleaner.junk.ui.common

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.auto.touch.cleaner.junk.databinding.ItemSimpleBinding

/**
 * Shows the items of a [Menu] as a list.
 */
class SimpleMenuAdapter(
    private val menu: Menu,
    private val listener: OnMenuItemClickListener
) : RecyclerView.Adapter<SimpleMenuAdapter.MenuItemViewHolder>() {

    interface OnMenuItemClickListener{
        fun onMenuItemClick(menuItem: MenuItem)
    }

    override fun getItemCount(): Int =
        menu.size()

    override fun onBindViewHolder(holder: MenuItemViewHolder, position: Int) {
        val item = menu.getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuItemViewHolder {
        val binding = ItemSimpleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MenuItemViewHolder(binding, listener)
    }

    class MenuItemViewHolder(
        private val binding: ItemSimpleBinding,
        private val listener: OnMenuItemClickListener
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        /**
         * Set by bind and read by onClick, so a tap reports the MenuItem bound last.
         */
        private lateinit var menuItem: MenuItem

        init {
            // The holder is its own click listener, registered once and reused across binds.
            binding.root.setOnClickListener(this)
        }

        fun bind(menuItem: MenuItem) {
            this.menuItem = menuItem
            binding.title.text = menuItem.title
            // Checked items are shown in bold and all others in the default typeface.
            binding.title.setTypeface(if (menuItem.isChecked) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
            // With no icon, the image view is GONE and takes no space. Its old drawable stays in
            // place but hidden.
            binding.icon.visibility = if (menuItem.icon != null) View.VISIBLE else View.GONE
            if(menuItem.icon != null) {
                binding.icon.setImageDrawable(menuItem.icon)
            }
        }

        override fun onClick(v: View) {
            listener.onMenuItemClick(menuItem)
        }
    }
}
