/*
 * Shows a settings screen whose single list holds two checkable app sections, "no limit" and
 * "limited", each under its own header, plus a master enable switch and a toolbar search. initView
 * binds the layout, passes the default package list from resources to the view model, and then
 * wires the list, the state observer and the search. The view model's state flow drives the
 * screen: Loading hides the menu and shows progress on both headers, and Loaded fills the two row
 * adapters from either the filtered or the full lists. Row checks, the switch and search text all
 * flow back into the view model, and back first collapses an open search before resetting the view
 * model and leaving.
 */
package com.auto.touch.cleaner.junk.ui.features.spamblocker

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import app.notification.LimitState
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.databinding.FragmentSpamBlockerSettingsBinding
import com.auto.touch.cleaner.junk.ui.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class SpamBlockerSettingsFragment : BaseFragment() {
    override val TAG = "SpamBlockerSettingsFragment"
    override val layoutId: Int
        get() = R.layout.fragment_spam_blocker_settings
    private val viewModel: SpamBlockerSettingsViewModel by viewModel()
    private lateinit var binding: FragmentSpamBlockerSettingsBinding
    /**
     * Looked up again on every access from the toolbar menu, so it works only after updateToolbar
     * has inflated the menu that contains actionbar_search.
     */
    private val searchView: SearchView
        get() = binding.toolbar.toolbar.menu.findItem(R.id.actionbar_search).actionView as SearchView

    private lateinit var noLimitAdapter: NotificationsAppsAdapter
    private lateinit var limitAdapter: NotificationsAppsAdapter
    private lateinit var noLimitHeaderAdapter: HeaderAdapter
    private lateinit var limitHeaderAdapter: HeaderAdapter

    private fun setupList() {
        noLimitAdapter = NotificationsAppsAdapter { item, isChecked ->
            viewModel.onNoLimitItemCheckedChange(item, isChecked)
        }
        limitAdapter = NotificationsAppsAdapter { item, isChecked ->
            viewModel.onLimitItemCheckedChange(item, isChecked)
        }
        noLimitHeaderAdapter = HeaderAdapter(R.string.spam_blocker_notifications_no_limited)
        limitHeaderAdapter = HeaderAdapter(R.string.spam_blocker_notifications_limited)
        // Order sets the layout: no-limit header, its rows, limited header, its rows.
        binding.list.adapter = ConcatAdapter(
            noLimitHeaderAdapter,
            noLimitAdapter,
            limitHeaderAdapter,
            limitAdapter
        )
        // With no item animator, swapping whole lists redraws rows without change animations.
        binding.list.itemAnimator = null

        binding.enabled.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setEnabled(isChecked)
        }
    }

    private fun setupObservers() {
        // Tied to the view lifecycle, collection pauses while the view is stopped and ends when
        // the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect { state ->
                switchState(state)
            }
        }
    }

    private fun setupSearch() {
        // Turns the query text, the hint and the three built-in SearchView icons white by looking
        // them up through the widget's own view ids.
        searchView.findViewById<EditText>(R.id.search_src_text).apply {
            setTextColor(Color.WHITE)
            setHintTextColor(Color.WHITE)
        }.also {
            val magImage = searchView.findViewById<ImageView>(R.id.search_mag_icon)
            val searchButton = searchView.findViewById<ImageView>(R.id.search_button)
            val searchClose = searchView.findViewById<ImageView>(R.id.search_close_btn)
            magImage.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
            searchButton.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
            searchClose.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
        }
        // Submit and every keystroke both push the text to the view model, so filtering is live;
        // returning true marks the event handled.
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                viewModel.setFilter(query)
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                viewModel.setFilter(newText)
                return true
            }
        })

        // Closing the search clears the filter with an empty query, and returning true consumes
        // the close event.
        searchView.setOnCloseListener {
            viewModel.setFilter("")
            true
        }
    }

    override fun initView() {
        // Relies on requireView(), so this must run after the fragment's view exists.
        binding = FragmentSpamBlockerSettingsBinding.bind(requireView())
        updateToolbar(
            binding.toolbar.toolbar,
            getString(R.string.spam_blocker),
            R.menu.spam_blocker_search
        )
        val input = resources.getStringArray(R.array.default_notifications_packages)
        viewModel.insertDefault(input)
        // setupList must come before setupObservers because switchState writes to the header
        // adapters, which are lateinit and would throw if not yet assigned.
        setupList()
        setupObservers()
        setupSearch()
    }

    private fun switchState(state: LimitState) {
        when (state) {
            is LimitState.Loading -> {
                hideMenu()
                limitHeaderAdapter.isProgress = true
                noLimitHeaderAdapter.isProgress = true
            }
            is LimitState.Loaded -> {
                showMenu()
                limitHeaderAdapter.isProgress = false
                noLimitHeaderAdapter.isProgress = false
                // The listener is removed while isChecked is set from state, so the programmatic
                // change does not call setEnabled again; it is attached again afterward.
                binding.enabled.setOnCheckedChangeListener(null)
                binding.enabled.isChecked = state.isEnabled
                binding.enabled.setOnCheckedChangeListener { _, isChecked ->
                    viewModel.setEnabled(isChecked)
                }
                // During search the top header is hidden and each section header shows only if its
                // filtered list is non-empty. For example, a query that matches only limited apps
                // hides the no-limit header.
                if (state.search) {
                    binding.header.visibility = View.GONE
                    noLimitHeaderAdapter.isVisible = state.filteredNoLimitApplications.isNotEmpty()
                    limitHeaderAdapter.isVisible = state.filteredLimitApplications.isNotEmpty()
                    noLimitAdapter.swap(state.filteredNoLimitApplications)
                    limitAdapter.swap(state.filteredLimitApplications)
                } else {
                    binding.header.visibility = View.VISIBLE
                    noLimitHeaderAdapter.isVisible = state.noLimitApplications.isNotEmpty()
                    limitHeaderAdapter.isVisible = state.limitApplications.isNotEmpty()
                    noLimitAdapter.swap(state.noLimitApplications)
                    limitAdapter.swap(state.limitApplications)
                }
            }
            else -> {}
        }
    }

    override fun back() {
        // A non-iconified SearchView is expanded, so the first back press only collapses it and
        // the next one leaves the screen.
        if (!searchView.isIconified) {
            searchView.onActionViewCollapsed()
        } else {
            // The view model state is reset before navigating away.
            viewModel.resetState()
            super.back()
        }
    }

}
