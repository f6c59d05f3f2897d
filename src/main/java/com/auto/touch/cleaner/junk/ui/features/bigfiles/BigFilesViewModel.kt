/*
 * Drives the large-file screen. Once permission is granted, it queries files of at least 10 MB on
 * the IO dispatcher, turns them into unselected items, sorts them and publishes them as Content
 * state. Selection changes, select all/none and sort changes each rebuild Content from the current
 * list through calculateCheckedSize, so they do nothing unless Content is showing. Deleting walks
 * the selected items, reports progress through the Deleting state, then setResult sends a one-shot
 * navigation effect carrying the freed size. The running scan or delete is stored in job so back
 * can cancel it before navigating.
 */
package com.auto.touch.cleaner.junk.ui.features.bigfiles

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import bigfiles.BackDirections
import bigfiles.BigFilesEffect
import bigfiles.BigFilesState
import bigfiles.FileDirections
import bigfiles.FileItem
import app.ads.BillingManager
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.model.FileModel
import com.auto.touch.cleaner.junk.model.Sort
import com.auto.touch.cleaner.junk.model.enums.WizardStep
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.cleaner.apps.MediaFileRepository
import app.cleaner.apps.ResourceProvider

/**
 * args.fromWizard picks the navigation target and whether an interstitial may be shown.
 */
