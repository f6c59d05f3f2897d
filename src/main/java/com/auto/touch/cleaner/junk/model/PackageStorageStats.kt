/*
 * Byte counts for one package; totalSize sums the app, cache and data bytes.
 */
package com.auto.touch.cleaner.junk.model

data class PackageStorageStats(
    val appBytes: Long,
    val cacheBytes: Long,
    val dataBytes: Long,
    val packageName: String
) {
    val totalSize: Long
        get() = appBytes + cacheBytes + dataBytes
}
