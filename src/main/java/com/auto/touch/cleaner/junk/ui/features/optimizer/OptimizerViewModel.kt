package com.auto.touch.cleaner.junk.ui.features.optimizer

import android.content.SharedPreferences
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.AppUsageManager
import app.ads.BillingManager
import app.ads.ContextHolder
import app.cleaner.apps.AppManager
import app.cleaner.apps.ResourceProvider
import app.util.AnalyticsReporter
import ui.OptimizerEffect
import ui.OptimizerState
import ui.ResultDirections
import com.auto.touch.cleaner.junk.model.AppUsageStatisticModel
import com.auto.touch.cleaner.junk.model.NotificationGroup
import com.auto.touch.cleaner.junk.services.CommonService
import li.AppHelpers
import util.saveTimestamp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Holds the optimizer screen's state and one-off effects: it loads a random app list, closes the
 * selected apps one by one, then navigates to a result screen, with the back button routed through
 * a confirm dialog that can abort the running work.
 */
@Suppress("LongParameterList")
class OptimizerViewModel(
    private val args: OptimizerFragmentArgs,
    private val sharedPreferences: SharedPreferences,
    private val appManager: AppManager,
    private val billingService: BillingManager,
    private val resourcesRepository: ResourceProvider,
    private val serviceSender: ContextHolder,
    private val appUsageManager: AppUsageManager,
) : ViewModel() {

    companion object {
        const val APP_EVENT_OPTIMIZATION_COMPLETE = "optimization_completed"
        private const val REQUEST_KEY_ABORT = "abort_process"
        private const val DELAY_ITEM = 300L
    }

    /**
     * Moves from Idle to Loading, to Success with the list, to Progress per closed app, and back
     * to Idle when done; any failure ends in Error.
     */
    private val _state = MutableStateFlow<OptimizerState>(OptimizerState.Idle)
    val state = _state.asStateFlow()
    /**
     * Carries one-time navigation and finish events; a default Channel is rendezvous, so send
     * suspends until the screen collects it.
     */
    private val _sideEffect = Channel<OptimizerEffect>()
    val sideEffect = _sideEffect.receiveAsFlow()
    private val logger = AnalyticsReporter()
    /**
     * Indices 0 to 3 are read below, so the comma-separated list must have at least four entries
     * or reporting throws IndexOutOfBoundsException.
     */
    private val events = args.events.split(",")

    /**
     * Holds whichever coroutine ran last; killSelected replaces the load job, so abort cancels
     * only the current work.
     */
    private var job: Job? = null

    /**
     * Handles the answer of the dialog built in back(), which carries the same request key.
     */
    fun onFragmentResult(requestKey: String, result: Bundle) {
        viewModelScope.launch {
            if (requestKey == REQUEST_KEY_ABORT) {
                // A missing flag reads as false, so a result without the key also aborts.
                val isAborted = !result.getBoolean("result_confirmed")
                if (isAborted) {
                    job?.cancel()
                    _sideEffect.send(OptimizerEffect.Finish)
                }
            }
        }
    }

    /**
     * Starts the load coroutine, then reports the opening event and, for push launches, the push
     * click.
     */
    fun loadAppList() {
        job = viewModelScope.launch {
            _state.value = OptimizerState.Loading(
                resourcesRepository.getString(args.prepareMessageRes)
            )
            // Wraps only the list fetch; cancellation is rethrown below so an abort does not show
            // as an Error state.
            runCatching {
                appManager.getRandomApps()
            }.onSuccess { randomApps ->
                _state.value = OptimizerState.Success(
                    randomApps.size.toString(),
                    resourcesRepository.getString(args.counterMessageRes),
                    randomApps,
                    args.fromWizard
                )
                // Toolbar launches skip the user's choice and close the selected apps at once,
                // which needs the Success state just set.
                if (args.fromToolbar) {
                    logger.reportEventWithData(
                        "notificationbar_click",
                        mapOf("button" to args.extraButton)
                    )
                    killSelected()
                } else {
                    logger.reportEvent(events[1])
                }
            }.onFailure { e ->
                if (e is CancellationException) throw e
                _state.value = OptimizerState.Error(e.message ?: e.toString())
            }
        }

        // Runs right after the launch, whether or not the load succeeds.
        logger.reportEvent(events[0])

        if (args.fromPush) {
            val pushMessage = args.pushMessage
            if (pushMessage != null) {
                val action =
                    if (pushMessage.notificationGroup == NotificationGroup.SCHEDULER)
                        "click_scheduler_push" else "click_new_functionality_push"
                logger.reportEventWithData(action, mapOf("push_type" to args.extraButton))
            }
        }
    }

    fun killSelected() {
        // Does nothing unless a list is loaded and shown.
        var state = _state.value as? OptimizerState.Success ?: return
        logger.reportEvent(events[2])
        job = viewModelScope.launch {
            runCatching {
                var appsClosed = 0
                // Only apps marked selected are closed; with none selected the loop is skipped and
                // the result reports zero.
                for (app in state.apps.filter { it.selected }) {
                    _state.value = OptimizerState.Progress(
                        resourcesRepository.getString(args.processMessageRes),
                        args.animRes,
                        app
                    )
                    // Paces the per-app progress display and gives cancellation a point to stop
                    // the loop, e.g. three selected apps take about 900 ms before navigation.
                    delay(DELAY_ITEM)
                    appManager.killBackgroundApp(app.packageName)
                    appsClosed++
                }
                // The count becomes the result and fills the title placeholder, e.g. 3 becomes
                // "3".
                appsClosed
            }.onSuccess { appsClosed ->
                _state.value = OptimizerState.Idle
                // Stores the completion time under the key passed in args.
                saveTimestamp(sharedPreferences, args.prefKey)
                val message =
                    resourcesRepository.getString(args.finalTitlePlaceholderRes).format(
                        appsClosed.toString()
                    )
                val details = resourcesRepository.getString(args.finalDetailsRes)
                val navigateDirections = if (args.fromWizard) AppHelpers.wizardStepResultDirections(
                    args.stepId,
                    false,
                    message,
                    details
                ) else ResultDirections(true, true, true, message, details, "")
                // Asks for a rating only outside the wizard and only for non-premium users.
                val shouldRate = !args.fromWizard && !billingService.isPremium()
                _sideEffect.send(
                    OptimizerEffect.Navigate(
                        navigateDirections,
                        null,
                        shouldRate
                    )
                )
                // Only the optimisation flow records the usage event and sends the toolbar command
                // to CommonService.
                if (args.prefKey == "last_optimisation_time") {
                    appUsageManager.addEvent(AppUsageStatisticModel(APP_EVENT_OPTIMIZATION_COMPLETE))
                    AppHelpers.startCommand(
                        serviceSender.context,
                        "CMD_TOOLBAR_SERVICE",
                        CommonService::class.java,
                        null
                    )
                }
                logger.reportEvent(events[3])
            }.onFailure { e ->
                if (e is CancellationException) throw e
                _state.value = OptimizerState.Error(e.message ?: e.toString())
            }
        }
    }

    /**
     * Leaves a wizard step without closing anything, passing true where killSelected's wizard path
     * passes false.
     */
    fun skip() {
        viewModelScope.launch {
            val message = resourcesRepository.getString(2131952540)
            val navigateDirections = AppHelpers.wizardStepResultDirections(args.stepId, true, message)
            _sideEffect.send(OptimizerEffect.Navigate(navigateDirections, null, false))
        }
    }

    /**
     * Opens a confirm dialog whose answer returns through onFragmentResult under
     * REQUEST_KEY_ABORT.
     */
    fun back() {
        viewModelScope.launch {
            val title = resourcesRepository.getString(2131951645)
            val message = resourcesRepository.getString(2131951644)
            val dialog = buildConfirmDialog(
                REQUEST_KEY_ABORT,
                title,
                resourcesRepository.getString(2131951643),
                message
            )
            _sideEffect.send(OptimizerEffect.Navigate(dialog, REQUEST_KEY_ABORT, false))
        }
    }
}
