/*
 * Orders file items by size, smallest first, via compareValues; used for SIZE_ASC.
 */
package com.auto.touch.cleaner.junk.ui.features.bigfiles

import bigfiles.FileItem

class SizeComparator : Comparator<FileItem> {
    override fun compare(p0: FileItem, p1: FileItem): Int {
        return compareValues(p0.size, p1.size)
    }
}
