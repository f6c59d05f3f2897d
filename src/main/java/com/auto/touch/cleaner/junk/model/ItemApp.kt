package com.auto.touch.cleaner.junk.model

import android.app.usage.UsageStats
import android.graphics.drawable.Drawable

/**
 * An installed app: its label, icon, package, size in bytes, the usage records of the window it
 * was listed for, the permissions it requests, and whether it is checked: a listed app starts
 * checked (the lists that start unchecked reset it).
 */
data class ItemApp(
    val name: String,
    val icon: Drawable,
    val packageName: String,
    var size: Long = 0L,
    val usageStats: List<UsageStats> = emptyList(),
    val permissions: List<String> = emptyList(),
    var isSelected: Boolean = true
) {
    val id: String
        get() = packageName

    val appName: String
        get() = name

    val appIcon: Drawable
        get() = icon

    val sizeApk: Long
        get() = size

    val memory: Long
        get() = size

    val usage: List<UsageStats>
        get() = usageStats

    var isChecked: Boolean
        get() = isSelected
        set(value) {
            isSelected = value
        }

    val selected: Boolean
        get() = isSelected
}
