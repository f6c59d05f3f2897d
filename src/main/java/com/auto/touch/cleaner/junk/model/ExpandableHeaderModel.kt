/*
 * Immutable display state for a group header row, including its expanded and checked flags and
 * whether it represents a process.
 */
package com.auto.touch.cleaner.junk.model

import android.graphics.drawable.Drawable

data class ExpandableHeaderModel(
    val id: Int,
    val icon: Drawable,
    val title: String,
    val groupLabel: String,
    val expanded: Boolean,
    val checked: Boolean,
    val isProcess: Boolean
)
