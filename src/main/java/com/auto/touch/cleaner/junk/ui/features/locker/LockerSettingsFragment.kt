/*
 * Shows the locker settings screen as one RecyclerView whose rows switch between a main list and a
 * timeout list, following the view model's state flow. initView binds the view, builds the adapter
 * and only then starts collecting state, because switchState writes to the lateinit adapter. Row
 * clicks are routed by the row's title resource: either to locker navigation or to the view model,
 * which switches lists or saves a timeout. back() keeps the user on this screen while the timeout
 * list is shown and returns them to the main list instead.
 */
package com.auto.touch.cleaner.junk.ui.features.locker

import androidx.lifecycle.lifecycleScope
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.databinding.FragmentLockerSettingsBinding
import com.auto.touch.cleaner.junk.ui.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.locker.LockerSettingsItem
import app.locker.LockerSettingsListState
import app.locker.OnItemClickListener

class LockerSettingsFragment : BaseFragment(), OnItemClickListener {
    private val viewModel by viewModel<LockerSettingsViewModel>()

    private lateinit var binding: FragmentLockerSettingsBinding
    private lateinit var adapter: LockerSettingsAdapter

    override val layoutId = R.layout.fragment_locker_settings
    override val TAG: String = "LockerSettingsFragment"

    private fun setupList() {
        adapter = LockerSettingsAdapter(this)
        // With no item animator, swapping between the two lists redraws the rows without change
        // animations.
        binding.list.itemAnimator = null
        binding.list.adapter = adapter
    }

    private fun setupObservers() {
        // Collection is tied to the view's lifecycle and only runs while it is at least started,
        // so no state reaches the adapter after the view is gone.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect { switchState(it) }
        }
    }

    private fun switchState(state: LockerSettingsListState) {
        // Loading leaves whatever rows the adapter already holds.
        when (state) {
            is LockerSettingsListState.MainList -> adapter.swap(state.settings)
            is LockerSettingsListState.TimeoutList -> adapter.swap(state.settings)
            is LockerSettingsListState.Loading -> {}
        }
    }

    override fun back() {
        // From the timeout list, going back returns to the main settings list
        when (viewModel.state.value) {
            is LockerSettingsListState.TimeoutList -> viewModel.fetchMainSettings()
            else -> super.back()
        }
    }

    override fun initView() {
        binding = FragmentLockerSettingsBinding.bind(requireView())
        updateToolbar(binding.toolbar.toolbar, getString(R.string.lb_setting))
        setupList()
        setupObservers()
    }

    override fun onItemClick(item: LockerSettingsItem) {
        // The three fixed titles belong to main-list rows; any other title is treated as a timeout
        // option, such as the one-minute option.
        when (item.titleRes) {
            R.string.locker_settings_open_button_title -> {
                val action =
                    LockerSettingsFragmentDirections.actionLockerSettingsToLocker(isEditPattern = true)
                showFragment(action.actionId, action.arguments)
            }
            R.string.locker_settings_timeout_link_title -> viewModel.fetchTimeoutSettings()
            R.string.locker_settings_preview_button_title -> {
                val action =
                    LockerSettingsFragmentDirections.actionLockerSettingsToLocker(adBanner = true)
                showFragment(action.actionId, action.arguments)
            }
            else -> {
                // Timeout options are only selectable while the timeout list is shown
                if (viewModel.state.value is LockerSettingsListState.TimeoutList) viewModel.setLockerTimeoutItem(item)
            }
        }
    }
}
