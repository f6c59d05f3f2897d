/*
 * Drives the main screen: it builds the screen's usage summary, decides where each menu tap leads
 * and whether an ad goes with it, and handles the exit dialog flow. Screen content is published
 * through a state flow that starts as Loading and is replaced by Ready once getStatus finishes.
 * One-off navigation requests go out through a channel, which the fragment collects and acts on.
 * Timestamps in SharedPreferences pace the premium prompt and the ads, and the exit dialog's
 * answer returns through onFragmentResult under the same request key that back used to open it.
 */
package com.auto.touch.cleaner.junk.ui.features.main

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Environment
import android.os.StatFs

import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections

import app.ads.AppUsageManager
import app.ads.BillingManager
import app.util.AnalyticsReporter
import directions.ExitSettingsAction
import directions.MainToDefaultDialogAction
import directions.OptimizeAction
import app.navigation2.MainState
import app.navigation2.MainToExitDialogAction
import app.navigation2.MainToFinalAction
import app.navigation2.NavigationEvent
import app.cleaner.apps.MemoryStatusProvider
import app.cleaner.apps.RemoteConfigFetcher
import app.cleaner.apps.ResourceProvider
import app.cleaner.apps.ShortcutPinner
import util.isExpired
import util.isTrue

import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.model.MemoryStatusModel
import com.auto.touch.cleaner.junk.model.enums.IMainMenu
import com.google.android.play.core.appupdate.d_2

