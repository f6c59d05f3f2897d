/*
 * Binds the header row by setting its label from a string resource and showing the progress view
 * only when asked, using GONE so the hidden indicator takes no space.
 */
package com.auto.touch.cleaner.junk.ui.features.spamblocker

import android.view.View
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.auto.touch.cleaner.junk.databinding.ItemNotificationApplicationHeaderBinding

class HeaderViewHolder(private val binding: ItemNotificationApplicationHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(@StringRes titleRes: Int, showProgress: Boolean) {
        binding.label.setText(titleRes)
        binding.progress.visibility = if (showProgress) View.VISIBLE else View.GONE
    }
}
