/*
 * Shows a permission's user-facing label by looking up its PermissionInfo through the
 * PackageManager.
 */
package com.auto.touch.cleaner.junk.ui.features.permissions

import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.auto.touch.cleaner.junk.databinding.ItemPermissionDetailBinding

class PermissionsDetailViewHolder(private val binding: ItemPermissionDetailBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * item must be a permission name the system knows; loadLabel turns its PermissionInfo into the
     * displayed title.
     */
    fun onBind(item: String) {
        val mPackageManager = binding.root.context.packageManager
        binding.title.text = mPackageManager.getPermissionInfo(item, PackageManager.GET_META_DATA).loadLabel(mPackageManager)
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): PermissionsDetailViewHolder {
            // attachToParent is false because RecyclerView attaches the row itself.
            val binding = ItemPermissionDetailBinding.inflate(layoutInflater, parent, false)
            return PermissionsDetailViewHolder(binding)
        }
    }
}
