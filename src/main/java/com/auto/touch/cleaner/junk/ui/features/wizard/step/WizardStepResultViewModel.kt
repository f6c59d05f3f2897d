/*
 * Drives the wizard step result screen. At construction it credits points for the finished or
 * skipped step, checks that a following step exists, and publishes either an Error or a Content
 * state on state. User actions arrive through back, complete, nextStep and onFragmentResult, and
 * each one emits a one-off Navigate on sideEffect. ShowPremium is also emitted on sideEffect
 * during construction. The shared WizardPointCounter is read and changed here, so its value
 * carries across steps and decides when the premium offer is emitted.
 */
package com.auto.touch.cleaner.junk.ui.features.wizard.step

import android.os.Bundle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.util.AnalyticsReporter

import app.ads.BillingManager

import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.model.enums.WizardStep

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import li.AppHelpers

import app.cleaner.apps.RemoteConfigFetcher
import app.cleaner.apps.ResourceProvider as ResourcesRepository

import wizard.WizardPointCounter
import wizard.WizardStepResultSideEffect
import wizard.WizardStepResultSideEffect.Navigate
import wizard.WizardStepResultSideEffect.ShowPremium
import wizard.WizardStepResultState
import wizard.WizardStepResultState.Content
import wizard.WizardStepResultState.Error
import wizard.WizardStepResultState.Loading

/**
 * [ViewModel] for [WizardStepResultFragment]
 */
class WizardStepResultViewModel(
        private val args: WizardStepResultFragmentArgs,
        private val resourcesRepository: ResourcesRepository,
        private val wizardPointCounter: WizardPointCounter,
        private val billingService: BillingManager,
        private val remoteConfigFields: RemoteConfigFetcher,
) : ViewModel() {

        companion object {
                /**
                 * Serves as the dialog request key, as the resultKey in Navigate, and as the key
                 * checked in onFragmentResult. All three uses must agree.
                 */
                private const val REQUEST_KEY_CLOSE_WIZARD = "close_wizard"
        }

        /**
         * Assigned only when args.fromStep + 1 is a valid WizardStep index. On the Error path it
         * stays unset, and calling nextStep() would throw UninitializedPropertyAccessException.
         */
        private lateinit var nextStep: WizardStep

        private val _state = MutableStateFlow<WizardStepResultState>(Loading)
        val state: StateFlow<WizardStepResultState> = _state.asStateFlow()

        /**
         * Has no replay and no buffer, so an emission made while nothing is collecting is dropped.
         * When collectors are present, emit suspends until they take the value.
         */
        private val _sideEffect = MutableSharedFlow<WizardStepResultSideEffect>()
        val sideEffect: SharedFlow<WizardStepResultSideEffect> = _sideEffect.asSharedFlow()

        private val logger = AnalyticsReporter()

        init {
                prepareNextStep()
        }

        private fun prepareNextStep() {
                when (args.isSkipped) {
                        // Points are credited before the range check below, so even an Error
                        // result changes the shared counter. A skipped step earns 3 points and a
                        // finished one earns 6.
                        true -> wizardPointCounter.points += 3
                        else -> wizardPointCounter.points += 6
                }

                val steps = WizardStep.values()
                val stepImage: Int = when {
                        args.isSkipped -> R.drawable.img_wizard_step_fail
                        else -> R.drawable.img_wizard_step_ok
                }
                when {
                        // A next step must exist. With five WizardStep values, fromStep 3 passes
                        // because index 4 is valid, while fromStep 4 fails because index 5 is out
                        // of range.
                        steps.indices.contains(args.fromStep + 1) -> Unit
                        else -> {
                                // The error text is a format string filled in with the device
                                // name, and returning here leaves nextStep unassigned.
                                _state.value = Error(resourcesRepository.getString(R.string.wizard_step_result_error).format(AppHelpers.deviceName()))
                                return
                        }
                }

                when {
                        // Step 0 and any negative fromStep are reported as final_speed. Every
                        // other step reports the name of the step just left.
                        args.fromStep > 0 -> logger.reportEvent(steps[args.fromStep].name)
                        else -> logger.reportEvent("final_speed")
                }

                nextStep = steps[args.fromStep + 1]

                viewModelScope.launch {
                        val countingSpeed = resourcesRepository.getString(nextStep.offerTextRes)
                        // adsVisible reuses the wizardAbortEnabled flag, the same one that gates
                        // back().
                        _state.value = Content(
                                title = args.title,
                                description = args.details,
                                buttonText = countingSpeed,
                                stepImage = stepImage,
                                adsVisible = remoteConfigFields.wizardAbortEnabled,
                        )

                        // Premium users never spend points here. For everyone else, once the
                        // counter reaches 6 it drops by 6 and the premium offer is emitted. For
                        // example, two skipped steps take the counter to 3 and then 6, which
                        // triggers the offer and leaves 0.
                        if (!billingService.isPremium()) {
                                when {
                                        wizardPointCounter.points >= 6 -> {
                                                wizardPointCounter.points -= 6
                                                _sideEffect.emit(ShowPremium)
                                        }
                                }
                        }
                }
        }

        /**
         * Ask the user to confirm closing the wizard
         */
        fun back() {
                // When aborting is disabled, back() emits nothing at all.
                when (remoteConfigFields.wizardAbortEnabled) {
                        false -> return
                        else -> Unit
                }

                viewModelScope.launch {
                        val title = resourcesRepository.getString(R.string.wizard_abort_confirm_title)
                        val message = resourcesRepository.getString(R.string.wizard_abort_confirm_message)
                        val navigation = AppHelpers.confirmFullscreenDirections(
                                REQUEST_KEY_CLOSE_WIZARD,
                                title,
                                resourcesRepository.getString(R.string.wizard_abort_button),
                                message,
                        )

                        // Passing REQUEST_KEY_CLOSE_WIZARD as resultKey ties this navigation to
                        // the request key that onFragmentResult checks.
                        _sideEffect.emit(
                                Navigate(
                                        resId = navigation.actionId,
                                        arguments = navigation.arguments,
                                        resultKey = REQUEST_KEY_CLOSE_WIZARD
                                )
                        )
                }
        }

        /**
         * Navigate to the interstitial banner
         */
        fun complete() {
                viewModelScope.launch {
                        // resultKey is null here, so no fragment result is tied to this
                        // navigation, unlike in back().
                        _sideEffect.emit(Navigate(R.id.action_interstitialBanner, Bundle().apply {
                                putBoolean("interBanner", true)
                                putString("event", "click_gdrp_button")
                                putBoolean("adBanner", true)
                        }, resultKey = null))
                }
        }

        /**
         * Navigate to the next step
         */
        fun nextStep() {
                viewModelScope.launch {
                        // The from_wizard flag is added to the Bundle returned by
                        // nextStep.direction.arguments before the navigation is emitted.
                        _sideEffect.emit(Navigate(nextStep.direction.actionId, nextStep.direction.arguments.apply {
                                putBoolean("from_wizard", true)
                        }, resultKey = null))

                }
        }

        /**
         * Complete the wizard when the close dialog returns without confirmation
         */
        fun onFragmentResult(requestKey: String, result: Bundle) {
                when {
                        requestKey != REQUEST_KEY_CLOSE_WIZARD -> Unit
                        // getBoolean returns false when result_confirmed is absent, so a result
                        // without that key also leads to complete(). A confirmed result is
                        // ignored, and so is any other request key.
                        result.getBoolean("result_confirmed").not() -> complete()
                }
        }
}
