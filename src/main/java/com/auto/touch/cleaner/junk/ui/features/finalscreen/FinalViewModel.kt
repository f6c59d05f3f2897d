/*
 * Builds the state of the screen shown after an operation and sends its navigation requests.
 * init() reads premium status, boolean preferences and usage records from AppUsageManager, then
 * publishes one FinalState.Content into the state flow. back() and onItemClick() send navigation
 * as one-shot FinalSideEffect values through a Channel, so each request reaches one collector
 * once. onRateAppClosed() records the event that later init() calls read to hide the rate prompt.
 */
package com.auto.touch.cleaner.junk.ui.features.finalscreen

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.AppUsageManager
import app.ads.BillingManager
import app.extensions.getBooleanPref
import app.navigation.ActionToGdrp
import app.navigation.AppsToMoreDirections
import app.util.AnalyticsReporter
import com.auto.touch.cleaner.junk.model.AppUsageStatisticModel
import com.auto.touch.cleaner.junk.model.enums.IFinalMenu
import com.google.android.play.core.appupdate.d_2
import finalscreen.FinalSideEffect
import finalscreen.FinalState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import java.util.Date

class FinalViewModel(
    private val args: FinalFragmentArgs,
    private val billingService: BillingManager,
    private val sharedPreferences: SharedPreferences,
    private val appUsageManager: AppUsageManager,
) : ViewModel() {
    companion object {
        private const val DAYS_TO_HIDE_RATE_APP = 1
        private const val APP_EVENT_RATE_APP_PASSED = "rate_passed"
    }

    /**
     * Holds Initial until the coroutine started by init() replaces it with Content.
     */
    private val _state: MutableStateFlow<FinalState> = MutableStateFlow(FinalState.Initial)
    val state = _state.asStateFlow()
    /**
     * A Channel built with no arguments has no buffer, so send suspends until the UI collects;
     * that is why every send runs inside viewModelScope.launch.
     */
    private val _sideEffect: Channel<FinalSideEffect> = Channel()
    val sideEffect = _sideEffect.receiveAsFlow()

    private val logger = AnalyticsReporter()

    fun back() {
        // fromMore picks the target: back to the More screen, or on to the GDPR screen with
        // auto-click set.
        val action = if (args.fromMore) {
            AppsToMoreDirections(true, false)
        } else {
            ActionToGdrp(autoClick = true, clickTo = "click_gdrp_button", fromScan = true)
        }
        viewModelScope.launch {
            _sideEffect.send(FinalSideEffect.Navigate(action))
        }
    }

    fun init() {
        viewModelScope.launch {
            var hasSelectedMenu = true

            val menus = mutableListOf<IFinalMenu>()
            // NativeAd and Premium appear only for non-premium users; every other entry appears
            // only when its spKey preference is true.
            IFinalMenu.values().forEach {
                val isShow = when (it) {
                    IFinalMenu.NativeAd -> !billingService.isPremium()
                    IFinalMenu.Premium -> !billingService.isPremium()
                    else -> sharedPreferences.getBooleanPref(it.spKey).also { enabled ->
                        if (enabled) {
                            // hasSelectedMenu stays true only if no preference-backed entry is
                            // enabled; one enabled entry makes it false.
                            hasSelectedMenu = false
                        }
                    }
                }

                if (isShow) {
                    menus.add(it)
                }
            }

            val launchCount = appUsageManager.getFirstLaunchDate()
            // DAYS_TO_HIDE_RATE_APP * 5 gives 5 here; the result of d_2.z is then read as epoch
            // milliseconds.
            val d = d_2.z(DAYS_TO_HIDE_RATE_APP * 5, 1, launchCount.toLong())
            // The rate prompt is allowed only while the current time is before that instant.
            val isAllowShowRateApp = Date().before(Date(d))
            val d1 = appUsageManager.getEvents(APP_EVENT_RATE_APP_PASSED)
            // One stored rate_passed event is enough to hide the prompt, and onRateAppClosed adds
            // one.
            val isReachShowMaxEvents = d1.isNotEmpty()

            _state.value = FinalState.Content(
                args.title,
                args.details,
                menus,
                isAllowShowRateApp && !isReachShowMaxEvents,
                hasSelectedMenu,
            )
            // An empty event name means nothing is reported.
            if (args.eventNotRequired.isNotEmpty()) {
                logger.reportEvent(args.eventNotRequired)
            }
        }
    }

    fun onItemClick(item: IFinalMenu) {
        // An entry with no direction neither navigates nor reports an event.
        val direction = item.direction ?: return
        viewModelScope.launch {
            _sideEffect.send(FinalSideEffect.Navigate(direction))
        }
        // The event is reported at once, even while the navigation send may still be suspended.
        logger.reportEvent(item.event)
    }

    fun onRateAppClosed() {
        viewModelScope.launch {
            appUsageManager.addEvent(AppUsageStatisticModel(APP_EVENT_RATE_APP_PASSED))
        }
    }
}
