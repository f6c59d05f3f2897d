/*
 * Holds the rate-app screen's outcome as a StateFlow that starts at Idle and changes once per user
 * action. setupRating and close both store the rate_app_closed flag in SharedPreferences before
 * they publish a state. sendFeedback sends the message through the remote service in
 * viewModelScope and then calls success.
 */
package com.auto.touch.cleaner.junk.ui.features.rateapp

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cleaner.apps.RemoteService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class RateAppViewModel(
    private val remoteService: RemoteService,
    private val preferences: SharedPreferences
): ViewModel() {

    companion object {
        private const val RATE_APP_CLOSED = "rate_app_closed"
    }

    sealed class UiState {
        object Idle: UiState()
        object Dismissed: UiState()
        object Later: UiState()
        object Submitted: UiState()
        object Closed: UiState()
    }

    private val _state = MutableStateFlow<UiState>(UiState.Idle)
    val state = _state.asStateFlow()

    fun setupRating(rating: Int) {
        preferences.edit {
            putBoolean(RATE_APP_CLOSED, true)
        }

        // Rating 5 gives Later, 4 gives Submitted, and any other value, such as 3 or 0, gives
        // Dismissed.
        when (rating) {
            5 -> _state.value = UiState.Later
            4 -> _state.value = UiState.Submitted
            else -> _state.value = UiState.Dismissed
        }
    }

    fun close() {
        preferences.edit {
            putBoolean(RATE_APP_CLOSED, true)
        }

        _state.value = UiState.Closed
    }

    fun success() {
        _state.value = UiState.Submitted
    }

    fun sendFeedback(message: String) {
        viewModelScope.launch {
            remoteService.feedback(message)

            // Runs only if feedback returns without throwing.
            success()
        }

    }
}
