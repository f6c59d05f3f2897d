package com.auto.touch.cleaner.junk.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A package on the spam blocker's allow list; its notifications are left alone.
 */
@Entity(tableName = "notifications_packages")
data class NotificationPackageModel(
    @PrimaryKey
    val id: String
)
