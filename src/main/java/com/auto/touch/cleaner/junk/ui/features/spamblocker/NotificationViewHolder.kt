/*
 * Shows one captured notification as a row with app icon, title, text and checkbox, and forwards
 * row clicks and checkbox changes to a NotificationListener. bind must run before any click, since
 * every handler reads the lateinit item.
 */
package com.auto.touch.cleaner.junk.ui.features.spamblocker

import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.notification.NotificationListener
import com.auto.touch.cleaner.junk.databinding.ItemNotificationBinding
import com.auto.touch.cleaner.junk.model.NotificationModel

class NotificationViewHolder(
    private val binding: ItemNotificationBinding,
    private val listener: NotificationListener
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private lateinit var item: NotificationModel

    init {
        binding.root.setOnClickListener(this)
        binding.icon.setOnClickListener(this)
        binding.checkbox.setOnCheckedChangeListener(this)
    }

    fun bind(item: NotificationModel) {
        this.item = item

        val packageManager = binding.root.context.packageManager

        // A failed lookup, such as a package that is no longer installed, gives an empty label
        // instead of throwing.
        val label = runCatching {
            packageManager.getApplicationLabel(packageManager.getApplicationInfo(item.packageName, 0))
        }.getOrDefault("")

        // Fallback icon used when the application icon cannot be loaded
        val defaultIcon = ContextCompat.getDrawable(binding.root.context, 2131231158)
        val icon = runCatching {
            packageManager.getApplicationIcon(packageManager.getApplicationInfo(item.packageName, 0))
        }.getOrDefault(defaultIcon)

        // An empty notification title falls back to the app label, which may itself be empty.
        binding.title.text = if (item.title.isEmpty()) label else item.title
        binding.subtitle.text = item.text
        // Setting isChecked here fires onCheckedChanged, but the value then equals item.checked,
        // so no callback is sent during binding.
        binding.checkbox.isChecked = item.checked

        binding.icon.setImageDrawable(icon)
    }

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        // Only changes that differ from the bound model reach the listener. item is not updated
        // here and keeps its old value until the next bind.
        if (item.checked != isChecked) {
            listener.onCheckedChange(item, isChecked)
        }
    }

    override fun onClick(view: View?) {
        if (view == binding.root) {
            listener.onItemClick(item)
        } else {
            // An icon click toggles the checkbox, which then reports through onCheckedChanged.
            binding.checkbox.performClick()
        }
    }
}
