/*
 * Loads the installed apps whose package names appear in the stored game list, then on request
 * stops the background processes of the loaded apps before asking the UI to launch the chosen one.
 * Screen state flows through a StateFlow. fetchGames moves it from Loading to Success or Error.
 * startProcess acts only on Success and moves it through Boosting to Idle or Error. One-shot
 * navigation and launch requests go through a Channel. Loading and boosting each last at least
 * MIN_DELAY.
 */
package com.auto.touch.cleaner.junk.ui.features.gamebooster

import app.util.AnalyticsReporter
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cleaner.apps.AppManager
import app.ads.BillingManager
import booster.GameBoosterEffect
import booster.GameBoosterState
import booster.GameBoosterState.Boosting
import booster.GameBoosterState.Error
import booster.GameBoosterState.Idle
import booster.GameBoosterState.Loading
import booster.GameBoosterState.Success
import com.auto.touch.cleaner.junk.model.ItemApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * ViewModel responsible for boosting apps.
 *
 * @property sharedPreferences Gives access to persisted configuration and values, i.e.
 * `game_list` key values with packageName
 */
class GameBoosterViewModel(
    private val args: GameBoosterFragmentArgs,
    private val sharedPreferences: SharedPreferences,
    private val appManager: AppManager,
    private val billingService: BillingManager,
) : ViewModel() {

    // Static members

    companion object {
        /**
         * Minimum duration in milliseconds for loading and for boosting; for example, work that
         * took 1200 ms is padded with a 1800 ms delay.
         */
        private const val MIN_DELAY = 3000L
    }

    // Events

    private val _state = MutableStateFlow<GameBoosterState>(Idle)
    val state: StateFlow<GameBoosterState> = _state.asStateFlow()

    /**
     * A Channel created with no arguments has rendezvous capacity, so send suspends until a
     * collector takes the effect, and receiveAsFlow hands each effect to a single collector.
     */
    private val _sideEffect = Channel<GameBoosterEffect>()
    val sideEffect: Flow<GameBoosterEffect> = _sideEffect.receiveAsFlow()

    // Members

    private val logger = AnalyticsReporter()

    // Public

    fun back(): Job = viewModelScope.launch {
        // The NavigateBack flag is true only when the games loaded successfully and the user is
        // not premium.
        val success = state.value is Success
        _sideEffect.send(GameBoosterEffect.NavigateBack(success && !billingService.isPremium))
    }

    fun fetchGames(): Job = viewModelScope.launch(Dispatchers.IO) {
        _state.value = Loading
        val startTime = System.currentTimeMillis()
        runCatching {
            // 1. Filter games from known list of games
            val gameList = sharedPreferences.getString("game_list", "") ?: ""
            // Each package name is tested as a substring of the raw stored string, not against a
            // parsed list, so an empty or missing game list yields no matches.
            appManager.getAllApps(false)
                .filter { app ->
                    gameList.contains(app.packageName.lowercase(Locale.getDefault()))
                }
                .let { filteredList ->
                    // 2. Enforce a minimum duration (artificial delay)
                    val endTime = System.currentTimeMillis()
                    val processTime = endTime - startTime
                    if (processTime < MIN_DELAY) {
                        delay(MIN_DELAY - processTime)
                    }
                    // 3. Return the result
                    filteredList
                }
        }
            .onSuccess { _state.value = Success(it) }
            .onFailure { _state.value = Error(it.message ?: it.toString()) }

        // Logging
        if (args.fromToolbar) {
            // These events are reported after the state is set, whether loading succeeded or
            // failed.
            logger.reportEventWithData("notificationbar_click", mapOf("button" to "game_booster_0_click"))
        }
        logger.reportEvent("game_booster_1_screen")
    }

    /**
     * Does nothing unless games are already loaded, so fetchGames must have reached Success first.
     */
    fun startProcess(selectedApp: ItemApp): Job = viewModelScope.launch(Dispatchers.IO) {
        // 1. Validate and update state to loading
        val loadedState = state.value as? Success ?: return@launch
        _state.value = Boosting
        val startTime = System.currentTimeMillis()

        // Every app in the loaded Success list is stopped, not only selectedApp.
        runCatching {
            // 2. Kill all apps with selected ones
            loadedState.allApps.forEach { app ->
                appManager.killBackgroundApp(app.packageName)
            }
            // 3. Enforce a minimum duration (artificial delay)
            val endTime = System.currentTimeMillis()
            val processTime = endTime - startTime
            if (processTime < MIN_DELAY) {
                delay(MIN_DELAY - processTime)
            }
        }.onSuccess { // 4. Finish the process
            // Idle is set before the launch request is sent, and sending suspends until the UI
            // collects it.
            _state.value = Idle
            _sideEffect.send(GameBoosterEffect.LaunchApp(selectedApp.packageName))
        }.onFailure {
            // Falls back to the exception's toString when it has no message.
            _state.value = Error(it.message ?: it.toString())
        }

        // Logging

        logger.reportEvent("game_booster_2_screen")
    }
}
