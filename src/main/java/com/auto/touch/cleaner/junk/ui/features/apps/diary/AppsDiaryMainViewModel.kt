package com.auto.touch.cleaner.junk.ui.features.apps.diary

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class AppsDiaryMainViewModel : ViewModel() {
    val state = MutableStateFlow<UiState>(UiState.Idle)
    /**
     * Idle lasts until the first call. Unknown is never set in this class.
     */
    fun setPermissionGranted(granted: Boolean) {
        if (granted) state.value = UiState.PermissionGranted
        else state.value = UiState.PermissionDenied
    }

    sealed class UiState {
        object Idle : UiState()

        object Unknown : UiState()
        object PermissionGranted : UiState()
        object PermissionDenied : UiState()
    }
}
