/*
 * A logged event with optional extra text and a timestamp taken at creation; a null id lets Room
 * generate one.
 */
package com.auto.touch.cleaner.junk.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "app_usage_statistic")
data class AppUsageStatisticModel(
    val event: String,
    val extra: String? = "",
    val date: Long = System.currentTimeMillis(),
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null
)
