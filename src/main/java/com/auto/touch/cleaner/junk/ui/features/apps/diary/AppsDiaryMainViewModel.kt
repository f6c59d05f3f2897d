/*
 * Holds the permission result of the apps diary main screen as a StateFlow that starts at Idle;
 * setPermissionGranted maps true to PermissionGranted and false to PermissionDenied.
 */
package com.auto.touch.cleaner.junk.ui.features.apps.diary

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class AppsDiaryMainViewModel : ViewModel() {
    val state = MutableStateFlow<ViewState>(ViewState.Idle)
    fun setPermissionGranted(granted: Boolean) {
        if (granted) state.value = ViewState.PermissionGranted
        else state.value = ViewState.PermissionDenied
    }

    sealed class ViewState {
        object Idle : ViewState()

        object Unknown : ViewState()
        object PermissionGranted : ViewState()
        object PermissionDenied : ViewState()
    }
}
