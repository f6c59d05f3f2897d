/*
 * Compares two apps by summing each one's foreground times anew on every comparison; equal sums
 * return 0, so sortedWith keeps their earlier order.
 */
package com.auto.touch.cleaner.junk.ui.features.apps.diary

import com.auto.touch.cleaner.junk.model.ItemApp

// Orders apps by total foreground time, longest first.
class UsageTimeComparator : Comparator<ItemApp> {
    override fun compare(first: ItemApp, second: ItemApp): Int {
        val timeSecond = second.usageStats.sumOf { it.totalTimeInForeground }
        val timeFirst = first.usageStats.sumOf { it.totalTimeInForeground }
        return timeSecond.compareTo(timeFirst)
    }
}
