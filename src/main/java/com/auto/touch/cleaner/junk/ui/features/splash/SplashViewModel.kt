/*
 * Runs the splash screen: once per ViewModel instance it fetches remote config, then shows
 * rotating loading messages in the state flow until the interstitial ad reaches READY or ERROR,
 * the user is premium, or 25 seconds pass. It then picks a navigation target from the stored GDPR
 * flag, the remote wizard interval and the date of the previous launch event. It records a new
 * launch event and emits a one-time Navigate side effect. The UI observes `state` for the current
 * screen content and collects `sideEffect` for the navigation.
 */
package com.auto.touch.cleaner.junk.ui.features.splash

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.AdsManager
import app.ads.AppUsageManager
import app.ads.BillingManager
import app.cleaner.apps.RemoteConfigFetcher
import app.cleaner.apps.ResourceProvider
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.model.AppUsageStatisticModel
import com.google.android.play.core.appupdate.d_2
import splash.SplashSideEffect
import splash.SplashState
import splash.SplashToGdprDirections
import splash.SplashToMainDirections
import splash.SplashToWizardDirections
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import java.util.Calendar

class SplashViewModel(
    private val adsManager: AdsManager,
    private val resourcesRepository: ResourceProvider,
    private val sharedPreferences: SharedPreferences,
    private val billingService: BillingManager,
    private val remoteConfigFields: RemoteConfigFetcher,
    private val appUsageManager: AppUsageManager
) : ViewModel() {
    private val _state = MutableStateFlow<SplashState>(SplashState.Idle)
    val state: StateFlow<SplashState> = _state.asStateFlow()
    /**
     * Created with the default capacity, so `send` suspends until the UI collects the value, and
     * `receiveAsFlow` hands each effect to one collector only.
     */
    private val _sideEffect = Channel<SplashSideEffect>()
    val sideEffect: Flow<SplashSideEffect> = _sideEffect.receiveAsFlow()

    companion object {
        private const val TIMEOUT = 25000L
        private const val APP_EVENT_LAUNCH_APP = "launch_app"
    }

    init {
        initialize()
    }

    /**
     * Started from `init` in `viewModelScope`, so it runs once per instance and is cancelled if
     * the ViewModel is cleared before navigation is sent.
     */
    private fun initialize() = viewModelScope.launch {
        val loadingMessages = resourcesRepository.context.resources.getStringArray(R.array.array_splash)
        val versionPlaceholders = resourcesRepository.getString(R.string.version_placeholder)
        val version = versionPlaceholders.format("3.8")
        val adStates = arrayOf(AdsManager.AdState.READY, AdsManager.AdState.ERROR)
        var i = 0

        // Errors and the timeout are ignored; the splash goes on either way
        runCatching {
            remoteConfigFields.fetchRemoteConfig()
            withTimeout(TIMEOUT) {
                // The condition is checked before each delay, so if the ad has already finished or
                // the user is premium, no Loading state is emitted and the state stays Idle.
                while (!adStates.contains(adsManager.interstitialStateFlow.value) && !billingService.isPremium()) {
                    // The modulo cycles through the messages, e.g. with three messages the indices
                    // go 0, 1, 2, 0, and so on.
                    _state.value = SplashState.Loading(loadingMessages[i++ % loadingMessages.size], version)
                    // Whole seconds from 4000 to 7000 ms, so within the 25 s limit between four
                    // and seven messages appear.
                    val random = (4..7).random() * 1000L
                    delay(random)
                }
            }
            Unit
        }

        // Defaults to false, so a first launch with no stored flag goes to the GDPR screen.
        val isGdpr = sharedPreferences.getBoolean("is_gdpr", false)
        val lastEvent = appUsageManager.getLastEventDate(APP_EVENT_LAUNCH_APP)
        val action = if (isGdpr) {
            // An interval of 0 hours turns the wizard branch off.
            if (remoteConfigFields.wizardShowAgainOnStartAppHours != 0L &&
                d_2.a0(d_2.z(Calendar.HOUR, remoteConfigFields.wizardShowAgainOnStartAppHours.toInt(), lastEvent))
            ) {
                SplashToWizardDirections(true, false)
            } else {
                SplashToMainDirections(true, "click_gdrp_button", true)
            }
        } else {
            SplashToGdprDirections(false, false, "show_gdrp_screen", true)
        }

        // Added only after the previous launch date has been read, so the wizard check above
        // compares against the earlier launch, not this one.
        appUsageManager.addEvent(AppUsageStatisticModel(APP_EVENT_LAUNCH_APP))
        _sideEffect.send(SplashSideEffect.Navigate(action))
    }
}
