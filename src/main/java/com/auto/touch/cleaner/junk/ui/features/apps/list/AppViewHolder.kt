/*
 * Binds an ItemApp to an item_app_list row showing title, APK size, icon and a checkbox wired to
 * the caller's onCheckedChange through an AppCheckListener. A tap on the row clicks the checkbox.
 * The companion's static forwarder passes the item and new state to a callback and ignores the
 * button.
 */
package com.auto.touch.cleaner.junk.ui.features.apps.list

import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import app.navigation.AppCheckListener
import com.auto.touch.cleaner.junk.databinding.ItemAppListBinding
import com.auto.touch.cleaner.junk.model.ItemApp
import utils.formatShortFileSize

class AppViewHolder(private val binding: ItemAppListBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val TAG: String = "AppViewHolder"

    fun onBind(
        chapter: ItemApp,
        onCheckedChange: (ItemApp, Boolean) -> Unit
    ) {
        with(binding) {
            tvTitle.text = chapter.name.trim()
            tvSize.text = chapter.sizeApk.formatShortFileSize(binding.root.context, false)
            icApp.setImageDrawable(chapter.icon)
            // Replaced before isChecked is set, so a change event during binding goes to this
            // item's listener, not a recycled row's.
            checkbox.setOnCheckedChangeListener(AppCheckListener(chapter, onCheckedChange))
            checkbox.isChecked = chapter.isSelected
            root.setOnClickListener {
                checkbox.performClick()
            }

        }
    }

    companion object {
        @JvmStatic
        fun handleCheckedChange(
            onCheckedChange: (ItemApp, Boolean) -> Unit,
            chapter: ItemApp,
            button: CompoundButton,
            isChecked: Boolean
        ) = onCheckedChange(
            chapter,
            isChecked
        )
    }
}
