/*
 * Drives one wizard step screen. The view model exposes state and one-off side effects as flows.
 * The fragment renders the state into the bound views and turns each side effect into navigation
 * or an interstitial. The binding must be assigned in initView before the observers and listeners
 * start, because every rendering and click step reads it. Navigation effects that carry a result
 * key register a fragment result listener, which passes the returned bundle back to the view
 * model.
 */
package com.auto.touch.cleaner.junk.ui.features.wizard.step

import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.databinding.FragmentWizardStepBinding
import com.auto.touch.cleaner.junk.ui.base.BaseFragment
import com.google.android.play.core.appupdate.d_2
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import wizard.WizardStepResultSideEffect as WizardSideEffect
import wizard.WizardStepResultState as WizardStepState

class WizardStepResultFragment : BaseFragment() {
    override val TAG: String = "WizardStepResultFragment"

    override val layoutId: Int
        get() = R.layout.fragment_wizard_step

    private lateinit var binding: FragmentWizardStepBinding

    private val args: WizardStepResultFragmentArgs by navArgs()
    /**
     * The navigation arguments are passed as the view model's parameter, so args is first read
     * when viewModel is first accessed.
     */
    private val viewModel: WizardStepResultViewModel by viewModel { parametersOf(args) }

    private fun handleSideEffect(effect: WizardSideEffect) {
        when(effect) {
            is WizardSideEffect.Navigate -> {
                showFragment(effect.resId, effect.arguments)
                // A result listener is registered only when resultKey is non-null. The same key
                // serves as the request key and as the identifier handed to onFragmentResult.
                effect.resultKey?.let { fragmentKey ->
                    setFragmentResultListener(fragmentKey) { _, bundle ->
                        viewModel.onFragmentResult(fragmentKey, bundle)
                    }
                }
            }
            is WizardSideEffect.ShowPremium -> showInterIfLoaded {}
        }
    }

    private fun setupListeners() {
        with(binding) {
            btnContinue.setOnClickListener { viewModel.nextStep() }
            btnClose.setOnClickListener { viewModel.back() }
        }
    }

    private fun setupObservers() {
        val owner = viewLifecycleOwner
        // launchWhenStarted pauses collection while the view is below STARTED. Scoping it to
        // viewLifecycleOwner cancels it when the view is destroyed.
        owner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect {
                switchState(it)
            }
        }

        owner.lifecycleScope.launchWhenStarted {
            viewModel.sideEffect.collect {
                handleSideEffect(it)
            }
        }
    }

    private fun switchState(state: WizardStepState) {
        when (state) {
            is WizardStepState.Content -> {
                with(binding) {
                    tvFinalSuccess.setText(state.title)
                    tvFinalSuccessDetails.setText(state.description)
                    tvNextStepDescription.setText(d_2.R(state.buttonText))
                    // An empty description hides the details text with GONE, so it takes up no
                    // space.
                    tvFinalSuccessDetails.visibility = if (state.description.isNotEmpty()) View.VISIBLE else View.GONE
                    btnClose.visibility = if (state.adsVisible) View.VISIBLE else View.GONE
                    imgSuccess.setImageResource(state.stepImage)
                }
            }
            is WizardStepState.Error -> {
                with(binding) {
                    cvCaptionPart.visibility = View.GONE
                    finalGroup.visibility = View.VISIBLE
                    btnClose.visibility = View.GONE
                    tvNextStepDescription.setText(state.message)
                    btnContinue.setText(2131952021)
                    // This replaces the nextStep listener set in setupListeners, so from this
                    // point continue calls complete instead.
                    btnContinue.setOnClickListener { viewModel.complete() }
                }
            }
            // Loading leaves the views unchanged.
            WizardStepState.Loading -> Unit
        }
    }

    override fun back() {
        viewModel.back()
    }

    override fun initView() {
        binding = FragmentWizardStepBinding.bind(requireView())

        setupObservers()
        setupListeners()
    }
}
