/*
 * Looks up one app by its package name on a background thread as soon as the view model is built,
 * and publishes it with the subset of its permissions found in SensitivePermissions.permissions.
 * Observers read a state flow that starts at Loading and changes at most once, to Success.
 */
package com.auto.touch.cleaner.junk.ui.features.permissions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.auto.touch.cleaner.junk.model.ItemApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import security.SensitivePermissions
import app.cleaner.apps.AppManager

class ConfidentialPermissionsDetailViewModel(
    private val packageName: String,
    private val appManager: AppManager
) : ViewModel() {

    sealed class DetailState {
        object Loading : DetailState()
        data class Success(val app: ItemApp, val confidentialPermissions: List<String>) : DetailState()
    }

    private val _state = MutableStateFlow<DetailState>(DetailState.Loading)
    val state: StateFlow<DetailState> = _state.asStateFlow()

    init {
        fetchAppInfo()
    }

    private fun fetchAppInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            // A failed lookup leaves the state at Loading
            runCatching {
                // A null lookup is turned into an exception, so the runCatching path handles it
                // the same way as a thrown failure.
                appManager.getItemApp(packageName)
                    ?: error("invalid package name $packageName")
            }.onSuccess { app ->
                val confidentialPermissions = app.permissions.filter { it in SensitivePermissions.permissions }
                _state.value = DetailState.Success(app, confidentialPermissions)
            }
        }
    }
}
