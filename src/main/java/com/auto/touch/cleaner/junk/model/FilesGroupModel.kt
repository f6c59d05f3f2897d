/*
 * Holds a group of expandable items with its header, total size and checked size.
 */
package com.auto.touch.cleaner.junk.model

data class FilesGroupModel(
    val id: Int,
    val headerModel: ExpandableHeaderModel,
    val totalSize: Long,
    val checkedSize: Long,
    val items: List<ExpandableItemModel>,
)
