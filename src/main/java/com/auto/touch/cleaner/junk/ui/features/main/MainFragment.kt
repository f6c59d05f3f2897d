/*
 * Renders the main screen from MainViewModel's state and turns its navigation events into fragment
 * changes. Menu clicks, the continue button, fragment results and back presses are all passed to
 * the view model, so this class only draws and navigates.
 */
package com.auto.touch.cleaner.junk.ui.features.main

import androidx.lifecycle.lifecycleScope
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.databinding.FragmentMainBinding
import com.auto.touch.cleaner.junk.model.enums.IMainMenu
import com.auto.touch.cleaner.junk.ui.base.BaseFragment
import app.navigation2.MainState
import app.navigation2.NavigationEvent
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainFragment : BaseFragment() {

    override val layoutId: Int
        get() = R.layout.fragment_main
    override val TAG: String
        get() = "MainFragment"


    private val viewModel: MainViewModel by viewModel<MainViewModel>()
    private lateinit var binding: FragmentMainBinding
    private var menuAdapter: MainMenuAdapter? = null

    override fun initView() {
        // binding is assigned first because switchState and the click listener read it, and init
        // runs last, after the adapter and both collectors exist.
        binding = FragmentMainBinding.bind(requireView())
        initList()
        setupObservers()
        binding.cvCaptionPart.btnActionContinue.setOnClickListener {
            viewModel.onMenuItemClick(IMainMenu.optimize)
        }
        viewModel.init()
    }

    // Handle side effects from ViewModel
    private fun handleSideEffect(effect: NavigationEvent) {
        when (effect) {
            is NavigationEvent.Navigate -> {
                // A listener is registered only for events that carry a request key, and it is
                // bound to viewLifecycleOwner, so it goes away with the view.
                effect.requestKey?.let { key ->
                    // ✅ Delegate result handling to ViewModel
                    parentFragmentManager.setFragmentResultListener(key, viewLifecycleOwner, viewModel::onFragmentResult)
                }
                // showAds decides whether showInterBanners or showFragment runs; both receive the
                // same action id and arguments.
                if (effect.showAds) {
                    showInterBanners(effect.direction.actionId, effect.direction.arguments)
                } else {
                    showFragment(effect.direction.actionId, effect.direction.arguments)
                }
            }

            is NavigationEvent.Idle -> {
                // An Idle event ends the whole activity, not just this fragment.
                requireActivity().finish()
            }

            else -> {}
        }
    }


    private fun initList() {
        menuAdapter = MainMenuAdapter(viewModel::onMenuItemClick)
        binding.rvList.adapter = menuAdapter
    }

    private fun setupObservers() {
        // Observe UI state
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // launchWhenStarted suspends this collection while the view is below STARTED, so
            // states are drawn only once it is started again.
            viewModel.state.collect { state ->
                switchState(state)
            }
        }

        // ✅ Observe side effects (navigation)
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.sideEffect.collect { effect ->
                handleSideEffect(effect)
            }
        }
    }

    private fun switchState(state: MainState) {
            when (state) {
                is MainState.Ready -> {
                    binding.cvCaptionPart.ramPart.title = state.ram
                    binding.cvCaptionPart.romPart.title = state.rom
                    binding.cvCaptionPart.totalPart.title = state.total
                    binding.cvCaptionPart.btnActionContinue.isEnabled = state.optimizeButtonEnabled
                    // isOptimizationRequired only picks the label; whether the button can be
                    // pressed comes from optimizeButtonEnabled, and states other than Ready leave
                    // the views unchanged.
                    binding.cvCaptionPart.btnActionContinue.text = if (state.isOptimizationRequired) {
                        getString(R.string.txt_optimize_device)
                    } else {
                        getString(R.string.txt_continue)
                    }
                    menuAdapter?.swap(state.menuItems)
                }
                else -> {}
            }
    }


    override fun back() {
        viewModel.back()
    }
}
