/*
 * Immutable display state for a child row, including its checked flag.
 */
package com.auto.touch.cleaner.junk.model

import android.graphics.drawable.Drawable

data class ExpandableItemModel(
    val id: Long,
    val icon: Drawable,
    val title: String,
    val subtitle: String,
    val checked: Boolean
)
