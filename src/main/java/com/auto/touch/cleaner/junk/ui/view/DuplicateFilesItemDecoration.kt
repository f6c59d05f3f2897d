/*
 * Sets the top gap of each list row: 20dp for a row whose group differs from the row above it, and
 * 1dp otherwise.
 */
package com.auto.touch.cleaner.junk.ui.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.auto.touch.cleaner.junk.ui.features.duplicatefiles.DuplicateItem
import util.dpToPx

class DuplicateFilesItemDecoration : RecyclerView.ItemDecoration() {

    /**
     * Must mirror the adapter's contents, because it is indexed by adapter position.
     */
    var items: List<DuplicateItem> = emptyList()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A detached view returns NO_POSITION (-1). That fails the index > 0 test and receives the
        // 1dp gap.
        val index = parent.getChildAdapterPosition(view)
        // A wider gap separates the first item of each group from the previous group
        if (index > 0 && items[index].group != items[index - 1].group) {
            outRect.top = view.context.dpToPx(20f)
        } else {
            outRect.top = view.context.dpToPx(1f)
        }
    }

}
