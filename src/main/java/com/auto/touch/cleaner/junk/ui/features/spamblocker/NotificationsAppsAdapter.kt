/*
 * Lists NotificationAppModel rows on top of BaseAdapter. It builds a NotificationsAppViewHolder
 * for each position with the shared AppToggleListener.
 */
package com.auto.touch.cleaner.junk.ui.features.spamblocker

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.notification.AppToggleListener
import app.notification.NotificationAppModel
import com.auto.touch.cleaner.junk.databinding.ItemNotificationApplicationBinding
import com.auto.touch.cleaner.junk.ui.base.BaseAdapter

class NotificationsAppsAdapter(private val listener: AppToggleListener) : BaseAdapter<Any, RecyclerView.ViewHolder>() {

    /**
     * Contents match only when packageName and enabled are both equal, so flipping an app's switch
     * makes its row rebind. Changes to name or icon are not detected. An entry that is not a
     * NotificationAppModel makes the cast throw.
     */
    override fun compareContentsTheSame(oldPosition: Int, newPosition: Int, oldList: List<Any>, newList: List<Any>) =
        (oldList[oldPosition] as NotificationAppModel).packageName == (newList[newPosition] as NotificationAppModel).packageName
                && (oldList[oldPosition] as NotificationAppModel).enabled == (newList[newPosition] as NotificationAppModel).enabled

    /**
     * Identity is the package name, so two entries for the same package count as the same row.
     */
    override fun compareItemsTheSame(oldPosition: Int, newPosition: Int, oldList: List<Any>, newList: List<Any>) =
        (oldList[oldPosition] as NotificationAppModel).packageName == (newList[newPosition] as NotificationAppModel).packageName

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because createViewHolder returns only NotificationsAppViewHolder.
        onBindViewHolder(holder as NotificationsAppViewHolder, position)
    }

    override fun createViewHolder(ctx: Context, parent: ViewGroup, viewType: Int): NotificationsAppViewHolder {
        val view = ItemNotificationApplicationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NotificationsAppViewHolder(view, listener)
    }

    fun onBindViewHolder(holder: NotificationsAppViewHolder, position: Int) {
        // When getItem yields null, the bind is skipped.
        val item = getItem(position) as NotificationAppModel?
        if (item != null) {
            holder.bind(item)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }
}
