/*
 * Runs a screen that scans storage for empty folders, lets the user choose which to remove,
 * deletes them and then navigates to a result. Screen state is a StateFlow, and
 * setPermissionsGranted starts the scan, which ends in Content with every folder checked. The
 * selection calls rebuild Content through calculateCheckedSize, and deleteSelected removes the
 * checked folders before setResult sends a one-time Navigate through a Channel. The job field
 * holds the running scan or deletion so that back can cancel it.
 */
package com.auto.touch.cleaner.junk.ui.features.emptyfolders

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.BillingManager
import app.cleaner.apps.EmptyFolderRepository
import app.cleaner.apps.ResourceProvider
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.model.EmptyFolderEntity
import com.auto.touch.cleaner.junk.model.enums.WizardStep
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Job
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import screen.BackDirections
import screen.ConfirmDirections
import screen.EmptyFolderItem
import screen.ScreenState
import screen.ScreenState.Content
import screen.ScreenState.Deleting
import screen.ScreenState.Error
import screen.ScreenState.Idle
import screen.ScreenState.Loading
import screen.ScreenState.NoPermission
import screen.ScreenState.PermissionRequired
import screen.SideEffect
import screen.SideEffect.Navigate
import navigation.wizardDirections
import app.util.AnalyticsReporter

