/*
 * Item holder info that also stores the expand arrow's rotation, so the animator can compare the
 * arrow angles before and after a layout.
 */
package com.auto.touch.cleaner.junk.ui.utils

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo
import expandable.ExpandableHolder

class HeaderItemInfo : ItemHolderInfo() {

    internal var arrowRotation = 0.0f

    override fun setFrom(holder: RecyclerView.ViewHolder): ItemHolderInfo {
        if (holder is ExpandableHolder) {
            arrowRotation = holder.expandView.rotation
        }

        return super.setFrom(holder)
    }
}
