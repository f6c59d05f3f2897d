/*
 * Supplies the order the view model applies to the filtered app list, recounting matches on every
 * comparison.
 */
package com.auto.touch.cleaner.junk.ui.features.permissions

import com.auto.touch.cleaner.junk.model.ItemApp
import security.SensitivePermissions

// Orders apps by their number of sensitive permissions, highest first.
class PermissionCountComparator : Comparator<ItemApp> {
    override fun compare(first: ItemApp, second: ItemApp): Int {
        val (firstCount, secondCount) = first.permissions.count { it in SensitivePermissions.permissions } to second.permissions.count { it in SensitivePermissions.permissions }
        // Swapped operands give descending order: counts 3 and 1 give 1.compareTo(3), which is -1,
        // so the first app sorts ahead; ties give 0.
        return secondCount.compareTo(firstCount)
    }
}
