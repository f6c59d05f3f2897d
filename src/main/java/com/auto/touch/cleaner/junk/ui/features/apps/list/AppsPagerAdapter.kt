package com.auto.touch.cleaner.junk.ui.features.apps.list

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class AppsPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    wrap: Boolean,
    hasSkipButton: Boolean
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private val fragments: List<Fragment>

    init {
        // Both pages are built once here as templates; createFragment returns a fresh copy. Each
        // page gets the same skip-button flag.
        val array = arrayOf<Fragment>(
            AppsFragment().apply { arguments = bundleOf("has_skip_button" to hasSkipButton) },
            AppsUsageFragment().apply { arguments = bundleOf("has_skip_button" to hasSkipButton) }
        )

        val list = array.asList()
        // Pages are shown in reverse order when requested
        fragments = if (wrap) list.asReversed() else list
    }

    override fun createFragment(position: Int): Fragment {
        check(position in fragments.indices) { "Unknown fragment" }

        val template = fragments[position]
        return template.javaClass.getDeclaredConstructor().newInstance().apply {
            arguments = template.arguments?.let { Bundle(it) }
        }
    }

    /**
     * This must equal the size of fragments. A larger count makes the check above throw
     * IllegalStateException.
     */
    override fun getItemCount(): Int = 2
}
