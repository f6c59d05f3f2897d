/*
 * Runs a battery-clean pass and exposes its progress to the UI. fetchApps sets Loading, gets a
 * list of apps from appManager and hands it to startProcess in a second coroutine. startProcess
 * publishes each app as ItemProcessing, waits DELAY_ITEM ms, then calls killBackgroundApp on it.
 * When every app is done it resets to Idle, stores a timestamp and sends a one-shot ShowDialog
 * effect. A throw in either stage becomes an Error state. state is a StateFlow that replays its
 * latest value to new collectors, while each effect on the channel reaches one collector once.
 */
package com.auto.touch.cleaner.junk.ui.features.battery

import app.util.AnalyticsReporter
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.BillingManager
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.model.ItemApp
import app.cleaner.apps.AppManager
import app.cleaner.apps.ResourceProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import state.BatteryEffect
import state.BatteryState
import state.DialogDataImpl
import util.saveTimestamp

class BatteryViewModel(
    private val sharedPreferences: SharedPreferences,
    private val appManager: AppManager,
    private val billingService: BillingManager,
    private val resourcesRepository: ResourceProvider,
) : ViewModel() {

    private val _state = MutableStateFlow<BatteryState>(BatteryState.Idle)
    val state: StateFlow<BatteryState> = _state.asStateFlow()

    private val _sideEffect = Channel<BatteryEffect>()
    val sideEffect: Flow<BatteryEffect> = _sideEffect.receiveAsFlow()

    private val logger = AnalyticsReporter()

    fun fetchApps() = viewModelScope.launch(Dispatchers.Default) {
        _state.value = BatteryState.Loading
        runCatching {
            appManager.getRandomApps()
        }.onSuccess { items ->
            startProcess(items)
        }.onFailure {
            // Falls back to toString() when the exception has no message, so the Error text is
            // never null.
            _state.value = BatteryState.Error(it.message ?: it.toString())
        }
        // startProcess runs in its own coroutine, so this event is reported right after the list
        // arrives, before any app is processed.
        logger.reportEvent("battery_1_screen")
    }

    @Suppress("TooGenericExceptionCaught")
    private fun startProcess(items: List<ItemApp>) = viewModelScope.launch(Dispatchers.Default) {
        runCatching {
            items.forEach {
                _state.value = BatteryState.ItemProcessing(it)
                // The pause is per item, so five apps take about 1.5 s before the success branch
                // runs.
                delay(DELAY_ITEM)
                appManager.killBackgroundApp(it.packageName)
            }
        }.onSuccess {
            _state.value = BatteryState.Idle

            // Reached only when every item completed, so a failed pass leaves the stored time
            // unchanged.
            saveTimestamp(sharedPreferences, "last_battery_time")
            val description = resourcesRepository
                .getString(R.string.complete_battery_message)
                .format(items.size)
            val data = DialogDataImpl(
                cancelable = true,
                hideAction = true,
                vertical = true,
                message = description,
                btnYes = resourcesRepository.getString(R.string.action_lock),
                "",
            )
            // A Channel created with no capacity is a rendezvous channel, so send suspends until
            // the UI collects the effect. The second argument is true only for non-premium users.
            _sideEffect.send(
                BatteryEffect.ShowDialog(data, !billingService.isPremium())
            )
        }.onFailure {
            _state.value = BatteryState.Error(it.message ?: it.toString())
        }
        // Reported after either outcome, including failure.
        logger.reportEvent("battery_2_screen")
    }

    companion object {
        private const val DELAY_ITEM: Long = 300L
    }
}
