/*
 * Loads the installed apps that request at least one sensitive permission, publishes them as a
 * State flow, and emits one-off navigation events through a channel. Loading starts from init, so
 * the first value collectors see may already be Loading; the list goes out sorted by
 * PermissionCountComparator, most sensitive permissions first. Whether a skip button shows comes
 * only from args.fromWizard, and skip() sends a Navigate effect toward the wizard's final page.
 */
package com.auto.touch.cleaner.junk.ui.features.permissions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.model.ItemApp
import com.auto.touch.cleaner.junk.model.enums.WizardStep
import app.cleaner.apps.AppManager
import app.cleaner.apps.ResourceProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import security.SensitivePermissions
import navigation.wizardDirections

class ConfidentialPermissionsViewModel(
    private val args: ConfidentialPermissionsFragmentArgs,
    private val resourcesRepository: ResourceProvider,
    private val appManager: AppManager,
) : ViewModel() {

    private val _state = MutableStateFlow<State>(State.Idle)
    val state = _state.asStateFlow()

    /**
     * A Channel rather than state, so each Navigate reaches one collector once, and send suspends
     * until a collector receives it.
     */
    private val _sideEffect = Channel<SideEffect>()
    val sideEffect = _sideEffect.receiveAsFlow()

    init {
        fetchApps()
    }

    /**
     * Runs on Dispatchers.IO and writes the StateFlow from there; a successful read with no
     * matching apps gives Content with an empty list, not Empty.
     */
    fun fetchApps() = viewModelScope.launch(Dispatchers.IO) {
        _state.value = State.Loading
        // If reading or filtering fails, the state becomes Empty.
        runCatching {
            appManager.getAllApps(false).filter {
                it.permissions.any { p -> p in SensitivePermissions.permissions }
            }
        }.onSuccess {
            _state.value = State.Content(
                apps = it.sortedWith(PermissionCountComparator()),
                hasSkipButton = args.fromWizard,
            )
        }.onFailure {
            _state.value = State.Empty(hasSkipButton = args.fromWizard)
        }
    }

    fun skip() {
        viewModelScope.launch {
            // Both strings are read before the directions are built, which carry them along with
            // the Confidential step's ordinal.
            val (title, summary) = resourcesRepository.getString(R.string.final_page_title).let {
                it to resourcesRepository.getString(R.string.final_page_subtitle)
            }
            val directions = wizardDirections(WizardStep.Confidential.ordinal, false, title = title, details = summary)
            _sideEffect.send(SideEffect.Navigate(directions))
        }
    }

    sealed class State {
        object Idle : State()
        object Loading : State()
        data class Content(val apps: kotlin.collections.List<ItemApp>, val hasSkipButton: Boolean) : State()
        data class Empty(val hasSkipButton: Boolean = false) : State()
    }

    sealed class SideEffect {
        data class Navigate(val direction: NavDirections, val showAds: Boolean = false) : SideEffect()
    }
}
