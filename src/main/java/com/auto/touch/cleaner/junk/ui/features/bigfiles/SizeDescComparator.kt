/*
 * Orders file items by size, largest first, by swapping arguments; SIZE_DESC.
 */
package com.auto.touch.cleaner.junk.ui.features.bigfiles

import bigfiles.FileItem

class SizeDescComparator : Comparator<FileItem> {
    override fun compare(p0: FileItem, p1: FileItem): Int {
        return compareValues(p1.size, p0.size)
    }
}
