/*
 * Orders FileModel items by ascending date, so earlier dates sort first.
 */
package app.cleaner.apps

import com.auto.touch.cleaner.junk.model.FileModel

class FileModelComparator : Comparator<FileModel> {
    override fun compare(o1: FileModel, o2: FileModel): Int {
        return o1.date.compareTo(o2.date)
    }
}
