/*
 * Keeps one header adapter and one item adapter for each group id inside a shared ConcatAdapter,
 * so groups appear in the order their ids were first added. addGroup both creates and refreshes a
 * group, and release detaches everything.
 */
package app.notification2

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.auto.touch.cleaner.junk.model.ExpandableHeaderModel
import com.auto.touch.cleaner.junk.model.ExpandableItemModel
import com.auto.touch.cleaner.junk.model.FilesGroupModel
import com.auto.touch.cleaner.junk.ui.common.ExpandableHeaderAdapter
import com.auto.touch.cleaner.junk.ui.common.ExpandableItemAdapter

/**
 * One list of expandable groups: each group is a header row followed by its items while expanded.
 * Adding a group again (same id) updates it in place.
 */
class ExpandableAdapterHelper(
    private val concatAdapter: ConcatAdapter,
    private val headerStateChanged: (ExpandableHeaderModel, Boolean) -> Unit,
    private val headerCheckedChange: (ExpandableHeaderModel, Boolean) -> Unit,
    private val itemCheckedChange: (ExpandableItemModel, Boolean) -> Unit,
) {
    val adapter: RecyclerView.Adapter<*>
        get() = concatAdapter

    /**
     * Maps a group id to its header and item adapters. Entries here and adapters in concatAdapter
     * are added and removed together.
     */
    private val groups = mutableMapOf<Int, Pair<ExpandableHeaderAdapter, ExpandableItemAdapter>>()

    fun addGroup(group: FilesGroupModel) {
        // Adapters are made and appended only the first time an id is seen. A later call with the
        // same id reuses them, and the group keeps its place in the list.
        val (header, items) = groups.getOrPut(group.id) {
            val header = ExpandableHeaderAdapter(headerStateChanged, headerCheckedChange)
            val items = ExpandableItemAdapter(itemCheckedChange)
            concatAdapter.addAdapter(header)
            concatAdapter.addAdapter(items)
            header to items
        }
        header.swap(listOf(group.headerModel))
        // A collapsed group gets an empty item list, so only its header row shows.
        items.swap(if (group.headerModel.expanded) group.items else emptyList())
    }

    fun release() {
        groups.values.forEach { (header, items) ->
            concatAdapter.removeAdapter(header)
            concatAdapter.removeAdapter(items)
        }
        // Clearing the map lets a later addGroup build and append fresh adapters.
        groups.clear()
    }
}