class EmptyFoldersViewModel(
    private val args: EmptyFoldersFragmentArgs,
    private val emptyFoldersFinder: EmptyFolderRepository,
    private val resourcesRepository: ResourceProvider,
    private val billingService: BillingManager,
) : ViewModel() {


    private val _state = MutableStateFlow<ScreenState>(Idle)
    val state = _state.asStateFlow()

    /**
     * Holds only the most recently launched scan or deletion, and each launch overwrites it.
     */
    var job: Job? = null

    /**
     * A Channel with default capacity makes send suspend until a collector takes the event, so
     * each navigation is consumed once rather than replayed like state.
     */
    private val _sideEffect = Channel<SideEffect>()
    val sideEffect = _sideEffect.receiveAsFlow()

    private val logger = AnalyticsReporter()

    /**
     * With three items and two checked, this emits Content(2, 3, items, true, fromWizard), and the
     * fourth argument turns false only when no item is checked.
     */
    private fun calculateCheckedSize(items: List<EmptyFolderItem>) {
        val selected = items.filter { it.checked }
        val selectedSize = selected.size
        val noneSelected = items.none { it.checked }
        _state.value =
            Content(selectedSize, items.size, items, !noneSelected, args.fromWizard)
    }


    private fun findDuplicates() {
        job = viewModelScope.launch(IO) {
            _state.value = Loading
            runCatching {

                val tik = System.currentTimeMillis()
                val duplicates = emptyFoldersFinder.findEmptyFolders()


                // Keep the search screen visible for at least MIN_DELAY_SEARCH
                val tak = System.currentTimeMillis() - tik
                // A scan that takes 400 ms waits another 1100 ms, and a scan that takes 1500 ms or
                // longer does not wait.
                if (tak < MIN_DELAY_SEARCH) {
                    delay(MIN_DELAY_SEARCH - tak)
                }
                duplicates
            }.onSuccess { duplicates ->
                if (duplicates.isEmpty()) {
                    setResult(0)
                } else {
                    handleList(duplicates)
                    logger.reportEvent(EVENT_EMPTY_FOLDERS_USER_ACTION)
                }
            }.onFailure {
                // runCatching also catches cancellation, so it is rethrown here to stop the
                // coroutine after back cancels the job instead of showing Error.
                if (it is CancellationException) throw it
                _state.value = Error(it.message ?: it.toString())
            }
        }
        // Reported as soon as the scan is launched, because launch returns before the scan
        // finishes.
        logger.reportEvent(EVENT_EMPTY_FOLDERS_PREPARE)
    }

    private fun handleList(list: List<EmptyFolderEntity>) {
        // Every found folder starts out selected.
        calculateCheckedSize(list.map {
            EmptyFolderItem(
                id = it.id,
                name = it.name,
                path = it.path,
                checked = true
            )
        })
    }

    /**
     * Picks the text by count: with deleted = 3 the deleted-folders string is formatted with 3,
     * and with 0 the no-clutter strings are used. The premium flag is raised only outside the
     * wizard, after at least one deletion, for a non-premium user.
     */
    private suspend fun setResult(deleted: Int) {
        val resultText = if (deleted > 0)
            resourcesRepository.getString(R.string.deleted_folders)
                .format(deleted)
        else resourcesRepository.getString(R.string.there_is_no_clutter)
        
        val subtitle = if (deleted > 0) {
            resourcesRepository.getString(R.string.see_your_results)
        } else {
            resourcesRepository.getString(R.string.results_no_clutter_found)
        }
        
        val directions = if (args.fromWizard)
            wizardDirections(
                step = WizardStep.EmptyFolders.ordinal,
                isSkipped = false,
                title = resultText,
                details = subtitle
            ) else ConfirmDirections(
            primaryButton = true,
            secondaryButton = true,
            showBack = true,
            text = resultText,
            subtext = subtitle,
            ""
        )
        _state.value = Idle
        val showPremium = args.fromWizard.not() &&
                deleted > 0 &&
                billingService.isPremium().not()
        _sideEffect.send(Navigate(directions, showPremium))
        
        logger.reportEvent(EVENT_EMPTY_FOLDERS_COMPLETE)
    }

    fun back() = viewModelScope.launch {
        // Computed before the state resets to Idle, so it reflects whether the user left from the
        // list.
        val interstitial = state.value is Content && billingService.isPremium().not()
        _sideEffect.send(
            Navigate(
                BackDirections(
                    fromWizard = true,
                    showBack = false
                ), interstitial
            )
        )
        _state.value = Idle
        // Stops any running scan or deletion after the navigation has been delivered.
        job?.cancel()
    }

    fun deleteSelected() {
        (state.value as? Content)?.apply {
            // Works on the items captured from Content at call time, so later selection changes
            // don't affect this run.
            job = viewModelScope.launch(IO) {
                val itemsToDelete = items.filter { it.checked }
                var deleted = 0
                itemsToDelete.forEach { item ->
                    _state.value = Deleting(item.name)
                    // A failing item is skipped and not counted, and the loop moves on.
                    runCatching {
                        // An id of -1 selects deletion by path, and any other id selects deletion
                        // by id.
                        if (item.id != -1L) {
                            emptyFoldersFinder.mediaFileRepository.deleteById(item.id)
                        } else {
                            emptyFoldersFinder.mediaFileRepository.deleteRecursively(item.path)
                        }
                        deleted++
                    }
                }
                // With four checked folders and one failure, this reports 3.
                setResult(deleted)
            }
            
            logger.reportEvent(EVENT_EMPTY_FOLDERS_PROCESS)
        }
    }

    /**
     * Does nothing unless the list is shown, and the same holds for the other selection calls.
     */
    fun deselectAll() {
        (state.value as? Content)?.let { content ->
            calculateCheckedSize(content.items.map {
                it.copy(checked = false)
            })
        }
    }

    fun error(message: String) {
        _state.value = Error(message)
    }

    fun onItemCheckedChange(item: EmptyFolderItem, checked: Boolean) {
        (state.value as? Content)?.let { content ->
            calculateCheckedSize(content.items.map {
                // Matches by equality, so the passed item must equal the current entry field for
                // field, including its checked flag.
                if (it == item) item.copy(checked = checked) else it
            })
        }
    }

    fun selectAll() {
        (state.value as? Content)?.let { content ->
            calculateCheckedSize(content.items.map {
                it.copy(checked = true)
            })
        }
    }

    /**
     * Leads to one of three outcomes: granted starts the scan, blocked shows NoPermission, and
     * otherwise a request is shown and logged.
     */
    fun setPermissionsGranted(permissionsGranted: Boolean, blocked: Boolean) {
        if (permissionsGranted) {
            findDuplicates()
        } else {
            if (blocked) {
                _state.value =
                    NoPermission
            } else {
                _state.value = PermissionRequired(args.fromWizard)
                logger.reportEvent(EVENT_EMPTY_FOLDERS_PERMISSIONS)
            }
        }
    }

    fun skip() {
        // Marks the wizard step as skipped with the screen title and never asks for the premium
        // flag.
        viewModelScope.launch {
            val resource = resourcesRepository.getString(R.string.empty_folders)
            val directions =
                wizardDirections(WizardStep.EmptyFolders.ordinal, true, resource)
            _sideEffect.send(
                Navigate(
                    directions,
                    false
                )
            )
        }
    }
    
    companion object {
        private const val MIN_DELAY_SEARCH = 1500L
        
        /**
         * Event names are numbered in the order the screen reaches them, from permission request
         * to completion.
         */
        private const val EVENT_EMPTY_FOLDERS_PERMISSIONS = "empty_folders_0_screen"
        private const val EVENT_EMPTY_FOLDERS_PREPARE = "empty_folders_1_screen"
        private const val EVENT_EMPTY_FOLDERS_USER_ACTION = "empty_folders_2_screen"
        private const val EVENT_EMPTY_FOLDERS_PROCESS = "empty_folders_3_screen"
        private const val EVENT_EMPTY_FOLDERS_COMPLETE = "empty_folders_4_screen"
    }
}
