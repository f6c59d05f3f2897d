/*
 * Backs a screen that lists installed non-system apps, lets the user check some, and uninstalls
 * the checked ones one at a time. fetchApps must run first, because onCheckedChange and
 * deleteSelected act only when state is Ready. During deletion, deleteState names the next package
 * to remove. The host reports each outcome through setDeletingResult, which pushes a value into
 * uninstallPackage and so moves the collector inside deleteSelected to the next package.
 */
package com.auto.touch.cleaner.junk.ui.features.apps.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cleaner.apps.AppManager
import com.auto.touch.cleaner.junk.model.ItemApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AppsViewModel(
    val hasSkipButton: Boolean,
    val appManager: AppManager
) : ViewModel() {

    private val _state: MutableStateFlow<UiState> = MutableStateFlow(UiState.Initial)
    val state: StateFlow<UiState> = _state.asStateFlow()

    private val _deleteState: MutableStateFlow<String> = MutableStateFlow("")
    val deleteState: StateFlow<String> = _deleteState.asStateFlow()

    /**
     * Holds a package name and whether it was removed. An equal pair set twice in a row emits only
     * once, because it is a StateFlow.
     */
    private val uninstallPackage = MutableStateFlow(Pair("", false))

    private var currentPackage: String = ""

    private val deletedPackages = mutableListOf<String>()

    private var deleteJob: Job? = null

    fun fetchApps() = viewModelScope.launch(Dispatchers.IO) {

        _state.value = UiState.Loading

        // If getAllApps throws, nothing is emitted and state stays Loading.
        runCatching {
            appManager.getAllApps(
                includeSystem = false
            )
        }.onSuccess { apps ->
            _state.value = UiState.Ready(
                apps = apps.map { it.copy(isSelected = false) },
                canContinue = false,
                hasSkipButton = hasSkipButton
            )
        }
    }

    fun onCheckedChange(
        app: ItemApp,
        isChecked: Boolean
    ) {
        val uiState = state.value
        if (uiState is UiState.Ready) {
            val apps = uiState.apps
                .replace(
                    target = app,
                    replacement = app.copy(isSelected = isChecked)
                )
            _state.value = UiState.Ready(
                apps = apps,
                canContinue = apps.any { it.isSelected },
                hasSkipButton = hasSkipButton
            )
        }
    }

    fun setDeletingResult(remove: Boolean) {
        // The result is tied to the package last sent through deleteState.
        uninstallPackage.value = currentPackage to remove
    }

    fun deleteSelected() {

        val uiState = state.value

        if (uiState is UiState.Ready) {
            val previous = deleteJob
            // The old collector is cancelled and joined first, so only one loop ever advances
            // index or writes state.
            previous?.cancel()
            deleteJob = viewModelScope.launch(Dispatchers.IO) {
                previous?.join()
                // This reset makes the first collected value a non-removal, so index goes to 0 and
                // the first selected package is announced.
                uninstallPackage.value = "" to false

                val apps = uiState.apps.filter { it.isSelected }

                // Each uninstall result moves on to the next selected package
                var index = -1

                uninstallPackage.collect {
                    if (it.second) {
                        deletedPackages.add(it.first)
                        // The new list is built from the apps captured when deleteSelected was
                        // called, minus every package deleted so far.
                        val newItems = uiState.apps.filterNot { item ->
                            item.packageName == it.first
                        }.filterNot { item -> deletedPackages.contains(item.packageName) }
                        _state.value = UiState.Ready(
                            apps = newItems,
                            canContinue = newItems.any { item -> item.isSelected },
                            hasSkipButton = uiState.hasSkipButton
                        )
                    }

                    index++

                    if (index in apps.indices) {
                        currentPackage = apps[index].packageName
                        _deleteState.value = currentPackage
                    } else if (hasSkipButton) {
                        _state.value =
                            UiState.Completed(deletedPackages.size)
                    }
                }
            }
        }
    }

    /**
     * Completed carries deletedPackages.size, which keeps counting across repeated deleteSelected
     * calls.
     */
    sealed class UiState {

        object Initial : UiState()

        object Loading : UiState()

        data class Completed(val count: Int) : UiState()

        data class Ready(
            val canContinue: Boolean,
            val apps: List<ItemApp>,
            val hasSkipButton: Boolean
        ) : UiState()
    }
}
