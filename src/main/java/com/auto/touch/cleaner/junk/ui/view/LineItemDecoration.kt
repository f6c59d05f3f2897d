/*
 * Gives every list row the same inset on all four sides.
 */
package com.auto.touch.cleaner.junk.ui.view

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/**
 * The spacing value is used directly as a Rect offset, so it is in pixels.
 */
class LineItemDecoration(context: Context, private val spacing: Int) : DividerItemDecoration(context, DividerItemDecoration.VERTICAL) {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Replaces the divider's own offset with the uniform spacing.
        outRect.set(spacing, spacing, spacing, spacing)
    }

}
