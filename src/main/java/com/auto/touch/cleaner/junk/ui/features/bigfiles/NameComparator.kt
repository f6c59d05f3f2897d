/*
 * Orders file items by name ascending via compareValues; used for NAME_ASC.
 */
package com.auto.touch.cleaner.junk.ui.features.bigfiles

import bigfiles.FileItem

class NameComparator : Comparator<FileItem> {
    override fun compare(p0: FileItem, p1: FileItem): Int {
        return compareValues(p0.name, p1.name)
    }
}
