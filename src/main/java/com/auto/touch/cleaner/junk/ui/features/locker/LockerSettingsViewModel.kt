/*
 * Keeps the locker settings list state and saves the timeout choice in SharedPreferences as an
 * integer from 0 to 4. The state starts as Loading, and init replaces it with the main list at
 * once. fetchMainSettings builds three rows, with the middle link labelled by the current timeout.
 * fetchTimeoutSettings builds five option rows and enables the stored one. setLockerTimeoutItem
 * saves the chosen value and rebuilds the timeout list, so the enabled row moves. The main list's
 * label updates only when fetchMainSettings runs again, for example after back().
 */
package com.auto.touch.cleaner.junk.ui.features.locker

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import com.auto.touch.cleaner.junk.R
import app.locker.LockerSettingsButtonModel
import app.locker.LockerSettingsItem
import app.locker.LockerSettingsLinkModel
import app.locker.LockerSettingsListState
import app.locker.LockerSettingsRadioButtonModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class LockerSettingsViewModel(private val prefs: SharedPreferences) : ViewModel() {
    /**
     * Only this class writes the state; observers see the read-only view declared below.
     */
    private val _state = MutableStateFlow<LockerSettingsListState>(LockerSettingsListState.Loading)
    val state = _state.asStateFlow()

    init {
        fetchMainSettings()
    }

    fun fetchMainSettings() {
        // A missing key reads as 0, so a fresh install shows the "never" label.
        val timeout = prefs.getInt(PREF_KEY_LOCKER_TIMEOUT, PREF_VALUE_LOCKER_TIMEOUT_DISABLED)
        // A stored value outside 0..4 throws IllegalStateException.
        val timeoutStringRes = when (timeout) {
            PREF_VALUE_LOCKER_TIMEOUT_DISABLED -> R.string.locker_settings_timeout_never_title
            PREF_VALUE_LOCKER_TIMEOUT_ONE_MIN -> R.string.locker_settings_timeout_one_min_title
            PREF_VALUE_LOCKER_TIMEOUT_THREE_MIN -> R.string.locker_settings_timeout_three_min_title
            PREF_VALUE_LOCKER_TIMEOUT_FIVE_MIN -> R.string.locker_settings_timeout_five_min_title
            PREF_VALUE_LOCKER_TIMEOUT_TEN_MIN -> R.string.locker_settings_timeout_ten_min_title
            else -> throw IllegalStateException("")
        }
        val settings = arrayListOf(
            LockerSettingsButtonModel(R.string.locker_settings_open_button_title),
            LockerSettingsLinkModel(timeoutStringRes),
            LockerSettingsButtonModel(R.string.locker_settings_preview_button_title)
        )
        _state.value = LockerSettingsListState.MainList(settings)
    }

    fun fetchTimeoutSettings() {
        val timeout = prefs.getInt(PREF_KEY_LOCKER_TIMEOUT, PREF_VALUE_LOCKER_TIMEOUT_DISABLED)
        // The row order must match the stored values 0..4, because the index is compared with the
        // stored value. For example, a stored 2 enables the third row, three minutes. A value
        // outside the range enables no row.
        val settings = arrayListOf(
            LockerSettingsRadioButtonModel(R.string.locker_settings_timeout_never_title, false),
            LockerSettingsRadioButtonModel(R.string.locker_settings_timeout_one_min_title, false),
            LockerSettingsRadioButtonModel(R.string.locker_settings_timeout_three_min_title, false),
            LockerSettingsRadioButtonModel(R.string.locker_settings_timeout_five_min_title, false),
            LockerSettingsRadioButtonModel(R.string.locker_settings_timeout_ten_min_title, false)
        ).mapIndexed { index, item ->
            if (timeout == index) {
                // A new model is built for the match instead of changing the existing item.
                LockerSettingsRadioButtonModel(item.titleRes, true)
            } else {
                item
            }
        }
        _state.value = LockerSettingsListState.TimeoutList(settings)
    }

    fun setLockerTimeoutItem(item: LockerSettingsItem) {
        // The title is mapped back to its stored value, and a title that is not an option throws.
        val timeout = when (item.titleRes) {
            R.string.locker_settings_timeout_never_title -> PREF_VALUE_LOCKER_TIMEOUT_DISABLED
            R.string.locker_settings_timeout_one_min_title -> PREF_VALUE_LOCKER_TIMEOUT_ONE_MIN
            R.string.locker_settings_timeout_three_min_title -> PREF_VALUE_LOCKER_TIMEOUT_THREE_MIN
            R.string.locker_settings_timeout_five_min_title -> PREF_VALUE_LOCKER_TIMEOUT_FIVE_MIN
            R.string.locker_settings_timeout_ten_min_title -> PREF_VALUE_LOCKER_TIMEOUT_TEN_MIN
            else -> throw IllegalStateException("")
        }
        // apply() updates the in-memory preferences right away, so the rebuild below already reads
        // the new value.
        prefs.edit().putInt(PREF_KEY_LOCKER_TIMEOUT, timeout).apply()
        // The timeout list stays on screen after a choice is made.
        fetchTimeoutSettings()
    }

    companion object {
        const val PREF_KEY_LOCKER_TIMEOUT = "locker_timeout"
        /**
         * These values are also the row indices used in fetchTimeoutSettings.
         */
        const val PREF_VALUE_LOCKER_TIMEOUT_DISABLED = 0
        const val PREF_VALUE_LOCKER_TIMEOUT_ONE_MIN = 1
        const val PREF_VALUE_LOCKER_TIMEOUT_THREE_MIN = 2
        const val PREF_VALUE_LOCKER_TIMEOUT_FIVE_MIN = 3
        const val PREF_VALUE_LOCKER_TIMEOUT_TEN_MIN = 4
    }
}
