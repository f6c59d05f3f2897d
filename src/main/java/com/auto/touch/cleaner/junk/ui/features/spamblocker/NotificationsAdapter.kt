/*
 * Lists NotificationModel rows on top of BaseAdapter. It creates a NotificationViewHolder for
 * every position and passes each one the shared listener.
 */
package com.auto.touch.cleaner.junk.ui.features.spamblocker

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.notification.NotificationListener
import com.auto.touch.cleaner.junk.databinding.ItemNotificationBinding
import com.auto.touch.cleaner.junk.model.NotificationModel
import com.auto.touch.cleaner.junk.ui.base.BaseAdapter

class NotificationsAdapter(private val listener: NotificationListener) : BaseAdapter<Any, RecyclerView.ViewHolder>() {

    /**
     * Rows count as unchanged only when both id and checked match, so a toggled checkbox makes the
     * row rebind, while title and text are not compared. Every list entry must be a
     * NotificationModel, or the cast throws.
     */
    override fun compareContentsTheSame(oldPosition: Int, newPosition: Int, oldList: List<Any>, newList: List<Any>) = (oldList[oldPosition] as NotificationModel).id == (newList[newPosition] as NotificationModel).id
            && (oldList[oldPosition] as NotificationModel).checked == (newList[newPosition] as NotificationModel).checked

    /**
     * Identity is the id alone, so an entry that keeps its id across lists is treated as the same
     * row.
     */
    override fun compareItemsTheSame(oldPosition: Int, newPosition: Int, oldList: List<Any>, newList: List<Any>) = (oldList[oldPosition] as NotificationModel).id == (newList[newPosition] as NotificationModel).id

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because createViewHolder only ever returns NotificationViewHolder.
        onBindViewHolder(holder as NotificationViewHolder, position)
    }

    override fun createViewHolder(ctx: Context, parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val view = ItemNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NotificationViewHolder(view, listener)
    }

    fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        // When getItem yields null, the bind is skipped.
        val item = getItem(position) as NotificationModel?
        if (item != null) {
            holder.bind(item)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }
}
