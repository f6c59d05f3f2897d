/*
 * Item animator that turns the arrow of an expandable row from its old angle to its new one when
 * the row changes, and uses the default animations for every other holder. Both layout passes
 * record a HeaderItemInfo for expandable holders, so animateChange gets the arrow angle from
 * before and after the bind. The listener then pins the final angle and reports the change as
 * finished.
 */
package com.auto.touch.cleaner.junk.ui.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo
import expandable.ExpandableHolder

class ExpandableItemAnimator : DefaultItemAnimator() {

    override fun recordPostLayoutInformation(
        state: RecyclerView.State,
        viewHolder: RecyclerView.ViewHolder,
    ): ItemHolderInfo = if (viewHolder is ExpandableHolder) {
        HeaderItemInfo().setFrom(viewHolder)
    } else {
        super.recordPostLayoutInformation(state, viewHolder)
    }

    override fun recordPreLayoutInformation(
        state: RecyclerView.State,
        viewHolder: RecyclerView.ViewHolder,
        changeFlags: Int,
        payloads: MutableList<Any>,
    ): ItemHolderInfo = if (viewHolder is ExpandableHolder) {
        HeaderItemInfo().setFrom(viewHolder)
    } else {
        super.recordPreLayoutInformation(state, viewHolder, changeFlags, payloads)
    }

    /**
     * Returning true keeps the same holder across a change, so the rotation runs on the view
     * already on screen instead of a cross-fade between two holders.
     */
    override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder) = true

    override fun animateChange(
        oldHolder: RecyclerView.ViewHolder,
        holder: RecyclerView.ViewHolder,
        preInfo: ItemHolderInfo,
        postInfo: ItemHolderInfo,
    ): Boolean {
        // Only expandable holders with header info on both sides get the arrow rotation. Every
        // other change goes on to the default change animation below.
        if (preInfo is HeaderItemInfo && postInfo is HeaderItemInfo && holder is ExpandableHolder) {
            // Animates from the angle recorded before layout to the one recorded after it; for
            // example, 0 to 180 turns the arrow half a turn.
            ObjectAnimator
                .ofFloat(holder.expandView, View.ROTATION, preInfo.arrowRotation, postInfo.arrowRotation)
                .apply {
                    addListener(HolderAnimatorListener(holder, postInfo, this@ExpandableItemAnimator))
                    start()
                }
            // Returning false tells RecyclerView that nothing was queued for runPendingAnimations;
            // the listener reports the end instead.
            return false
        }
        return super.animateChange(oldHolder, holder, preInfo, postInfo)
    }

    class HolderAnimatorListener(
        private val holder: RecyclerView.ViewHolder,
        private val info: ItemHolderInfo,
        private val itemAnimator: ExpandableItemAnimator,
    ) : AnimatorListenerAdapter() {

        /**
         * Sets the final angle explicitly, then tells RecyclerView through
         * dispatchAnimationFinished that this change animation is over.
         */
        override fun onAnimationEnd(animation: Animator) {
            (holder as ExpandableHolder).expandView.rotation = (info as HeaderItemInfo).arrowRotation
            itemAnimator.dispatchAnimationFinished(holder)
        }
    }
}
