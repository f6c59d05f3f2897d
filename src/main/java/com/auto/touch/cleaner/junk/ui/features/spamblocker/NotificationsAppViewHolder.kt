/*
 * Shows one app as a row with its icon, name and an enabled switch, and forwards switch changes to
 * an AppToggleListener. A click on the row or the icon simply toggles the switch. bind must run
 * first, because the handlers read the lateinit item.
 */
package com.auto.touch.cleaner.junk.ui.features.spamblocker

import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.notification.AppToggleListener
import app.notification.NotificationAppModel
import com.auto.touch.cleaner.junk.databinding.ItemNotificationApplicationBinding

class NotificationsAppViewHolder(
    private val binding: ItemNotificationApplicationBinding,
    private val listener: AppToggleListener
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private lateinit var item: NotificationAppModel

    init {
        binding.root.setOnClickListener(this)
        binding.icon.setOnClickListener(this)
        binding.enabled.setOnCheckedChangeListener(this)
    }

    fun bind(item: NotificationAppModel) {
        this.item = item

        // Fallback icon used when the app has no icon
        val defaultIcon = ContextCompat.getDrawable(binding.root.context, 2131231158)
        binding.title.text = item.name
        // This fires onCheckedChanged, but the value matches item.enabled, so no callback is sent
        // while binding.
        binding.enabled.isChecked = item.enabled

        binding.icon.setImageDrawable(item.icon ?: defaultIcon)
    }

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        // item keeps its bound enabled value until the next bind, even after the listener is
        // called.
        if (item.enabled != isChecked) {
            listener.onEnabledChanged(item, isChecked)
        }
    }

    override fun onClick(view: View?) {
        binding.enabled.performClick()
    }
}
