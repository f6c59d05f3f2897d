/*
 * Runs the final result screen: it binds the layout, turns each FinalState from the view model
 * into view updates and list items, and turns side effects into navigation. initView must run
 * first, because it sets the lateinit binding and adapter and starts collection before calling
 * viewModel.init. A native ad view is inflated once and handed to FinalMenuAdapter; its loop
 * starts in onResume and its job is cancelled in onPause. When a state asks for a rating, a
 * RateAppFragment is hosted in the rate_app container and removed once it posts the
 * "rate_app_close" result.
 */
package com.auto.touch.cleaner.junk.ui.features.finalscreen

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.databinding.FragmentFinalBinding
import com.auto.touch.cleaner.junk.databinding.ItemNativeAdBorderedBinding
import com.auto.touch.cleaner.junk.ui.base.BaseFragment
import com.auto.touch.cleaner.junk.ui.features.rateapp.RateAppFragment
import finalscreen.FinalSideEffect
import finalscreen.FinalState
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class FinalFragment : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_final
    override val TAG: String = "FinalFragment"

    private val args: FinalFragmentArgs by navArgs()

    private lateinit var binding: FragmentFinalBinding
    /**
     * The navigation args are passed to Koin as a parameter, so the view model is built from them
     * on first access.
     */
    private val viewModel: FinalViewModel by viewModel { parametersOf(args) }
    private var adBinding: ItemNativeAdBorderedBinding? = null
    private lateinit var adapter: FinalMenuAdapter

    override fun back() {
        // The keyboard is closed before the view model handles back navigation.
        hideKeyboard()
        viewModel.back()
    }

    override fun initView() {
        // Binds to the view that already exists instead of inflating a new one.
        binding = FragmentFinalBinding.bind(requireView())
        updateToolbar(binding.toolbar.toolbar, requireContext().getString(R.string.fr_label_final))
        setupObservers()
        binding.btnToMain.setOnClickListener {
            showFragment(R.id.homeFragment)
        }
        // The adapter is lateinit, so initList must run before any Content state reaches
        // switchState.
        initList()
        viewModel.init()
    }

    private fun hideKeyboard() {
        val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(requireActivity().currentFocus?.windowToken, 0)
    }

    private fun initList() {
        // This local binding hides the fragment field, which is why the last line uses
        // this.binding.
        val binding = ItemNativeAdBorderedBinding.inflate(layoutInflater)
        // The ad shows only when it asks to be visible and the user is not premium.
        binding.nativeAd.onVisibilityRequired = { isVisible ->
            binding.nativeAd.isVisible = isVisible && billingService.isPremium().not()
        }
        // The ad root goes to the adapter as a view, and item clicks go straight to
        // viewModel.onItemClick.
        adapter = FinalMenuAdapter(binding.root, viewModel::onItemClick)
        adBinding = binding
        this.binding.rvList.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // The safe calls cover the time before initList sets adBinding.
        adBinding?.nativeAd?.startAdLoop()
    }

    override fun onPause() {
        super.onPause()
        // Cancelling the job stops the ad loop while the screen is paused, and onResume starts it
        // again.
        adBinding?.nativeAd?.job?.cancel()
    }

    private fun setupObservers() {
        // Collection waits until the view lifecycle is STARTED and is tied to the view's lifecycle
        // scope.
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

    private fun showRateAppFragment() {
        // Removing the existing child fragments keeps repeated rate requests from stacking copies.
        childFragmentManager.fragments.forEach {
            childFragmentManager.beginTransaction().remove(it).commit()
        }
        val fragment = RateAppFragment()
        childFragmentManager.beginTransaction().replace(R.id.rate_app, fragment).commit()
        // The listener is tied to the view lifecycle, tells the view model when the dialog closes,
        // and then removes this instance.
        childFragmentManager.setFragmentResultListener(
            "rate_app_close",
            viewLifecycleOwner
        ) { _, _ ->
            viewModel.onRateAppClosed()
            childFragmentManager.beginTransaction().remove(fragment).commit()
        }
    }

    @VisibleForTesting
    fun handleSideEffect(sideEffect: FinalSideEffect) {
        when (sideEffect) {
            is FinalSideEffect.Navigate -> {
                // The directions supply both the destination action id and its argument bundle.
                showFragment(sideEffect.directions.actionId, sideEffect.directions.arguments)
            }
        }
    }

    @VisibleForTesting
    fun switchState(onState: FinalState) {
        when (onState) {
            is FinalState.Initial -> Unit
            is FinalState.Content -> {
                binding.btnToMain.isVisible = onState.showMain
                binding.tvFinalSuccess.text = onState.title
                // An empty title or details string hides its text view instead of leaving a blank
                // gap.
                binding.tvFinalSuccess.isVisible = onState.title.isNotEmpty()
                binding.tvFinalSuccessDetails.text = onState.details
                binding.tvFinalSuccessDetails.isVisible = onState.details.isNotEmpty()
                // Replaces the list contents with the items from this state.
                adapter.swap(onState.items)

                // Each Content state that has showRateApp set creates a new rate fragment, so the
                // cleanup above matters.
                if (onState.showRateApp) {
                    showRateAppFragment()
                }
            }
        }
    }
}