import java.io.File
import java.util.Calendar
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class MainViewModel(
    private val sharedPreferences: SharedPreferences,
    private val billingService: BillingManager,
    private val memoryRepository: MemoryStatusProvider,
    private val resourcesRepository: ResourceProvider,
    private val shortcutManager: ShortcutPinner,
    private val appUsageManager: AppUsageManager,
    private val remoteConfigFields: RemoteConfigFetcher,
) : ViewModel() {

    /**
     * Holds Loading until getStatus assigns Ready. Only this class writes it; observers see it
     * read-only through state.
     */
    private val _state: MutableStateFlow<MainState> = MutableStateFlow(MainState.Loading)
    val state: StateFlow<MainState> = _state.asStateFlow()

    /**
     * A Channel created with no capacity makes each send suspend until a collector takes the
     * event, and every event reaches only one collector.
     */
    private val _sideEffect = Channel<NavigationEvent>()
    val sideEffect: Flow<NavigationEvent> = _sideEffect.receiveAsFlow()

    private val logger = AnalyticsReporter()

    /**
     * The exit dialog opens only when the "last_trash_time" preference is true. Otherwise Idle is
     * sent, so the fragment still gets an answer to its back press.
     */
    fun back() = viewModelScope.launch {
        val isClear = sharedPreferences.isTrue("last_trash_time")
        if (isClear) {
            // The request key is REQUEST_KEY_EXIT, so the dialog's result returns to the matching
            // branch in onFragmentResult.
            _sideEffect.send(
                NavigationEvent.Navigate(
                    direction = MainToExitDialogAction(),
                    requestKey = REQUEST_KEY_EXIT
                )
            )
            logger.reportEvent(EVENT_SHOW_CLOSE_DIALOG)
        } else _sideEffect.send(NavigationEvent.Idle)
    }

    /**
     * Starts getStatus and checkShowPremium as separate coroutines, and neither waits for the
     * other. The returned Job finishes before they do.
     */
    fun init() = viewModelScope.launch {
        getStatus()
        checkShowPremium()
    }

    fun onFragmentResult(requestKey: String, result: Bundle) = viewModelScope.launch {
        // Only the exit key is handled, and results under any other key are ignored.
        when (requestKey) {
            REQUEST_KEY_EXIT -> {
                // Bundle.getBoolean returns false when the key is missing, so an empty result
                // counts as "no".
                val isClear = result.getBoolean("is_clear")
                if (isClear) {
                    val args = ExitSettingsAction(
                        isNotConfirmRequired = false,
                        back = true,
                        toMain = true,
                        exit = true,
                        null,
                        false,
                        -1
                    )
                    _sideEffect.send(NavigationEvent.Navigate(args))
                    logger.reportEvent(EVENT_CLOSE_DIALOG_YES)
                } else {
                    _sideEffect.send(NavigationEvent.Idle)
                    logger.reportEvent(EVENT_CLOSE_DIALOG_NO)
                }
            }
        }
    }

    fun onMenuItemClick(menuItem: IMainMenu) = viewModelScope.launch {
        logger.reportEvent(menuItem.event)
        // optimize is never gated here, even when it has a preference key. A blank spKey also
        // means no check.
        val permissionRequired = menuItem.spKey.isNotEmpty() && menuItem != IMainMenu.optimize
        val destination: NavDirections = if (permissionRequired) {
            // speed counts as allowed once isExpired reports that the stored time plus the
            // remote-config timeout in minutes has passed. Other gated items depend on a stored
            // true flag.
            val permissionGranted = if (menuItem == IMainMenu.speed) {
                sharedPreferences.isExpired(
                    menuItem.spKey,
                    remoteConfigFields.speedButtonClickTimeoutMinutes.toInt()
                )
            } else sharedPreferences.isTrue(menuItem.spKey)
            if (permissionGranted) {
                menuItem.direction
            } else {
                val title0 = resourcesRepository.getString(menuItem.titleNotRequiredId)
                val title1 = resourcesRepository.getString(R.string.permission_not_granted)
                val event = menuItem.eventNotRequired
                // When the check fails, the user lands on the final screen instead. Its title
                // comes from the item's titleNotRequiredId and its details say that permission was
                // not granted.
                MainToFinalAction(
                    adBanner = true,
                    isHideBottomBar = true,
                    interBanner = true,
                    title = title0,
                    details = title1,
                    eventNotRequired = event
                )

            }
        } else {
            // With the main-screen wizard enabled, optimize opens the optimize flow directly
            // instead of using its own direction.
            if (menuItem == IMainMenu.optimize && remoteConfigFields.mainscreenWizardEnabled) {
                OptimizeAction(true, firstCatBooster = false)
            } else {
                menuItem.direction
            }
        }
        val nextAdsTime = sharedPreferences.getLong(PREF_KEY_NEXT_ADS_TIME, -1)
        // On the first tap the stored time is -1, so no ad shows. Premium users never get one.
        // Otherwise an ad shows when d_2.a0 returns true for the stored time.
        val isShowAds = (!billingService.isPremium() && d_2.a0(nextAdsTime) && nextAdsTime != -1L)

        // The next ad time is set to one hour from now only on the first tap or after an ad. For
        // example, a first tap at 10:00 stores 11:00, and taps before that point leave the value
        // alone.
        if (isShowAds || nextAdsTime == -1L)
            sharedPreferences.edit {
                putLong(PREF_KEY_NEXT_ADS_TIME, ADS_INTERVAL + System.currentTimeMillis())
            }
        _sideEffect.send(
            NavigationEvent.Navigate(
                direction = destination,
                showAds = isShowAds
            )
        )
    }

    /**
     * Creates a dynamic shortcut for the app and pins it to the launcher
     * on the fifth screen launch.
     */
    private fun checkShortcut() = viewModelScope.launch {
        val isShortcutAdded =
            shortcutManager.appUsageManager.checkUsage("shortcut_added", SHORTCUT_ID, System.currentTimeMillis())
        if (!isShortcutAdded) {
            val countAppLaunch = appUsageManager.getLaunchCount()
            // The count must equal the threshold exactly. If the launch count passes five without
            // this running, no pin is made.
            if (countAppLaunch == MAIN_SCREEN_COUNT_TO_SHORTCUT) {
                shortcutManager.pinShortcut(
                    shortLabelResId = R.string.app_name,
                    id = SHORTCUT_ID,
                    actionName = Intent.ACTION_MAIN,
                    iconResource = R.mipmap.ic_launcher,
                )
                // Records the pin so that checkUsage skips the whole check later on.
                shortcutManager.recordShortcutAdded(SHORTCUT_ID)
            }
        }
    }

    private fun checkShowPremium() = viewModelScope.launch {
        val purchased = billingService.isPremium()
        if (!purchased) {
            // Load the next premium screen time or default to one interval from now
            val timeout = sharedPreferences.getLong(
                PREF_KEY_CHECK_SCREEN_DATE,
                System.currentTimeMillis() + PREMIUM_INTERVAL
            )

            // Save the premium screen time
            sharedPreferences.edit {
                // Writing the value back keeps the first default fixed. Without this, each launch
                // would push the first prompt another twelve hours out.
                putLong(PREF_KEY_CHECK_SCREEN_DATE, timeout)
            }

            // Once that time has passed, show the premium dialog and schedule the next one
            if (System.currentTimeMillis() > timeout) {
                _sideEffect.send(
                    NavigationEvent.Navigate(
                        direction = MainToDefaultDialogAction("default", false, isShowMain = true)
                    )
                )
                sharedPreferences.edit {
                    putLong(
                        PREF_KEY_CHECK_SCREEN_DATE,
                        System.currentTimeMillis() + PREMIUM_INTERVAL
                    )
                }
            }
        }
    }

    private fun getStatus() = viewModelScope.launch {
        val isNeedClean = sharedPreferences.isTrue("last_optimisation_time")
        // Storage is read from the app's external files directory. If storage is not mounted, or
        // that directory is null, it falls back to a 0-of-0 model.
        val sdCardStatus = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            val path: File? = memoryRepository.context.getExternalFilesDir(null)
            if (path == null) MemoryStatusModel(0, 0)
            else {
                // For example, a total of 64 GB with 16 GB free gives 48 GB used, which is 75%.
                val stat = StatFs(path.path)
                MemoryStatusModel(
                    used = stat.totalBytes - stat.freeBytes,
                    total = stat.totalBytes
                )
            }
        } else MemoryStatusModel(0, 0)
        // When no cleaning is needed, RAM usage is shown reduced to three quarters
        val memoryStatus = memoryRepository.getMemoryStatus().let {
            if (isNeedClean) it else MemoryStatusModel((it.used * 0.75).toLong(), it.total)
        }
        // The overall figure is the plain mean of the two percentages. For example, RAM at 60% and
        // storage at 40% gives 50.
        val usedPercent = (memoryStatus.usedPercent() + sdCardStatus.usedPercent()) / 2
        // The optimize button's enabled state comes from d_2.a0 applied to d_2.z. That call
        // receives the remote-config timeout in minutes and the last date of
        // "optimization_completed", or of "launch wizard" when the wizard is enabled.
        val isOptimizationTimeoutCompleted = d_2.a0(
            d_2.z(
                Calendar.MINUTE,
                remoteConfigFields.optimizationButtonClickTimeoutMinutes.toInt(),
                if (!remoteConfigFields.mainscreenWizardEnabled) appUsageManager.getLastEventDate(
                    "optimization_completed"
                ) else appUsageManager.getLastEventDate(
                    "launch wizard"
                )
            )
        )

        // All three labels use the same format string, filled with a whole-number percentage.
        _state.value = MainState.Ready(
            total = resourcesRepository.getString(
                R.string.main_screen_center_text_title
            ).format(usedPercent.toInt()),
            ram = resourcesRepository.getString(
                R.string.main_screen_center_text_title
            ).format(memoryStatus.usedPercent().toInt()),
            rom = resourcesRepository.getString(
                R.string.main_screen_center_text_title
            ).format(sdCardStatus.usedPercent().toInt()),
            isOptimizationRequired = isNeedClean,
            optimizeButtonEnabled = isOptimizationTimeoutCompleted,
            menuItems = IMainMenu.values().filter {
                // optimize is left out of the menu list, but onMenuItemClick still has its own
                // branch for it.
                it != IMainMenu.optimize
            }.toList()
        )
    }

    companion object {
        /**
         * The gap between ad-eligible menu taps, which is 3,600,000 ms.
         */
        private val ADS_INTERVAL = TimeUnit.MILLISECONDS.convert(1, TimeUnit.HOURS)
        /**
         * The gap between premium prompts, which is 43,200,000 ms.
         */
        private val PREMIUM_INTERVAL = TimeUnit.MILLISECONDS.convert(12, TimeUnit.HOURS)

        private const val MAIN_SCREEN_COUNT_TO_SHORTCUT: Int = 5
        private const val SHORTCUT_ID: String = "app_launcher"

        private const val REQUEST_KEY_EXIT = "exit"

        private const val EVENT_SHOW_CLOSE_DIALOG = "SHOW_CLOSE_DIALOG"
        private const val EVENT_CLOSE_DIALOG_YES = "CLOSE_DIALOG_YES"
        private const val EVENT_CLOSE_DIALOG_NO = "CLOSE_DIALOG_NO"

        private const val PREF_KEY_CHECK_SCREEN_DATE: String = "check_screen_date"
        /**
         * Stores the earliest time of the next ad, or -1 before the first menu tap.
         */
        private const val PREF_KEY_NEXT_ADS_TIME = "last_ads_time"
    }
}
