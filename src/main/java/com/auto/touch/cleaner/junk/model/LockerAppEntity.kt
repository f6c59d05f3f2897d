package com.auto.touch.cleaner.junk.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A package that the app locker guards; id is the package name.
 */
@Entity(tableName = "locker_apps")
data class LockerAppEntity(
    @PrimaryKey
    val id: String
)
