package com.auto.touch.cleaner.junk.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A blocked notification. A null id lets Room assign one; checked marks it selected in the list.
 */
@Entity(tableName = "notifications")
data class NotificationModel(
    @PrimaryKey(autoGenerate = true)
    val id: Long?,
    val key: String,
    val title: String,
    val text: String,
    val packageName: String,
    val date: Long,
    val checked: Boolean
)
