/*
 * Drives the apps step of a step sequence. The view reports progress through setLoad and setReady,
 * which update the state flow and log an analytics event. It leaves the screen through back,
 * setResult or skip, each of which sends a one-off navigation action on a channel from a
 * coroutine. The state flow keeps the latest phase for any collector, while the channel hands each
 * action to one receiver. back also reads that phase to decide on preloading and then resets it to
 * Idle.
 */
package com.auto.touch.cleaner.junk.ui.features.apps.list

import app.util.AnalyticsReporter
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.BillingManager
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.model.enums.WizardStep
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.navigation.AppsToMoreDirections
import app.navigation.NavAction
import app.navigation.NavEvent
import app.cleaner.apps.ResourceProvider

class AppsMainViewModel(
    private val args: AppsMainFragmentArgs,
    private val billingService: BillingManager,
    private val resourcesRepository: ResourceProvider
) : ViewModel() {

    private val _state = MutableStateFlow<NavEvent>(NavEvent.Idle)
    val state: StateFlow<NavEvent> = _state.asStateFlow()

    /**
     * Created with no capacity, so it is a rendezvous channel: send suspends until the view
     * collects, which is why every send runs inside viewModelScope.launch.
     */
    private val _sideEffect = Channel<NavAction>()
    val sideEffect: Flow<NavAction> = _sideEffect.receiveAsFlow()

    private val logger = AnalyticsReporter()

    fun back() = viewModelScope.launch {
        _sideEffect.send(
            NavAction.Navigate(
                direction = AppsToMoreDirections(adBanner = false, isHideBottomBar = true),
                preloadInter = state.value is NavEvent.Ready && !billingService.isPremium
            )
        )
        // Runs only after send returns, so the Ready check above still sees the phase the user
        // left from.
        _state.value = NavEvent.Idle
    }

    fun setLoad() {
        _state.value = NavEvent.Loading
        logger.reportEvent(EVENT_APPS_PREPARE)
    }

    fun setReady() {
        _state.value = NavEvent.Ready
        logger.reportEvent(EVENT_APPS_USER_ACTION)
    }

    fun setResult(toUnload: Int) {
        viewModelScope.launch {
            // The count fills the string's format placeholder, so toUnload = 3 puts 3 into the
            // message.
            val message = resourcesRepository.getString(R.string.notify_result_apps).format(toUnload)
            val action = resourcesRepository.getString(R.string.button_finish)

            _sideEffect.send(
                NavAction.Navigate(
                    direction = buildStepDirection(
                        appsType = WizardStep.Apps.ordinal,
                        doSkip = false,
                        message = message,
                        action = action,
                    ), preloadInter = toUnload > 0 && !billingService.isPremium
                )
            )
        }
    }

    fun skip() {
        viewModelScope.launch {
            _sideEffect.send(
                NavAction.Navigate(
                    direction = buildStepDirection(
                        appsType = WizardStep.Apps.ordinal,
                        doSkip = true,
                        message = resourcesRepository.getString(R.string.skipped),
                    ), preloadInter = false
                )
            )
        }
    }

    companion object {
        private const val EVENT_APPS_PREPARE = "apps_0_screen"
        private const val EVENT_APPS_USER_ACTION = "apps_1_screen"
    }
}
