/*
 * Shows one app row with its icon, trimmed name and a pluralized count of its permissions found in
 * SensitivePermissions.permissions, and reports taps on the row to onItemClick.
 */
package com.auto.touch.cleaner.junk.ui.features.permissions

import androidx.recyclerview.widget.RecyclerView
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.databinding.ItemConfidentialPermissionsBinding
import com.auto.touch.cleaner.junk.model.ItemApp
import security.SensitivePermissions

class ConfidentialPermissionsViewHolder(
    private val binding: ItemConfidentialPermissionsBinding,
    private val onItemClick: (ItemApp) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    private lateinit var item: ItemApp
    init {
        // Set once here but reads item at tap time, so it passes the app from the latest onBind; a
        // tap before any onBind would hit the uninitialized lateinit.
        binding.root.setOnClickListener { onItemClick(item) }
    }

    fun onBind(item: ItemApp) {
        this.item = item
        binding.icon.setImageDrawable(item.icon)
        binding.title.text = item.name.trim()
        // The count both picks the plural form and fills the format argument.
        val permissionCount = item.permissions.count { it in SensitivePermissions.permissions }
        binding.subtitle.text = binding.root.context.resources.getQuantityString(
            R.plurals.permission_count, permissionCount, permissionCount
        )
    }

    companion object
}
