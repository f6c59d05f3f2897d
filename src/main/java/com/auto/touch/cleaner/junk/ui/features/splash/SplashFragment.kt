/*
 * Shows the splash screen and reacts to its view model. Once the view exists, initView binds the
 * layout and starts two collectors on the view lifecycle scope. State updates fill the version and
 * loading labels. A Navigate side effect opens the next screen and sends a restart command to
 * CommonService.
 */
package com.auto.touch.cleaner.junk.ui.features.splash

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.databinding.FragmentSplashBinding
import com.auto.touch.cleaner.junk.services.CommonService
import com.auto.touch.cleaner.junk.ui.base.BaseFragment
import splash.SplashSideEffect
import splash.SplashState
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashFragment : BaseFragment() {
    override val TAG: String = "SplashFragment"
    override val layoutId: Int = R.layout.fragment_splash
    private lateinit var binding: FragmentSplashBinding
    /**
     * Back on the splash screen closes the whole activity instead of returning to an earlier
     * screen.
     */
    override fun back() {
        requireActivity().finish()
    }

    override val hasBanner: Boolean
        get() = false

    override fun initView() {
        // The binding must be set before the observers start, because switchState writes through
        // it.
        binding = FragmentSplashBinding.bind(requireView())
        setupObservers()
    }
    private val viewModel : SplashViewModel by viewModel()
    private fun setupObservers() {
        // launchWhenStarted suspends collection while the view lifecycle is below STARTED, so
        // labels are not touched while the screen is hidden.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect(StateCollector(this@SplashFragment))
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.sideEffect.collect(SideEffectCollector(this@SplashFragment))
        }
    }

    fun switchState(state: SplashState) {
        // Only a Loading state changes the labels, and any other state is ignored.
        if (state is SplashState.Loading) {
            binding.tvAppVersion.text = state.appVersion
            binding.tvSplashLoading.text = state.loadingText
        }
    }

    fun handleSideEffect(sideEffect: SplashSideEffect) {
        if(sideEffect is SplashSideEffect.Navigate) {
            showFragment(sideEffect.directions.actionId, sideEffect.directions.arguments)
            //start service
            requireContext().startService(
                Intent(requireContext(), CommonService::class.java).apply {
                    action = "CMD_RESTART_SCHEDULER_PUSH"
                }
            )
        }
    }
}
