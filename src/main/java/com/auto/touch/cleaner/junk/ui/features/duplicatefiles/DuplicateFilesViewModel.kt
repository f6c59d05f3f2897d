/*
 * Drives a duplicate-file cleanup screen. After permissions are granted it scans for duplicate
 * groups and flattens them into a checkable list. It then deletes the checked entries and
 * navigates to a result screen. Screen state is published through a StateFlow, while one-shot
 * navigation events go through a Channel exposed as a Flow. The raw groups are kept so that
 * changing the selection mode can rebuild the list. Scanning and deletion run on the IO dispatcher
 * inside the job that back() cancels.
 */
package com.auto.touch.cleaner.junk.ui.features.duplicatefiles

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.BillingManager
import app.cleaner.apps.DuplicateFileRepository
import app.cleaner.apps.ResourceProvider
import app.util.AnalyticsReporter
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.model.DuplicateFilesGroupModel
import com.auto.touch.cleaner.junk.model.enums.WizardStep
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import bigfiles.BackDirections
import navigation.wizardDirections as wizardResult
import ui.ResultDirections

class DuplicateFilesViewModel(
    private val args: DuplicateFilesFragmentArgs,
    private val duplicateFilesFinder: DuplicateFileRepository,
    private val resourcesRepository: ResourceProvider,
    private val billingService: BillingManager
) : ViewModel() {
    private val _state = MutableStateFlow<DuplicateFilesState>(DuplicateFilesState.Idle)
    val state = _state.asStateFlow()

    /**
     * Created with default capacity, so send suspends until the UI collects the event, and each
     * event reaches only one collector.
     */
    private val _sideEffect = Channel<DuplicateFilesSideEffect>()
    val sideEffect: Flow<DuplicateFilesSideEffect> = _sideEffect.receiveAsFlow()

    /**
     * Holds the latest scan or delete job; assigning a new one does not cancel the previous one.
     */
    var job: Job? = null

    private val logger = AnalyticsReporter()

    /**
     * The last group list passed to handleList, kept so the selection setter can rebuild the items
     * from it.
     */
    private var files: List<DuplicateFilesGroupModel> = emptyList()
    var selection = DuplicateFilesSelection.OLD
        set(value) {
            field = value
            // The list is rebuilt only while Content is shown, and rebuilding replaces any manual
            // checks with the new defaults. In other states the new mode applies at the next
            // handleList.
            if (state.value is DuplicateFilesState.Content) {
                handleList(files)
            }
        }

    private class DuplicateFilesComparator : Comparator<DuplicateFilesGroupModel> {
        override fun compare(
            o1: DuplicateFilesGroupModel,
            o2: DuplicateFilesGroupModel
        ): Int {
            // Compares o2 against o1, so groups with a larger size come first.
            return o2.size.compareTo(o1.size)
        }
    }

    /**
     * Builds Content with checked and overall byte totals. For items of 10, 20 and 30 with the
     * first two checked, total is 30, full is 60 and hasChecked is true.
     */
    private fun calculateCheckedSize(list: List<DuplicateItem>) {
        val total = list.filter { it.checked }.map { it.size }.sum()
        val full = list.map { it.size }.sum()
        val hasChecked = list.any { it.checked }
        _state.value =
            DuplicateFilesState.Content(list, hasChecked, total, full, args.fromWizard)
    }

    private fun findDuplicates() {
        job = viewModelScope.launch(Dispatchers.IO) {
            _state.value = DuplicateFilesState.Scanning
            val result = kotlin.runCatching {
                val time = System.currentTimeMillis()
                val list = duplicateFilesFinder.find()
                val current = System.currentTimeMillis() - time
                // Pads the scan to a minimum length. A find taking 400 ms is followed by a 1100 ms
                // delay, so Scanning stays visible.
                if (current < MIN_DELAY_SEARCH) delay(MIN_DELAY_SEARCH - current)
                list
            }
            result.onSuccess { list ->
                if (list.isEmpty()) {
                    // An empty scan skips the list and goes straight to the result with nothing
                    // freed.
                    setResult(0)
                } else {
                    handleList(list)
                    logger.reportEvent(EVENT_DUPLICATE_FILES_USER_ACTION)
                }
            }.onFailure {
                // Rethrows cancellation so that back() cancelling the job does not show up as an
                // Error state.
                if (it is CancellationException) throw it
                _state.value = DuplicateFilesState.Error(it.message)
            }
        }
        // Reported as soon as the scan is launched, not when it finishes.
        logger.reportEvent(EVENT_DUPLICATE_FILES_PREPARE)
    }

    private fun handleList(files: List<DuplicateFilesGroupModel>) {
        this.files = files
        val items = mutableListOf<DuplicateItem>()

        files.sortedWith(DuplicateFilesComparator()).forEach { group ->
            val list = group.items.map {
                DuplicateItem(
                    it.id,
                    it.size,
                    it.date,
                    it.uri,
                    it.name,
                    it.mimeType,
                    it.label ?: "",
                    false
                )
            }
            items.addAll(
                when (selection) {
                    DuplicateFilesSelection.OLD -> {
                        // OLD checks every item except the group's last one, and NEW checks every
                        // item except the first. Items are compared by equality, not by position.
                        // A group of three under OLD gets its first two items checked.
                        list.map { it.copy(checked = it != list.last()) }
                    }
                    DuplicateFilesSelection.NEW -> {
                        list.map { it.copy(checked = it != list.first()) }
                    }
                    DuplicateFilesSelection.ALL -> {
                        list.map { it.copy(checked = true) }
                    }
                    DuplicateFilesSelection.NONE -> list.map { it.copy(checked = false) }
                }
            )
        }
        calculateCheckedSize(items)
    }

    /**
     * Picks the header and message by whether anything was freed, then the wizard or standalone
     * route. Billing info is flagged only outside the wizard, with bytes freed, for non-premium
     * users.
     */
    private suspend fun setResult(freedSize: Long) {
        val header = if (freedSize > 0) {
            resourcesRepository.getString(R.string.drop_files_cleaned)
        } else {
            resourcesRepository.getString(R.string.scanning_result_there_is_no_results)
        }
        val message = if (freedSize > 0) {
            resourcesRepository.formatFileSize(freedSize)
        } else {
            resourcesRepository.getString(R.string.empty_title)
        }
        val direction = if (args.fromWizard) {
            wizardResult(WizardStep.DuplicateFiles.ordinal, false, header, message)
        } else {
            ResultDirections(true, true, true, header, message, "")
        }

        // Reset to Idle before sending, because send may suspend until the UI collects.
        _state.value = DuplicateFilesState.Idle
        val isShowBillingInfo =
            !args.fromWizard && freedSize > 0 && !billingService.isPremium()
        _sideEffect.send(DuplicateFilesSideEffect.Navigate(direction, isShowBillingInfo))
        logger.reportEvent(EVENT_DUPLICATE_FILES_COMPLETE)
    }

    fun back() = viewModelScope.launch {
        val direction = BackDirections(true, false)
        // Billing info accompanies leaving only when results were on screen.
        val isShowBillingInfo = state.value is DuplicateFilesState.Content && !billingService.isPremium()
        _sideEffect.send(DuplicateFilesSideEffect.Navigate(direction, isShowBillingInfo))
        _state.value = DuplicateFilesState.Idle
        // Cancellation happens after navigation is sent, so an in-flight scan or delete stops only
        // then.
        job?.cancel()
    }

    fun deleteSelected() {
        // Deletion acts only on a shown list; in any other state the call is ignored.
        val currentState = state.value as? DuplicateFilesState.Content ?: return
        job = viewModelScope.launch(Dispatchers.IO) {
            var freedSize = 0L
            currentState.items.filter { it.checked }.forEach {
                _state.value = DuplicateFilesState.Deleting(it.name)
                // A failed delete adds 0 and the loop continues. With checked sizes of 100 and 50
                // where the second fails, 100 is reported freed.
                val current = runCatching {
                    duplicateFilesFinder.fileDeleter.delete(it.id)
                    it.size
                }.getOrElse { 0L }
                freedSize += current
            }
            setResult(freedSize)
        }
        logger.reportEvent(EVENT_DUPLICATE_FILES_PROCESS)
    }

    fun error(message: String) {
        _state.value = DuplicateFilesState.Error(message)
    }

    fun onItemCheckedChange(item: DuplicateItem, isSelected: Boolean) {
        val currentState = state.value as? DuplicateFilesState.Content ?: return
        // Replaces every item equal to the given one, which keeps the rest of the list unchanged,
        // and recomputes totals.
        val items = currentState.items.map { if (it == item) it.copy(checked = isSelected) else it }
        calculateCheckedSize(items)
    }

    fun setPermissionsGranted(isAllPermissionsGranted: Boolean, isCanShowPermissionPopup: Boolean) {
        // Scans when everything is granted. Otherwise it shows the denied state if the popup can
        // still be shown, or else a permission request.
        if (isAllPermissionsGranted) {
            findDuplicates()
        } else if (isCanShowPermissionPopup) {
            _state.value = DuplicateFilesState.PermissionsDenied
        } else {
            _state.value = DuplicateFilesState.PermissionsRequest(args.fromWizard)
            logger.reportEvent(EVENT_DUPLICATE_FILES_PERMISSIONS)
        }
    }

    fun skip() {
        viewModelScope.launch {
            val text = resourcesRepository.getString(R.string.skipped)
            // Sends a skipped wizard result without billing info and leaves the state unchanged.
            val direction = wizardResult(WizardStep.DuplicateFiles.ordinal, true, text)
            _sideEffect.send(DuplicateFilesSideEffect.Navigate(direction, false))
        }
    }

    companion object {
        /**
         * Minimum scan duration in milliseconds.
         */
        private const val MIN_DELAY_SEARCH = 1500L

        private const val EVENT_DUPLICATE_FILES_PERMISSIONS = "duplicate_files_0_screen"
        private const val EVENT_DUPLICATE_FILES_PREPARE = "duplicate_files_1_screen"
        private const val EVENT_DUPLICATE_FILES_USER_ACTION = "duplicate_files_2_screen"
        private const val EVENT_DUPLICATE_FILES_PROCESS = "duplicate_files_3_screen"
        private const val EVENT_DUPLICATE_FILES_COMPLETE = "duplicate_files_4_screen"
    }
}
