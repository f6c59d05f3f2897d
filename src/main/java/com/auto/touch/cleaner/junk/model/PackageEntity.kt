package com.auto.touch.cleaner.junk.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An installed package as last scanned: id is the package name, name its label.
 */
@Entity(tableName = "packages")
data class PackageEntity(
    @PrimaryKey
    val id: String,
    val name: String
)
