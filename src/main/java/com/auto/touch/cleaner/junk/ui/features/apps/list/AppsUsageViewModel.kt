/*
 * Lists apps whose latest recorded use is older than ten days and removes the checked ones one at
 * a time. State moves from Idle to Permissions or Loading, then Ready, and finally Completed. The
 * UI must call deleteSelected first, then uninstall each package name published on deleteState and
 * report the outcome through setDeletingResult. That report advances the collector started by
 * deleteSelected.
 */
package com.auto.touch.cleaner.junk.ui.features.apps.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cleaner.apps.AppManager
import com.auto.touch.cleaner.junk.model.ItemApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AppsUsageViewModel(
    val hasSkipButton: Boolean,
    val appManager: AppManager,
) : ViewModel() {

    private val _state = MutableStateFlow<UiState>(UiState.Idle)
    val state = _state.asStateFlow()

    private val _deleteState = MutableStateFlow("")
    val deleteState: StateFlow<String> = _deleteState.asStateFlow()

    /**
     * Holds the package name and whether it was deleted. The reset value with false only makes the
     * collector step to the first package.
     */
    private val uninstallPackage = MutableStateFlow(Pair("", false))

    private var currentPackage = ""
    private val deletedPackages = mutableListOf<String>()
    private var deleteJob: Job? = null

    sealed class UiState {
        object Idle : UiState()
        data class Permissions(val hasSkipButton: Boolean) : UiState()
        object Loading : UiState()
        data class Ready(
            val canContinue: Boolean,
            val apps: List<ItemApp>,
            val hasSkipButton: Boolean,
        ) : UiState()

        data class Completed(val count: Int) : UiState()
    }

    fun setPermissionGranted(isGranted: Boolean) {
        // Once apps are listed, later permission callbacks do not reload them and lose the user's
        // checks.
        if (_state.value is UiState.Ready) return
        if (isGranted) {
            fetchApps()
        } else {
            _state.value = UiState.Permissions(hasSkipButton)
        }
    }

    private fun fetchApps() = viewModelScope.launch(Dispatchers.IO) {
        _state.value = UiState.Loading

        // If the lookup or a non-null assertion throws, nothing is published and the state stays
        // Loading.
        runCatching {
            appManager.getUsageApps(
                3,
                System.currentTimeMillis() - USAGE_PERIOD
            )
                .filter {
                    // Keeps apps whose most recent lastTimeUsed is before now minus USAGE_PERIOD,
                    // then orders them oldest first.
                    it.usageStats.maxByOrNull { stat -> stat.lastTimeUsed }!!.lastTimeUsed <
                        System.currentTimeMillis() - USAGE_PERIOD
                }
                .sortedBy { it.usageStats.maxByOrNull { stat -> stat.lastTimeUsed }!!.lastTimeUsed }
        }.onSuccess { apps ->
            _state.value = UiState.Ready(false, apps.map { it.copy(isSelected = false) }, hasSkipButton)
        }
    }

    fun deleteSelected() {
        val state = (_state.value as? UiState.Ready) ?: return
        val previous = deleteJob
        deleteJob = viewModelScope.launch(Dispatchers.IO) {
            // Waits for any earlier run to stop, so only one collector consumes results.
            previous?.cancelAndJoin()
            uninstallPackage.value = Pair("", false)
            val appsToDelete = state.apps.filter { it.isChecked }
            // Starts at -1 because the reset emission raises it to 0. With two checked apps, the
            // emissions select index 0, then 1, then reach 2, which goes to Completed when
            // hasSkipButton is set.
            var iterator = -1
            uninstallPackage.collect {
                if (it.second) {
                    deletedPackages.add(it.first.toString())
                    // Works from the snapshot taken at start, so selection changes made during
                    // deletion are overwritten.
                    val updated = state.apps.filterNot { app -> app.packageName == it.first.toString() }
                        .filterNot { app -> app.packageName in deletedPackages }
                    _state.value =
                        UiState.Ready(updated.any { it.isChecked }, updated, state.hasSkipButton)
                }
                iterator++
                if (iterator >= 0 && iterator < appsToDelete.size) {
                    currentPackage = appsToDelete[iterator].packageName
                    _deleteState.value = currentPackage
                } else if (hasSkipButton) {
                    _state.value = UiState.Completed(deletedPackages.size)
                }
            }
        }
    }

    fun onCheckedChange(app: ItemApp, isChecked: Boolean) {
        val current = (state.value as? UiState.Ready) ?: return
        val updated = current.apps.replace(target = app, replacement = app.copy(isSelected = isChecked))
        _state.value = UiState.Ready(updated.any { it.isChecked }, updated, hasSkipButton)
    }

    fun setDeletingResult(isDeleted: Boolean) {
        uninstallPackage.value = Pair(currentPackage, isDeleted)
    }

    companion object {
        /**
         * 1000 × 60 × 60 × 24 × 10 = 864,000,000 ms, which is ten days.
         */
        const val USAGE_PERIOD = 1000L * 60 * 60 * 24 * 10
    }
}
