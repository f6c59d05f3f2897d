/*
 * Runs a setup wizard screen through two outputs. The first is a state flow that starts as Initial
 * and becomes Result once loadRecommendations finishes. The second is a flow of navigation effects
 * backed by a channel. loadRecommendations records a usage event, builds one recommendation item
 * per enum constant with random values, and reports an analytics event. back opens a confirm
 * dialog under the close_wizard request key when remote config allows it, and the answer returns
 * through onFragmentResult, which may call complete.
 */
package com.auto.touch.cleaner.junk.ui.features.wizard

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.model.AppUsageStatisticModel
import com.auto.touch.cleaner.junk.model.enums.IWizardRecommendation
import common.confirmDialogDirections
import common.resultTitleArgument
import app.cleaner.apps.RemoteConfigFetcher
import app.cleaner.apps.ResourceProvider
import kotlin.random.Random
import kotlin.random.nextInt
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import nav.ActiveScreen
import app.ads.AppUsageManager
import app.util.AnalyticsReporter
import wizard.RecommendationItem
import wizard.WizardEffect
import wizard.WizardState

class WizardViewModel(
    private val resourcesRepository: ResourceProvider,
    private val appUsageManager: AppUsageManager,
    private val remoteConfigFields: RemoteConfigFetcher
) : ViewModel() {
    /**
     * Only loadRecommendations replaces this value, and no method sets it back to Initial.
     */
    private val _state = MutableStateFlow<WizardState>(WizardState.Initial)
    val state = _state.asStateFlow()

    /**
     * This is a rendezvous channel, so each send suspends inside viewModelScope until a collector
     * of sideEffect takes the effect, and receiveAsFlow hands each effect to a single collector.
     */
    private val _sideEffect = Channel<WizardEffect>()
    val sideEffect = _sideEffect.receiveAsFlow()

    private val logger = AnalyticsReporter()

    /**
     * Reached only from onFragmentResult; the null request key means the opened screen sends no
     * result back here.
     */
    private fun complete() {
        viewModelScope.launch {
            // Next screen is opened with interstitial and banner ad flags set
            val params = Bundle().apply {
                putBoolean("interBanner", true)
                putString("event", "click_gdrp_button")
                putBoolean("adBanner", true)
            }
            _sideEffect.send(WizardEffect.ShowScreen(2131361953, params, null))
        }
    }

    fun back() {
        // With the remote flag off, back does nothing; the same flag sets visibleExit in Result.
        if (!remoteConfigFields.wizardAbortEnabled) return
        viewModelScope.launch {
            val title = resourcesRepository.getString(R.string.wizard_exit_title)
            val message = resourcesRepository.getString(R.string.wizard_exit_message)
            val screen =
                confirmDialogDirections(REQUEST_KEY_CLOSE_WIZARD, title, resourcesRepository.getString(R.string.action_stop), message)
            // Passing the request key lets the dialog's answer reach onFragmentResult.
            _sideEffect.send(WizardEffect.ShowScreen(screen.id, screen.arguments, REQUEST_KEY_CLOSE_WIZARD))
        }
    }

    fun begin() {
        viewModelScope.launch {
            val screen = ActiveScreen.current
            // This writes into the current screen's own arguments bundle before navigating, so the
            // flag stays on that shared bundle.
            screen.arguments.putBoolean("from_wizard", true)
            _sideEffect.send(WizardEffect.ShowScreen(screen.destinationId, screen.arguments, null))
        }
    }

    fun loadRecommendations() {
        viewModelScope.launch {
            appUsageManager.addEvent(AppUsageStatisticModel(APP_EVENT_LAUNCH_WIZARD))
            val result =
                String.format(resourcesRepository.getString(R.string.wizard_result_title), resultTitleArgument())
            // Builds one item per enum constant with ids from ordinal, and each value is a random
            // pick inside that constant's valueRange, so every call yields new numbers.
            val recommendations = IWizardRecommendation.values().map { recommendation ->
                RecommendationItem(
                    id = recommendation.ordinal,
                    iconResourceId = recommendation.iconRes,
                    valueColor = ContextCompat.getColor(
                        resourcesRepository.context,
                        recommendation.valueColorRes
                    ),
                    title = resourcesRepository.getString(recommendation.titleRes),
                    value = recommendation.formatter(
                        Random.nextInt(recommendation.valueRange),
                        resourcesRepository,
                    )
                )
            }
            val summary =
                String.format(
                    resourcesRepository.getString(R.string.wizard_result_details),
                    Random.nextInt(requiredTimeRange)
                )

            _state.value = WizardState.Result(
                title = result,
                subtitle = summary,
                recommendations = recommendations,
                visibleExit = remoteConfigFields.wizardAbortEnabled
            )
            logger.reportEvent("show_wizard_result_0")
        }
    }

    /**
     * Results under any other request key are ignored.
     */
    fun onFragmentResult(requestKey: String, result: Bundle) {
        if (requestKey == REQUEST_KEY_CLOSE_WIZARD) {
            val confirmed = result.getBoolean("result_confirmed")
            // Only an answer whose result_confirmed flag is false leads to complete.
            if (!confirmed) complete()
        }
    }

    companion object {

        private const val REQUEST_KEY_CLOSE_WIZARD = "close_wizard"

        const val APP_EVENT_LAUNCH_WIZARD = "launch wizard"

        /**
         * Both bounds are inclusive, giving 38 possible values for the summary's number.
         */
        private val requiredTimeRange = IntRange(56, 93)
    }
}
