/*
 * Drives an app-optimization screen from OptimizerViewModel. initView configures the toolbar,
 * buttons and list from the navigation arguments, starts two collectors and then asks the view
 * model to load apps. Each state switches the screen between a preparing panel, the app list with
 * its counts, and a per-app progress panel. Side effects either navigate, optionally through an
 * interstitial, or close the screen. When a navigation carries a result key, a listener is
 * registered so that the returned bundle goes back to the view model.
 */
package com.auto.touch.cleaner.junk.ui.features.optimizer

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.databinding.FragmentOptimizerBinding
import com.auto.touch.cleaner.junk.ui.base.BaseFragment
import app.ui.view.LottieAnimationController
import ui.OptimizerEffect
import ui.OptimizerState
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OptimizerFragment : BaseFragment() {
    override val layoutId: Int = R.layout.fragment_optimizer
    override val TAG: String = "OptimizerFragment"
    private val args: OptimizerFragmentArgs by navArgs()

    /**
     * parametersOf(args) hands the navigation arguments to the view model when it is created.
     */
    private val viewModel: OptimizerViewModel by viewModel { parametersOf(args) }

    private lateinit var binding: FragmentOptimizerBinding
    private lateinit var lottieAnimationViewDynamic: LottieAnimationController

    private val linearAdapter = LinearAdapter()
    private val gridAdapter = GridAdapter()

    /**
     * Back is passed to the view model instead of popping the screen here.
     */
    override fun back() {
        viewModel.back()
    }

    override fun initView() {
        binding = FragmentOptimizerBinding.bind(requireView())
        updateToolbar(binding.toolbar.toolbar, getString(args.titleRes))
        // The wizard flow removes the back arrow, so the toolbar offers no way out of that step.
        if (args.fromWizard) binding.toolbar.toolbar.navigationIcon = null
        binding.btnActionContinue.setText(args.actionTextRes)
        binding.btnActionContinue.setOnClickListener(::onContinueClicked)
        binding.btnSkip.setOnClickListener(::onSkipClicked)
        // The lambda reads the current state each time it is called, so it returns true until the
        // view model reaches Success.
        lottieAnimationViewDynamic =
            LottieAnimationController(
                binding.cvProcess.animationView,
                { viewModel.state.value !is OptimizerState.Success },
            )
        // The pref key "last_optimisation_time" picks a plain progress bar over the animation, and
        // the two visibilities are always opposites.
        binding.cvProcess.progressBar.isVisible =
            args.prefKey == "last_optimisation_time"
        binding.cvProcess.animationView.isVisible =
            args.prefKey != "last_optimisation_time"

        // The adapter is attached synchronously before the collectors start and before loading
        // begins, so a Success state always finds a list ready to fill.
        initList()
        setupObservers()
        viewModel.loadAppList()
    }

    private fun initList() {
        binding.cvList.rvList.run {
            if (args.isLinearAdapter) {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = linearAdapter
            } else {
                // The grid layout shows four columns.
                layoutManager = GridLayoutManager(requireContext(), 4)
                adapter = gridAdapter
            }
        }
    }

    private fun onContinueClicked(v: View) {
        viewModel.killSelected()
    }

    private fun onSkipClicked(v: View) {
        viewModel.skip()
    }

    private fun setupObservers() {
        // launchWhenStarted on the view lifecycle pauses collection while the view is below
        // STARTED and cancels it when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect { switchState(it) }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.sideEffect.collect { handleSideEffect(it) }
        }
    }

    private fun handleSideEffect(effect: OptimizerEffect) {
        // Finish calls super.back() rather than back(), because back() in this class only forwards
        // to the view model.
        when (effect) {
            is OptimizerEffect.Navigate -> {
                if (effect.withInter) {
                    showInterBanners(effect.direction.actionId, effect.direction.arguments)
                } else {
                    navController?.navigate(effect.direction.actionId, effect.direction.arguments)
                }
                // The listener is registered right after navigating, and any result posted under
                // that key goes to viewModel.onFragmentResult.
                effect.resultKey?.let { key ->
                    setFragmentResultListener(key) { _, bundle ->
                        viewModel.onFragmentResult(key, bundle)
                    }
                }
            }
            is OptimizerEffect.Finish -> super.back()
        }
    }

    private fun switchState(state: OptimizerState) {
        // Error only replaces the process message text and leaves every visibility as it was.
        when (state) {
            is OptimizerState.Idle -> Unit

            is OptimizerState.Loading -> {
                lottieAnimationViewDynamic.setAnimationRes(R.raw.prepare_files)
                binding.cvProcess.run {
                    tvProcessMsg.setText(args.prepareMessageRes)
                    tvAppName.isGone = true
                    appIcon.isGone = true
                    root.isVisible = true
                }
                binding.cvList.rvList.isGone = true
                binding.cvMainPart.root.isGone = true
            }

            is OptimizerState.Success -> {
                binding.cvProcess.root.isGone = true
                binding.cvList.rvList.isVisible = true
                binding.cvMainPart.root.isVisible = true
                binding.cvMainPart.tvCountApps.setText(state.countText)
                binding.cvMainPart.tvMsgApps.setText(state.msgText)
                binding.btnSkip.isVisible = state.showSkip
                // The adapter chosen here must match the one initList attached, and both use the
                // same isLinearAdapter flag.
                if (args.isLinearAdapter) linearAdapter.swap(state.apps)
                else gridAdapter.swap(state.apps)
            }

            is OptimizerState.Progress -> {
                lottieAnimationViewDynamic.setAnimationRes(state.animationRes)
                binding.cvProcess.run {
                    tvAppName.isVisible = true
                    appIcon.isVisible = true
                    root.isVisible = true
                    tvProcessMsg.setText(args.processMessageRes)
                }
                binding.cvList.rvList.isGone = true
                binding.cvMainPart.root.isGone = true
                // Skip is hidden while an app is processed and comes back only if a later Success
                // state sets showSkip.
                binding.btnSkip.isGone = true
                binding.cvProcess.appIcon.setImageDrawable(state.app.icon)
                binding.cvProcess.tvAppName.setText(state.app.name)
            }

            is OptimizerState.Error -> binding.cvProcess.tvProcessMsg.text = state.message
        }
    }
}
