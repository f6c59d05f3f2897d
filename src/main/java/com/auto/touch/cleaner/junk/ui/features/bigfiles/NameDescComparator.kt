/*
 * Orders file items by name descending by swapping arguments; used for NAME_DESC.
 */
package com.auto.touch.cleaner.junk.ui.features.bigfiles

import bigfiles.FileItem

class NameDescComparator : Comparator<FileItem> {
    override fun compare(p0: FileItem, p1: FileItem): Int {
        return compareValues(p1.name, p0.name)
    }
}
