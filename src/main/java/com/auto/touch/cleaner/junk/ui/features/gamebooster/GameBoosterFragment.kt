/*
 * Shows a game booster screen that swaps between a progress card with a Lottie animation and a
 * four-column grid of apps. initView binds the layout and builds the animation controller. It then
 * sets up the list and starts collecting the view model's state and side-effect flows, and only
 * then asks the view model to fetch games. The view model is built by Koin with this screen's
 * navigation arguments as its parameter. Each state decides which card is visible and what it
 * says. Side effects drive navigation and the launching of a chosen game, and back presses are
 * routed through the view model.
 */
package com.auto.touch.cleaner.junk.ui.features.gamebooster

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ui.view.LottieAnimationController

import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.databinding.FragmentGameBoosterBinding
import com.auto.touch.cleaner.junk.ui.base.BaseFragment

import booster.GameBoosterEffect
import booster.GameBoosterState

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class GameBoosterFragment : BaseFragment() {
    private val args: GameBoosterFragmentArgs by navArgs()

    override val layoutId: Int = R.layout.fragment_game_booster
    override val TAG: String = "GameBoosterFragment"

    private lateinit var binding: FragmentGameBoosterBinding
    private lateinit var lottieAnimationViewDynamic: LottieAnimationController

    private val viewModel: GameBoosterViewModel by viewModel {
        parametersOf(args)
    }

    private lateinit var appAdapter: GameBoosterAdapter

    override fun initView() {
        binding = FragmentGameBoosterBinding.bind(requireView())
        binding.toolbar.toolbar.updateToolbar(requireContext().getString(R.string.fr_label_game_booster))

        // The lambda reads the view model's current state each time it is called, so the animation
        // counts as active in every state except Success.
        lottieAnimationViewDynamic = LottieAnimationController(
            binding.cvProcess.animationView,
            isAnimation = {
                viewModel.state.value !is GameBoosterState.Success
            }
        )

        setupList()
        setupObservers()
        viewModel.fetchGames()
    }

    private fun setupList() {
        // Tapping an item passes that ItemApp straight to viewModel.startProcess.
        // PREVENT_WHEN_EMPTY holds back restoring the scroll position until the adapter has items.
        appAdapter = GameBoosterAdapter(
            onClick = viewModel::startProcess
        ).apply { stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY }

        binding.cvList.rvList.apply {
            layoutManager = GridLayoutManager(context, 4)
            setHasFixedSize(true)
            adapter = appAdapter
        }
    }

    private fun setupObservers() {
        // Both collectors are tied to viewLifecycleOwner, so they are cancelled when the view is
        // destroyed. launchWhenStarted pauses them while the view is below STARTED, so no binding
        // is touched on a stopped view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect {
                switchState(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.sideEffect.collect {
                handleSideEffect(it)
            }
        }
    }

    private fun switchState(state: GameBoosterState) {
        when (state) {
            is GameBoosterState.Loading -> {
                lottieAnimationViewDynamic.setAnimationRes(R.raw.scanning)
                binding.cvProcess.root.visible()
                binding.cvList.root.gone()

                binding.cvProcess.tvProcessMsg.text = resources.getString(R.string.started)
            }
            is GameBoosterState.Idle -> {

            }
            is GameBoosterState.Success -> {
                binding.cvProcess.root.gone()
                binding.cvList.root.visible()
                // An empty result shows the no-games message instead of calling swap on the
                // adapter.
                if (state.allApps.isEmpty()) {
                    binding.cvList.tvListMsg.visible()
                    binding.cvList.tvListMsg.text = resources.getString(R.string.no_intstalled_games)
                } else {
                    appAdapter.swap(state.allApps)
                }
            }
            // Boosting reuses the progress card but hides the app icon and name, so only the start
            // animation and init message show.
            GameBoosterState.Boosting -> {
                lottieAnimationViewDynamic.setAnimationRes(R.raw.start_animation)
                binding.cvProcess.tvProcessMsg.setText(R.string.init_process)
                binding.cvProcess.appIcon.gone()
                binding.cvProcess.tvAppName.gone()
                binding.cvProcess.root.visible()
                binding.cvList.root.gone()
            }
            is GameBoosterState.Error -> {
                // Errors are shown in the list card's message view rather than in the progress
                // card.
                binding.cvProcess.root.gone()
                binding.cvList.root.visible()
                binding.cvList.tvListMsg.visible()
                binding.cvList.tvListMsg.text = state.message
            }
        }
    }

    private fun handleSideEffect(sideEffect: GameBoosterEffect) {
        when (sideEffect) {
            is GameBoosterEffect.NavigateBack -> {
                // With showAd set, the interstitial container decides what happens next. Otherwise
                // BaseFragment's back pops directly.
                if (sideEffect.showAd)
                    showInterBanners(R.id.interAdContainer)
                else
                    super.back()

            }
            is GameBoosterEffect.LaunchApp -> {
                val packageManager = requireContext().packageManager
                val launchIntent =
                    packageManager.getLaunchIntentForPackage(sideEffect.packageName)
                // getLaunchIntentForPackage returns null when the package has no launchable
                // activity. In that case nothing is started, but the screen still navigates back.
                launchIntent?.let {
                    startActivity(it)
                }

                super.back()
            }
        }
    }

    /**
     * Back presses go to the view model, which answers with a NavigateBack effect. The effect
     * handler calls super.back() so that it does not re-enter this override and loop.
     */
    override fun back() {
        viewModel.back()
    }
}