class BigFilesViewModel(
    private val args: BigFilesFragmentArgs,
    private val filesRepository: MediaFileRepository,
    private val resourcesRepository: ResourceProvider,
    private val billingService: BillingManager
) : ViewModel() {

    companion object {
        /**
         * The scanning state stays up at least this long; a 400 ms query waits a further 1100 ms.
         */
        private const val MIN_DELAY_SEARCH = 1500L // 1.5 seconds
        /**
         * 10 * 1024 * 1024 = 10,485,760 bytes, passed as minSize to the file query.
         */
        private const val MIN_FILE_SIZE = 10 * 1024 * 1024L // Minimum 10 MB
    }

    /**
     * Starts Idle; selection, sorting and deletion act only while it holds Content.
     */
    private val _state = MutableStateFlow<BigFilesState>(BigFilesState.Idle)
    val state = _state.asStateFlow()

    /**
     * A default Channel is rendezvous, so send suspends until the UI collects; receiveAsFlow hands
     * each effect to one collector only.
     */
    private val _sideEffect = Channel<BigFilesEffect>()
    val sideEffect = _sideEffect.receiveAsFlow()

    /**
     * Holds the last scan or delete launched; back cancels whichever one was stored last.
     */
    var job: Job? = null
    /**
     * Re-sorts only while Content is showing; otherwise the value is stored and applied to the
     * next scan result. Selection flags survive because existing items are reordered, not rebuilt.
     */
    var sort = Sort.SIZE_DESC
        set(value) {
            field = value
            val currentState = _state.value as? BigFilesState.Content ?: return
            sort(currentState.files)
        }

    fun onItemCheckedChange(item: FileItem, isChecked: Boolean) {
        val currentState = _state.value as? BigFilesState.Content ?: return
        // Items are matched with ==, so every item equal to the given one changes; order is kept
        // and scrollToTop stays false.
        val updatedFiles = currentState.files.map {
            if (it == item) it.copy(selected = isChecked) else it
        }
        calculateCheckedSize(updatedFiles, scrollToTop = false)
    }

    fun deleteSelected() {
        val currentState = _state.value as? BigFilesState.Content ?: return

        job = viewModelScope.launch(Dispatchers.IO) {
            var totalDeleted = 0L
            // Uses the list captured when the call was made, not later state changes.
            val itemsToDelete = currentState.files.filter { it.selected }

            itemsToDelete.forEach { item ->
                delay(100)
                _state.value = BigFilesState.Deleting(item.name)
                // A failed delete is caught and adds 0, so only successful calls count: 30 MB and
                // 20 MB files with the second failing give 30 MB freed.
                val result = runCatching {
                    if (item.id == -1L) { // Files without an id are deleted by path
                        filesRepository.deleteRecursively(item.path)
                    } else {
                        filesRepository.deleteById(item.id)
                    }

                    item.size
                }
                totalDeleted += result.getOrDefault(0L)
            }

            _state.value = BigFilesState.Idle
            setResult(totalDeleted)
        }
    }

    private fun find() {
        job = viewModelScope.launch(Dispatchers.IO) {
            _state.value = BigFilesState.Scanning

            // runCatching also wraps the delay; a caught cancellation is rethrown below so
            // cancelling job ends the coroutine instead of showing Error.
            val result = runCatching {
                val startTime = System.currentTimeMillis()
                val files = filesRepository.queryFiles(minSize = MIN_FILE_SIZE)
                val duration = System.currentTimeMillis() - startTime
                // Keep the scanning state visible for a minimum time
                if (duration < MIN_DELAY_SEARCH) {
                    delay(MIN_DELAY_SEARCH - duration)
                }
                files
            }

            result.onSuccess { handleList(it) }.onFailure {
                if (it is CancellationException) throw it
                _state.value = BigFilesState.Error(it.message)
            }
        }
    }

    private suspend fun handleList(files: List<FileModel>) {
        // An empty result never shows a list; it navigates at once with the no-big-files title via
        // setResult(0).
        if (files.isEmpty()) {
            _state.value = BigFilesState.Idle
            setResult(0L)
            return
        }

        // Every scan result starts unselected; sort then publishes it as Content with scrollToTop
        // true.
        val fileItems = files.map { fileModel ->
            FileItem(
                id = fileModel.id,
                name = fileModel.name,
                size = fileModel.size,
                date = fileModel.date,
                uri = fileModel.uri,
                mimeType = fileModel.mimeType,
                path = fileModel.path,
                selected = false
            )
        }
        sort(fileItems)
    }

    private suspend fun setResult(cleanSize: Long) {
        // Zero means nothing was freed: the title becomes the no-big-files text and the button the
        // skip text; 25 MB freed gives the formatted size and the back text.
        val size = if (cleanSize > 0) {
            resourcesRepository.formatFileSize(cleanSize)
        } else {
            resourcesRepository.getString(R.string.no_big_files_found)
        }
        val buttonText = if (cleanSize > 0) {
            resourcesRepository.getString(R.string.fast_feedback_back)
        } else {
            resourcesRepository.getString(R.string.fast_feedback_skip)
        }
        // The wizard flow goes to the success step for this stage; otherwise to the file result
        // screen with its clean flags set.
        val action: NavDirections = if (args.fromWizard) {
            BigFilesFragmentDirections.toSuccess(
                currentStep = WizardStep.BigFiles.ordinal,
                useSkip = false,
                title = size,
                buttonText = buttonText
            )
        } else {
            FileDirections(
                isInternal = true,
                defaultClean = true,
                clearMedia = true,
                title = size,
                buttonText = buttonText,
                subtitle = ""
            )
        }
        // Interstitial only outside the wizard, when something was freed and the user is not
        // premium.
        val shouldShowInterstitial = !args.fromWizard &&
            cleanSize > 0 && !billingService.isPremium()
        _sideEffect.send(BigFilesEffect.Navigate(action, shouldShowInterstitial))
    }

    private fun sort(fileItems: List<FileItem>) {
        // Every Sort value maps to a comparator; sortedWith returns a new, stable-sorted list,
        // leaving the input untouched.
        val comparator = when (sort) {
            Sort.NAME_ASC -> NameComparator()
            Sort.NAME_DESC -> NameDescComparator()
            Sort.SIZE_ASC -> SizeComparator()
            Sort.SIZE_DESC -> SizeDescComparator()
        }
        val sortedList = fileItems.sortedWith(comparator)
        calculateCheckedSize(sortedList, scrollToTop = true)
    }

    fun error(message: String) {
        _state.value = BigFilesState.Error(message)
    }

    fun setPermissionsGranted(granted: Boolean, denied: Boolean) {
        // granted is checked first, so granted together with denied still scans; neither flag asks
        // for permission.
        when {
            granted -> find()
            denied -> _state.value = BigFilesState.PermissionDenied
            else -> _state.value = BigFilesState.PermissionRequired(args.fromWizard)
        }
    }

    /**
     * Always targets the success screen with useSkip true and no interstitial, whatever fromWizard
     * is.
     */
    fun skip() {
        viewModelScope.launch {
            val emptyMessage = resourcesRepository.getString(R.string.empty)
            val action = BigFilesFragmentDirections.toSuccess(
                currentStep = WizardStep.BigFiles.ordinal,
                useSkip = true,
                title = emptyMessage
            )
            _sideEffect.send(BigFilesEffect.Navigate(action, interstitial = false))
        }
    }

    fun selectAll() {
        val currentState = _state.value as? BigFilesState.Content ?: return
        val updatedFiles = currentState.files.map {
            it.copy(selected = true)
        }
        calculateCheckedSize(updatedFiles, scrollToTop = false)
    }

    fun deselectAll() {
        val currentState = _state.value as? BigFilesState.Content ?: return
        val updatedFiles = currentState.files.map {
            it.copy(selected = false)
        }
        calculateCheckedSize(updatedFiles, scrollToTop = false)
    }

    /**
     * Returns the launched Job so a caller can wait until the navigation effect is sent.
     */
    fun back(): Job {
        return viewModelScope.launch {
            // Stops a running scan or delete before the state drops to Idle.
            job?.cancel()
            _state.value = BigFilesState.Idle
            val shouldShowInterstitial = state.value is BigFilesState.Content && !billingService.isPremium()
            _sideEffect.send(
                BigFilesEffect.Navigate(
                    BackDirections(fromPermissionsFragment = true, fromBigFiles = false),
                    shouldShowInterstitial
                )
            )
        }
    }

    /**
     * Totals come from the given list: 20 MB selected plus 30 MB unselected gives checkedSize 20
     * MB, totalFileSize 50 MB, anySelected true; an empty list gives zeros and false.
     */
    private fun calculateCheckedSize(files: List<FileItem>, scrollToTop: Boolean) {
        val checkedSize = files.filter { it.selected }.sumOf(FileItem::size)
        val totalSize = files.sumOf(FileItem::size)
        val anySelected = files.any { it.selected }
        _state.value = BigFilesState.Content(
            files = files,
            anySelected = anySelected,
            checkedSize = checkedSize,
            totalFileSize = totalSize,
            scrollToTop = scrollToTop,
            fromWizard = args.fromWizard
        )
    }
}
