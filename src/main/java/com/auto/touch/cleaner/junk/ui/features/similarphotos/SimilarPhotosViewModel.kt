/*
 * Drives a similar-photos cleanup screen: once permission is granted it scans for groups of
 * similar photos, preselects photos by the current ScanMode, lets the user toggle photos, and
 * deletes either every checked photo or one group at a time before navigating to a result screen.
 * Screen state is published through a StateFlow of ScanState, while one-shot navigation requests
 * go through a Channel read as a Flow. Every change to checks or groups ends in
 * calculateCheckedSize, which rebuilds the Ready state with overall and per-group sizes. Scanning
 * and deleting run on the IO dispatcher. The latest launched coroutine is kept in job so back()
 * can cancel it.
 */
package com.auto.touch.cleaner.junk.ui.features.similarphotos

import app.ads.BillingManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.cleaner.apps.ResourceProvider
import app.cleaner.apps.SimilarPhotosFinder
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.model.enums.WizardStep
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.photos.ActionSimilarPhotosFragmentToFinalFragment
import app.photos.ActionSimilarPhotosFragmentToMoreFragment
import app.photos.NavigationEvent
import app.photos.PhotoCheckableModel
import app.photos.PhotosGroupModel
import app.photos.ScanMode
import app.photos.ScanState
import app.util.AnalyticsReporter
import wizard.WizardManager

