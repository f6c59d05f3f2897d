package com.auto.touch.cleaner.junk.model

/**
 * Used and total bytes of RAM or storage.
 */
data class MemoryStatusModel(val used: Long, val total: Long) {

    /**
     * 0 to 100; 0 when the total is unknown.
     */
    fun usedPercent(): Double = if (total <= 0L) 0.0 else used * 100.0 / total
}
