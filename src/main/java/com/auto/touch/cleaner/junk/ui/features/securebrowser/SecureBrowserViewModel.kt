/*
 * Drives the secure-browser home screen: on creation it publishes the menu entries to a state
 * flow, leaving out the add-shortcut entry when the shortcut usage check is true. A back press
 * leads to a confirm dialog (set as default browser, or add shortcut) or straight to clearHistory,
 * which shows a processing state and then asks for navigation after a delay. The UI must pass
 * dialog answers to onFragmentResult and call onResume. An accepted dialog sets
 * waitResumeForClear, so the next onResume finishes with clearHistory. One-shot actions travel
 * through a channel, and lasting view data goes through the state flow.
 */
package com.auto.touch.cleaner.junk.ui.features.securebrowser

import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.ads.BillingManager
import app.dialog.ConfirmDialogArgs
import app.navigation.AccountDirection
import app.util.AnalyticsReporter
import app.cleaner.apps.ResourceProvider
import app.cleaner.apps.ShortcutPinner
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.model.enums.IBrowserHomeMenu
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class SecureBrowserViewModel(
    private val shortcutManager: ShortcutPinner,
    private val resourcesRepository: ResourceProvider,
    private val sharedPreferences: SharedPreferences,
    private val billingService: BillingManager
) : ViewModel() {
    /**
     * Rendezvous channel: each send suspends until a collector takes the value, rather than
     * buffering or dropping it.
     */
    private val _sideEffect: Channel<SideEffect> = Channel()
    val sideEffect: Flow<SideEffect> = _sideEffect.receiveAsFlow()
    private val _state: MutableStateFlow<ViewState> = MutableStateFlow(ViewState.Idle)
    val state: StateFlow<ViewState> = _state.asStateFlow()
    private val logger = AnalyticsReporter()
    /**
     * Set after an accepted dialog sends the user elsewhere, and read by onResume to run
     * clearHistory once on return.
     */
    internal var waitResumeForClear = false

    init {
        fetchShortcuts()
    }

    /**
     * Ads are requested only for non-premium users, and no fragment result is expected. Because
     * sends suspend on the rendezvous channel, the three-second delay starts only after the UI has
     * taken Dismiss.
     */
    private fun clearHistory(): Job = viewModelScope.launch {
        _state.value = ViewState.Process(
            message = resourcesRepository.getString(R.string.loading_please_wait)
        )
        _sideEffect.send(SideEffect.Dismiss)
        delay(3000L)
        _sideEffect.send(
            SideEffect.Navigate(
                direction = AccountDirection(true, "click_gdrp_button", true),
                showAds = !billingService.isPremium(), requestKey = null
            ),
        )
    }

    /**
     * Runs on the IO dispatcher, and the value is set straight from there. For example, when the
     * check is true the list holds every IBrowserHomeMenu entry except addShortcut.
     */
    private fun fetchShortcuts() = viewModelScope.launch(Dispatchers.IO) {
        val hasShortcut =
            shortcutManager.appUsageManager.checkUsage("shortcut_added", SHORTCUT_ID, System.currentTimeMillis())
        val baseList = IBrowserHomeMenu.values().toMutableList()
        if (hasShortcut) baseList.remove(IBrowserHomeMenu.addShortcut)
        _state.value = ViewState.List(baseList)
    }

    /**
     * The steps run in order in one coroutine, and the shortcut is recorded under the same
     * SHORTCUT_ID that the usage checks query.
     */
    fun addShortcut() {
        viewModelScope.launch {
            shortcutManager.pinShortcut(
                R.string.a_secure_browser,
                SHORTCUT_ID,
                "com.auto.touch.cleaner.junk.OPEN_BROWSER",
                2131231212,
            )
            shortcutManager.recordShortcutAdded(SHORTCUT_ID)
            logger.reportEvent(EVENT_SHORTCUT_ADDED)
        }
    }

    // Alternates between the default-browser and add-shortcut prompts before clearing the history.
    fun onBack(isDefaultBrowser: Boolean) {
        viewModelScope.launch {
            // A missing preference counts as add-shortcut, so on the first back press the
            // default-browser prompt can be shown.
            val lastDialog = sharedPreferences.getInt(PREF_KEY_LAST_DIALOG,LAST_DIALOG_ADD_SHORTCUT)
            val hasShortcut =
                shortcutManager.appUsageManager.checkUsage("shortcut_added", SHORTCUT_ID, System.currentTimeMillis())

            // Trace: not default, no shortcut, last prompt 1 → the add-shortcut branch; on the
            // next press the last prompt is 0 → the default prompt again. With a shortcut present,
            // the default prompt repeats on every press while the app is not default. Below API N
            // this branch never runs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !isDefaultBrowser && (lastDialog != LAST_DIALOG_SED_DEFAULT || hasShortcut == true)) {
                // Stored before the send, so the next back press alternates even if this dialog is
                // never answered.
                sharedPreferences.edit().putInt(PREF_KEY_LAST_DIALOG, LAST_DIALOG_SED_DEFAULT).apply()
                val title = resourcesRepository.getString(R.string.browser_confirm_set_title)
                val message = resourcesRepository.getString(R.string.browser_confirm_set_message)
                val negative = resourcesRepository.getString(2131952303)
                val positive = resourcesRepository.getString(R.string.browser_confirm_set_default)
                val dialog = ConfirmDialogArgs(REQUEST_KEY_SET_DEFAULT_BROWSER, 2131231192, title, message, negative, positive)
                _sideEffect.send(
                    SideEffect.Navigate(
                        direction = dialog, showAds = false, requestKey = REQUEST_KEY_SET_DEFAULT_BROWSER
                    )
                )
            }
            else if (!hasShortcut) {
                sharedPreferences.edit().putInt(PREF_KEY_LAST_DIALOG, LAST_DIALOG_ADD_SHORTCUT).apply()
                val title = resourcesRepository.getString(R.string.browser_confirm_shortcut_message)
                val message = resourcesRepository.getString(R.string.browser_confirm_shortcut_description_desc)
                val negative = resourcesRepository.getString(2131952303)
                val positive = resourcesRepository.getString(2131952300)

                val confirmDialog = ConfirmDialogArgs(
                        REQUEST_KEY_ADD_SHORTCUT, 2131231191,
                        title, message,
                        negative,
                        positive
                    )
                _sideEffect.send(
                    SideEffect.Navigate(
                        direction = confirmDialog, showAds = false, requestKey = REQUEST_KEY_ADD_SHORTCUT
                    )
                )
            }
            else {
                // Reached when no prompt applies, such as when the app is default or the API is
                // below N and a shortcut already exists.
                clearHistory()
            }
        }
    }

    fun onFragmentResult(requestKey: String, result: Bundle) {
        viewModelScope.launch {
            // A missing key counts as declined.
            val accepted = result.getBoolean("result_confirmed", false)
            // Declining either dialog goes straight to clearHistory. An accepted result with an
            // unknown request key does nothing.
            if (!accepted) clearHistory()
            else
            when(requestKey) {
                REQUEST_KEY_ADD_SHORTCUT -> {
                    addShortcut()
                    // Set at once while addShortcut runs in its own coroutine.
                    waitResumeForClear = true
                }
                REQUEST_KEY_SET_DEFAULT_BROWSER -> {
                    _sideEffect.send(SideEffect.OpenDefaultBrowserSettings)
                    waitResumeForClear = true
                }
            }
        }
    }

    fun onResume() {
        if (waitResumeForClear) {
            // Reset first, so repeated resumes run clearHistory only once.
            waitResumeForClear = false
            clearHistory()
        }
    }

    /**
     * Navigate carries the request key that the fragment result will come back under, or null when
     * no result is awaited.
     */
    sealed class SideEffect {
        object Dismiss : SideEffect()
        data class Navigate(val direction: NavDirections, val showAds: Boolean, val requestKey: String?) : SideEffect()
        object OpenDefaultBrowserSettings : SideEffect()
    }

    /**
     * Idle until fetchShortcuts publishes List. Process replaces List during clearHistory, and
     * nothing here switches back.
     */
    sealed class ViewState {
        object Idle : ViewState()
        data class List(val shortcuts: kotlin.collections.List<IBrowserHomeMenu>) : ViewState()
        data class Process(val animRes: Int = R.raw.animation_create_account_processing, val message: String) : ViewState()
    }

    companion object {
        private const val EVENT_SHORTCUT_ADDED = "secure_browser_shortcut_added"
        private const val SHORTCUT_ID = "secure_browser"
        private const val REQUEST_KEY_ADD_SHORTCUT = "add_shortcut"
        private const val REQUEST_KEY_SET_DEFAULT_BROWSER = "set_default_browser"
        /**
         * Holds which prompt onBack showed last, as one of the two LAST_DIALOG values below.
         */
        private const val PREF_KEY_LAST_DIALOG = "securebrowser_last_dialog"
        private const val LAST_DIALOG_ADD_SHORTCUT = 0
        private const val LAST_DIALOG_SED_DEFAULT = 1
    }
}
