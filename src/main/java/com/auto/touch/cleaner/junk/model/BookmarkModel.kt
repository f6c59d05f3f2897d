/*
 * A stored bookmark title and URL; pass a null id so Room assigns one on insert.
 */
package com.auto.touch.cleaner.junk.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "bookmarks")
data class BookmarkModel(
    val title: String,
    val url: String,
    @PrimaryKey(autoGenerate = true)
    var id: Long?)