class SimilarPhotosViewModel(
    private val args: SimilarPhotosFragmentArgs,
    private val similarPhotosFinder: SimilarPhotosFinder,
    private val resourcesRepository: ResourceProvider,
    private val billingService: BillingManager
) : ViewModel() {

    companion object {
        private const val EVENT_SIMILAR_PHOTOS_PERMISSIONS = "similar_photos_0_screen"
        private const val EVENT_SIMILAR_PHOTOS_PREPARE     = "similar_photos_1_screen"
        private const val EVENT_SIMILAR_PHOTOS_USER_ACTION = "similar_photos_2_screen"
        private const val EVENT_SIMILAR_PHOTOS_PROCESS     = "similar_photos_3_screen"
        private const val EVENT_SIMILAR_PHOTOS_COMPLETE    = "similar_photos_4_screen"
        /**
         * Minimum time in milliseconds that the Scanning state stays visible.
         */
        private const val MIN_DELAY_SEARCH = 1500L
        /**
         * Pause before each single deletion, so 20 checked photos take at least 2 seconds to
         * delete.
         */
        private const val DELAY_ITEM = 100L
    }

    private val logger = AnalyticsReporter()
    /**
     * Each launch below overwrites this, so back() cancels only the most recently started
     * coroutine.
     */
    var job: Job? = null
    /**
     * Bytes freed across per-group deletions. Those deletions run concurrently on IO, so updates
     * happen under a lock on the view model.
     */
    private var totalPartialDeleted = 0L

    private val _state = MutableStateFlow<ScanState>(ScanState.Idle)
    val state: StateFlow<ScanState> = _state.asStateFlow()

    /**
     * A rendezvous Channel, so send suspends until the screen collects the event; receiveAsFlow
     * hands each event to a single collector.
     */
    private val _sideEffect = Channel<NavigationEvent>()
    val sideEffect: Flow<NavigationEvent> = _sideEffect.receiveAsFlow()

    var selection: ScanMode = ScanMode.OLD
        set(value) {
            // A mode change takes effect at once only in the Ready state; otherwise it is stored
            // and used by the next handleList.
            field = value
            (state.value as? ScanState.Ready)?.groups?.let { copy ->
                handleList(copy)
            }
        }

    /**
     * Flattens all groups to sum sizes. For example, a 2 MB checked photo and a 3 MB unchecked one
     * give checkedSize 2 MB, totalSize 5 MB and canProcess true.
     */
    private fun calculateCheckedSize(modelsList: List<PhotosGroupModel>) {
        val imageList = mutableListOf<PhotoCheckableModel>()
        modelsList.forEach { imageList.addAll(it.items) }

        val checkedImageList = imageList.filter { it.checked }
        val checkedSize = checkedImageList.sumOf { it.size }
        val totalSize = imageList.sumOf { it.size }
        val canProcess = imageList.any { it.checked }

        // Update groups with their individual sizes and checked states
        val updatedGroups = modelsList.map { group ->
            val groupCanProcess = group.items.any { it.checked }
            val groupSelectedSize = group.items.filter { it.checked }.sumOf { it.size }
            group.copy(
                selectedSize = groupSelectedSize,
                deleteEnabled = groupCanProcess
            )
        }

        // Copying each group keeps its other fields, such as processed, while sizes and checks are
        // refreshed.
        _state.value = ScanState.Ready(
            groups = updatedGroups,
            canProcess = canProcess,
            checkedSize = checkedSize,
            totalSize = totalSize,
            hasSkipButton = args.fromWizard
        )
    }

    private fun findSimilarPhotos() {

        job = viewModelScope.launch(Dispatchers.IO) {
            _state.value = ScanState.Scanning

            try {
                val startTime = System.currentTimeMillis()
                val list = similarPhotosFinder.queryPhotoPage(0, mutableListOf())
                val searchTime = System.currentTimeMillis() - startTime
                // A search of 400 ms waits another 1100 ms, while one of 2000 ms gives a negative
                // value and no wait.
                val timeToWait = MIN_DELAY_SEARCH - searchTime

                // Keep the loading state visible for at least MIN_DELAY_SEARCH
                if (timeToWait > 0)
                    delay(timeToWait)

                val models = list.map { PhotosGroupModel.fromEntity(it) }

                // No groups found skips the Ready state and goes straight to the result screen
                // with nothing deleted.
                if (models.isNotEmpty()) {
                    handleList(models)
                } else {
                    setResult(0)
                    logger.reportEvent(EVENT_SIMILAR_PHOTOS_USER_ACTION)
                }
            } catch (err: CancellationException) {
                throw err
            } catch (err: Throwable) {
                _state.value = ScanState.Error(message = err.message)
            }
        }
        // Reported as soon as the scan is launched, not when it finishes.
        logger.reportEvent(EVENT_SIMILAR_PHOTOS_PREPARE)
    }

    /**
     * OLD checks every photo except the newest one by date in each group. NONE clears every check,
     * and IDLE leaves the checks as they are. The result always goes through calculateCheckedSize,
     * so the sizes stay in step with the checks.
     */
    private fun handleList(list: List<PhotosGroupModel>) = viewModelScope.launch {
        val result = when (selection) {
            ScanMode.OLD -> {
                // Keep the newest photo of each group unchecked, check the rest
                list.map { group ->
                    val newest = group.items.maxByOrNull { it.date }
                    // For dates 1, 3 and 2, only the photo dated 3 stays unchecked; an empty group
                    // gives a null id, which would check every item.
                    val newestId = newest?.id

                    group.copy(
                        items = group.items.map { img ->
                            img.withChecked(newestId == null || img.id != newestId)
                        }
                    )
                }
            }
            ScanMode.NONE -> {
                list.map { group ->
                    group.copy(
                        items = group.items.map { it.withChecked(false) }
                    )
                }
            }
            ScanMode.IDLE -> list
        }
        calculateCheckedSize(result)
    }

    private suspend fun setResult(totalDeleted: Long) {
        // A positive total shows the formatted size; zero shows the "no elements" string together
        // with the deleted_null title.
        val size = if (totalDeleted > 0) resourcesRepository.formatFileSize(totalDeleted) else resourcesRepository.getString(R.string.no_elements_to_delete)
        val title = if (totalDeleted > 0) resourcesRepository.getString(R.string.deleted) else resourcesRepository.getString(R.string.deleted_null)

        val navDirections: NavDirections = if (args.fromWizard)
            // Inside the wizard the next wizard step replaces the final screen.
            WizardManager.getNextDirection(WizardStep.SimilarPhotos.ordinal, false, title, size)
        else
            ActionSimilarPhotosFragmentToFinalFragment(adBanner = true, isHideBottomBar = true, interBanner = true, title = title, details = size, eventNotRequired = "")

        // Reset before the event is sent, since send suspends until the screen collects it.
        _state.value = ScanState.Idle
        _sideEffect.send(NavigationEvent.Navigate(
            direction = navDirections,
            showAds = !args.fromWizard && totalDeleted > 0 && !billingService.isPremium()
        ))
        logger.reportEvent(EVENT_SIMILAR_PHOTOS_COMPLETE)
    }

    fun back() = viewModelScope.launch {
        _sideEffect.send(NavigationEvent.Navigate(
            direction = ActionSimilarPhotosFragmentToMoreFragment(adBanner = true, isHideBottomBar = false),
            showAds = state.value is ScanState.Ready && !billingService.isPremium()
        ))
        _state.value = ScanState.Idle
        // Cancelled last, after the navigation event has been received.
        job?.cancel()
    }

    /**
     * Uses the Ready snapshot taken at call time and does nothing in any other state.
     */
    fun deleteSelected() {
        val readyState = state.value as? ScanState.Ready ?: return
        job = viewModelScope.launch(Dispatchers.IO) {
            val toDelete = mutableListOf<PhotoCheckableModel>()
            readyState.groups.forEach { toDelete.addAll(it.items) }

            val toDeleteList = toDelete.filter { it.checked }

            val totalDeleted = toDeleteList.sumOf { image: PhotoCheckableModel ->
                _state.value = ScanState.Process(image.name)

                try {
                    delay(DELAY_ITEM)
                    similarPhotosFinder.deleteImage(image.id)
                    image.size
                } catch (err: Throwable) {
                    // A failed deletion adds no bytes, so photos of 1, 2 and 3 MB with the second
                    // failing report 4 MB.
                    0L
                }
            }
            setResult(totalDeleted)
        }

        logger.reportEvent(EVENT_SIMILAR_PHOTOS_PROCESS)
    }

    fun error(message: String) {
        // Replaces any current state, including Ready, with the caller's message.
        _state.value = ScanState.Error(message)
    }

    fun skip() {
        // Moves to the next wizard step as skipped, never with ads.
        viewModelScope.launch {
            val title = resourcesRepository.getString(R.string.skip_all)
            _sideEffect.send(NavigationEvent.Navigate(
                direction = WizardManager.getNextDirection(WizardStep.SimilarPhotos.ordinal, skip = true, title = title),
                showAds = false
            ))
        }
    }

    fun deleteSelected(groupModel: PhotosGroupModel) {
        val readyState = state.value as? ScanState.Ready ?: return
        job = viewModelScope.launch(Dispatchers.IO) {
            // Marks the group processed in the visible state at once, while its photos are still
            // being deleted.
            val newGroup = groupModel.copy(processed = true)
            val newGroups = readyState.groups.map { if (it == groupModel) newGroup else it }
            // Re-reads the live state so that the totals already shown are kept unchanged.
            val currentState = _state.value as ScanState.Ready
            _state.value = ScanState.Ready(
                groups = newGroups,
                canProcess = currentState.canProcess,
                checkedSize = currentState.checkedSize,
                totalSize = currentState.totalSize,
                hasSkipButton = currentState.hasSkipButton
            )

            val toDeleteList = groupModel.items.filter { it.checked }

            val partialDeleted = toDeleteList.sumOf { image ->
                try {
                    delay(DELAY_ITEM)
                    similarPhotosFinder.deleteImage(image.id)
                    image.size
                } catch (err: Throwable) {
                    0L
                }
            }
            synchronized(this@SimilarPhotosViewModel) { totalPartialDeleted += partialDeleted }

            // The group is removed from the current state, or from the snapshot taken when this
            // call started if the state is no longer Ready.
            val modelsList = ((_state.value as? ScanState.Ready)?.groups ?: readyState.groups).minus(listOf(newGroup, groupModel))

            if (modelsList.isEmpty())
                // When the last group is gone, the result shows the bytes summed over every group
                // deleted this way.
                setResult(totalPartialDeleted)
            else {
                calculateCheckedSize(modelsList)
            }
        }
    }

    fun onItemCheckedChange(groupModel: PhotosGroupModel, item: PhotoCheckableModel,  isChecked: Boolean) {
        val readyState = state.value as? ScanState.Ready ?: return
        job = viewModelScope.launch {
            // The item and its group are located by equality, so any equal item in the group is
            // replaced too.
            val updatedImage = item.withChecked(isChecked)
            val newGroup = groupModel.copy(
                items = groupModel.items.map { if (it == item) updatedImage else it }
            )
            val newGroups = readyState.groups.map { if (it == groupModel) newGroup else it }
            calculateCheckedSize(newGroups)
        }
    }

    fun setPermissionsGranted(granted: Boolean, checkNeverAskAgain: Boolean) {
        // Granted starts the scan; a permanent denial shows PermissionDenied; otherwise the
        // request state carries the wizard flag.
        when {
            granted -> {
                findSimilarPhotos()
            }
            checkNeverAskAgain -> {
                _state.value = ScanState.PermissionDenied
            }
            else    -> {
                _state.value = ScanState.Permission(args.fromWizard)
                logger.reportEvent(EVENT_SIMILAR_PHOTOS_PERMISSIONS)
            }
        }
    }
}
