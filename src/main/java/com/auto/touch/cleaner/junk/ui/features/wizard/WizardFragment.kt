/*
 * Shows the wizard screen: it binds the layout, asks the view model to load recommendations, and
 * then draws each state update into the list, title, subtitle and close button. One-off side
 * effects open another screen, and if that screen sends back a fragment result under a key, the
 * result is passed to the view model. Back handling and the close button both go through the view
 * model.
 */
package com.auto.touch.cleaner.junk.ui.features.wizard

import app.listeners.FragmentClickListener
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.databinding.FragmentWizardBinding
import com.auto.touch.cleaner.junk.ui.base.BaseFragment
import kotlinx.coroutines.flow.collect
import org.koin.androidx.viewmodel.ext.android.viewModel
import wizard.WizardEffect
import wizard.WizardState

class WizardFragment : BaseFragment() {
    override val TAG: String
        get() = "WizardFragment"
    override val layoutId: Int = R.layout.fragment_wizard

    private lateinit var binding: FragmentWizardBinding
    private val viewModel: WizardViewModel by viewModel()
    private val adapter = WizardRecommendationAdapter()

    override fun initView() {
        // The binding comes from requireView(), so this must run after the view exists. The setup
        // calls below all use it, so it must be assigned first.
        binding = FragmentWizardBinding.bind(requireView())
        viewModel.loadRecommendations()
        setupObservers()
        setupList()
        setupListeners()
    }

    private fun setupObservers() {
        // Collection is tied to the view lifecycle and only runs while the view is at least
        // STARTED, so no update touches views after they are destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect { switchState(it) }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.sideEffect.collect { handleSideEffect(it) }
        }
    }

    /**
     * The system back action and the close button both end in the same view model call.
     */
    override fun back() {
        viewModel.back()
    }

    private fun setupList() {
        binding.rvRecommendationList.adapter = adapter
    }

    private fun setupListeners() {
        binding.btnBegin.setOnClickListener(FragmentClickListener(this, 14))
        binding.btnClose.setOnClickListener { viewModel.back() }
    }

    private fun switchState(state: WizardState) {
        // Any state other than Result leaves the screen as it was last rendered.
        if (state is WizardState.Result) {
            adapter.swap(state.recommendations)
            binding.tvRecommendationTitle.text = state.title
            binding.tvRequiredTime.text = state.subtitle
            // visibleExit alone decides whether the close button is shown.
            binding.btnClose.isVisible = state.visibleExit
        }
    }

    private fun handleSideEffect(sideEffect: WizardEffect) {
        if (sideEffect is WizardEffect.ShowScreen) {
            showFragment(sideEffect.id, sideEffect.args)
            // A listener is registered only when the effect has a resultKey. Registering again
            // under the same key replaces the earlier listener, and the key is passed back so the
            // view model knows which screen answered.
            sideEffect.resultKey?.let { requestKey ->
                setFragmentResultListener(requestKey) { _, bundle ->
                    viewModel.onFragmentResult(requestKey, bundle)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun onActionClick(fragment: WizardFragment, v: View) {
            fragment.viewModel.begin()
        }
    }
}
