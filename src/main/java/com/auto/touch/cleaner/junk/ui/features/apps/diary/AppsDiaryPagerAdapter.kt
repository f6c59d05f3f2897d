/*
 * Supplies the two pages of a ViewPager2 as AppsDiaryFragment instances, each given a "period"
 * argument: Day at position 0 and Year at position 1.
 */
package com.auto.touch.cleaner.junk.ui.features.apps.diary

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.auto.touch.cleaner.junk.model.enums.Period

class AppsDiaryPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * The fragments are built anew on each access: position 0 is Day, position 1 is Year.
     */
    private val fragments get() = listOf(
        AppsDiaryFragment().apply { arguments = bundleOf("period" to Period.Day) },
        AppsDiaryFragment().apply { arguments = bundleOf("period" to Period.Year) },
    )
    /**
     * This count must match the size of the fragments list, or the check fails for the extra
     * positions.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        val pages = fragments
        // Any position outside 0..1 throws IllegalStateException with the message "Unknown
        // fragment".
        check(position in pages.indices) { "Unknown fragment" }
        return pages[position]
    }
}
