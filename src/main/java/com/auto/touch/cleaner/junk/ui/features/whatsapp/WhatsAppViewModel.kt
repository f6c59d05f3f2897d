/*
 * Scans the WhatsApp media folders for six kinds of files, shows them as checkable groups with a
 * size chart, and deletes the checked ones. The screen reads a WhatsappScanState flow and one-off
 * navigation events from a channel. A scan starts only through setPermissionsGranted(true); it
 * fills the private files list and then a Ready state. The check, expand and delete calls act only
 * while the state is Ready. Each change to a checkbox rebuilds the state and then runs
 * calculateCheckedSize, which recomputes sizes, chart titles and canContinue from files.
 */
package com.auto.touch.cleaner.junk.ui.features.whatsapp

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.util.AnalyticsReporter
import app.ads.BillingManager
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.model.ExpandableHeaderModel
import com.auto.touch.cleaner.junk.model.ExpandableItemModel
import com.auto.touch.cleaner.junk.model.FileModel
import com.auto.touch.cleaner.junk.model.FilesGroupModel
import com.auto.touch.cleaner.junk.model.enums.ITypeCleaner
import com.auto.touch.cleaner.junk.model.enums.WizardStep
import com.auto.touch.cleaner.junk.ui.view.ChartView
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.cleaner.apps.MediaFileRepository
import app.cleaner.apps.ResourceProvider
import whatsapp.ui.ActionWhatsappFragmentToFinalFragment
import whatsapp.ui.ActionWhatsappFragmentToMoreFragment
import whatsapp.ui.WhatsappMediaPaths
import whatsapp.ui.WhatsappNavAction
import whatsapp.ui.WhatsappScanState
import navigation.wizardDirections
import utils.formatFileSize

class WhatsAppViewModel(
    private val args: WhatsAppFragmentArgs,
    private val filesRepository: MediaFileRepository,
    private val resourcesRepository: ResourceProvider,
    private val billingService: BillingManager
) : ViewModel() {

    /**
     * Starts as Idle; only the methods here write it, and the screen reads it through state.
     */
    private val _state = MutableStateFlow<WhatsappScanState>(WhatsappScanState.Idle)
    val state: StateFlow<WhatsappScanState> = _state.asStateFlow()

    /**
     * A default Channel has no buffer, so each send suspends until the screen collects it, and
     * each event reaches one collector once.
     */
    private val _sideEffect = Channel<WhatsappNavAction>()
    val sideEffect: Flow<WhatsappNavAction> = _sideEffect.receiveAsFlow()

    private val logger = AnalyticsReporter()

    /**
     * Holds the FileModels from the last scan, with ids rewritten in find; getFile looks up sizes
     * and paths here by id.
     */
    private val files = mutableListOf<FileModel>()
    /**
     * Holds the latest scan or delete coroutine so that back() can cancel it.
     */
    private var job: Job? = null

    /**
     * Does nothing unless the state is Ready; otherwise it rebuilds the group sums, chart titles
     * and totals from the current checkboxes.
     */
    private fun calculateCheckedSize() {
        val s = _state.value as? WhatsappScanState.Ready ?: return

        // Total of every scanned file, checked or not, used as the base for each chart percentage.
        val totalSize = files.sumOf { it.size }
        val groups = s.groups.map { group ->
            val checkedSize = group.items
                .filter { it.checked }
                .sumOf { getFile(it).size }
            group.copy(checkedSize = checkedSize)
        }

        var parts = s.chartParts
            .map { part ->
                val group = groups.firstOrNull { it.id == part.id }
                    ?: error("unknown part id $part")
                // Share of the whole scan that is checked in this group, e.g. 300 checked bytes of
                // 1200 gives 25.0, which shows as 25 in the percents string.
                val percentage = group.checkedSize.toFloat() / totalSize * 100

                val percents = resourcesRepository.getString(R.string.percents)
                val title = String.format(percents, percentage.toInt())
                part.copy(title = title)
            }
            .filter { part ->
                val group = groups.firstOrNull { it.id == part.id }
                    ?: error("unknown part id $part")
                group.items.isNotEmpty()
            }

        _state.value = s.copy(
            groups = groups,
            chartParts = parts,
            totalTitle = groups.sumOf { it.checkedSize }.formatFileSize(resourcesRepository.context, true),
            canContinue = groups.sumOf { it.checkedSize } != 0L
        )
    }

    private fun find() {
        // The scan runs on the IO dispatcher and its job replaces any earlier one.
        job = viewModelScope.launch(Dispatchers.IO) {
            _state.value = WhatsappScanState.Process(
                message = resourcesRepository.getString(R.string.search_for_files),
                2131886109,
                currentItem = ""
            )
            runCatching {
                // The start time pairs with MIN_DELAY below, so the progress screen stays up for a
                // set time.
                val startTime = System.currentTimeMillis()
                val result = hashMapOf(
                    ITypeCleaner.videos to filesRepository.queryFiles(WhatsappMediaPaths.videoPaths, "", 0, true),
                    ITypeCleaner.images to filesRepository.queryFiles(WhatsappMediaPaths.imagePaths, "", 0, true),
                    ITypeCleaner.audio to filesRepository.queryFiles(WhatsappMediaPaths.audioPaths, "", 0, true),
                    ITypeCleaner.voice to filesRepository.queryFiles(WhatsappMediaPaths.voiceNotePaths, "", 0, true),
                    ITypeCleaner.documents to filesRepository.queryFiles(WhatsappMediaPaths.voiceDocumentPaths, "", 0, true),
                    ITypeCleaner.other to filesRepository.queryFiles(WhatsappMediaPaths.wallpaperAndStickerPaths, "", 0, true),
                )
                // Pads a fast scan to at least MIN_DELAY, e.g. a 400 ms scan then waits a further
                // 1100 ms.
                val delay = MIN_DELAY - (System.currentTimeMillis() - startTime)
                if (delay > 0) delay(delay)

                result
            }
                .onSuccess { result ->
                    files.clear()

                    // The counter counts down from zero across all six groups, so the ids are
                    // unique: the first file gets 0, the next -1, and so on.
                    var idCounter = 0L
                    val groups = result.map { (type, list) ->
                        val groupFiles = list.map { it.copy(id = idCounter--) }
                        files += groupFiles

                        val icon = resourcesRepository
                            .getDrawable(type.drawableId)
                            ?: error("unknown group ${type.name} drawableId")
                        val label = resourcesRepository.getString(type.labelId)
                        val totalSize = list.sumOf { it.size }.formatFileSize(resourcesRepository.context)
                        val headerModel = ExpandableHeaderModel(
                            id = type.ordinal,
                            icon = icon,
                            title = label,
                            groupLabel = totalSize,
                            expanded = false,
                            checked = true,
                            isProcess = false
                        )
                        // Every file starts checked, so the checked size equals the total size at
                        // first.
                        val checkedSize = list.sumOf { it.size }
                        val fileSize = list.sumOf { it.size }
                        FilesGroupModel(
                            id = type.ordinal,
                            headerModel = headerModel,
                            checkedSize = checkedSize,
                            totalSize = fileSize,
                            items = groupFiles.map { file ->
                                ExpandableItemModel(
                                    id = file.id,
                                    icon = file.icon ?: resourcesRepository.getDrawable(type.drawableId) ?: error("unknown group ${type.name} iconRes"),
                                    title = file.name,
                                    subtitle = file.size.formatFileSize(resourcesRepository.context),
                                    checked = true
                                )
                            },
                        )
                    }
                    // One chart part for each category, keyed by the same ordinal as its group and
                    // with an empty title until calculateCheckedSize fills it in.
                    val parts = result.keys.map { type ->
                        ChartView.Part(type.ordinal, "", ContextCompat.getColor(resourcesRepository.context, type.tint))
                    }
                    val totalSize = result.values
                        .flatMap { list -> list }
                        .sumOf { it.size }
                    // If the scan finds nothing, no Ready state is shown and the result screen
                    // opens at once with the empty-result texts.
                    if(totalSize == 0L) {
                        setResult(0L)
                    } else {
                        _state.value = WhatsappScanState.Ready(
                            groups = groups,
                            chartParts = parts,
                            totalTitle = totalSize.formatFileSize(resourcesRepository.context),
                            totalSubtitle = resourcesRepository.getString(R.string.selected),
                            canContinue = true,
                            hasSkipButton = args.fromWizard,
                        )
                        // Fills in the chart percentages and replaces totalTitle with the
                        // checked-size text.
                        calculateCheckedSize()
                    }
                    logger.reportEvent(EVENT_WHATSAPP_USER_ACTION)
                }
                .onFailure {
                    // runCatching also catches the cancellation from back(); rethrowing it keeps a
                    // cancelled scan from showing an Error state.
                    if (it is CancellationException) throw it
                    _state.value = WhatsappScanState.Error(message = it.message ?: it.toString())
                }
        }
        // Reported as soon as the scan is launched, before it finishes.
        logger.reportEvent(EVENT_WHATSAPP_PREPARE)
    }

    private fun getFile(model: ExpandableItemModel) = files.firstOrNull { it.id == model.id }
        ?: error("file mot found for $model")

    /**
     * Builds the result texts and sends navigation either to the next wizard step or to the final
     * screen.
     */
    private suspend fun setResult(deletedSize: Long) {
        val message = if (deletedSize > 0) deletedSize.formatFileSize(resourcesRepository.context) else resourcesRepository.getString(R.string.there_is_no)
        val subtitle = if (deletedSize > 0) resourcesRepository.getString(R.string.cleaned) else resourcesRepository.getString(R.string.not_found)
        val action: NavDirections = if (args.fromWizard) wizardDirections(WizardStep.WhatsApp.ordinal, false, message, subtitle) else ActionWhatsappFragmentToFinalFragment(true, true, true, message, subtitle, "")

        // An ad is requested only outside the wizard, only when something was deleted, and only
        // for users who are not premium.
        val showAd = !args.fromWizard && deletedSize > 0 && !billingService.isPremium()
        _sideEffect.send(WhatsappNavAction.Navigate(action, showAd))
        logger.reportEvent(EVENT_WHATSAPP_COMPLETE)
    }

    /**
     * Navigates back to the More screen, with an ad only if results were on screen, then resets
     * the state and cancels any running scan or delete.
     */
    fun back() = viewModelScope.launch {
        val action: NavDirections = ActionWhatsappFragmentToMoreFragment(true, false)

        val showAd = _state.value is WhatsappScanState.Ready && !billingService.isPremium()
        _sideEffect.send(WhatsappNavAction.Navigate(action, showAd))
        _state.value = WhatsappScanState.Idle
        job?.cancel()
    }

    /**
     * Deletes the checked files one at a time, showing each file name in a Process state, then
     * sends the freed size to setResult.
     */
    fun deleteSelected() {
        job = viewModelScope.launch(Dispatchers.IO) {
            // Reads the Ready state before the first Process write, so the checked set is fixed
            // when the delete starts.
            val s = _state.value as? WhatsappScanState.Ready ?: return@launch
            val activeModels = s.groups.flatMap { it.items }.filter { it.checked }
            val size = activeModels.sumOf { model ->
                delay(DELETE_DELAY)
                val file = getFile(model)
                _state.value = WhatsappScanState.Process(
                    message = resourcesRepository.getString(R.string.deleting_files),
                    2131886089,
                    currentItem = file.name
                )
                // a file that fails to delete counts as zero bytes
                runCatching {
                    // The ids set in find are zero or negative, so files from a scan take the
                    // deleteRecursively path.
                    if(file.id>0)
                        filesRepository.deleteById(file.id)
                    else
                        filesRepository.deleteRecursively(file.path)
                    file.size
                }.getOrDefault(0L)
            }
            // Resets to Idle before the navigation event is sent.
            _state.value = WhatsappScanState.Idle

            setResult(size)
        }
        logger.reportEvent(EVENT_WHATSAPP_PROCESS)
    }

    /**
     * Checks or unchecks the header and every item in its group together, then recomputes the
     * sizes.
     */
    fun onHeaderCheckedChange(header: ExpandableHeaderModel, checked: Boolean) {
        val s = _state.value as? WhatsappScanState.Ready ?: return

        // Header ids and group ids are both the category ordinal, so the group found here matches
        // again by id below.
        val group = s.groups.firstOrNull { it.headerModel.id == header.id}
            ?: error("unknown header $header")
        val headerModel = header.copy(checked = checked)
        val items = group.items.map { it.copy(checked = checked) }
        val changedGroup = group.copy(headerModel = headerModel, items = items)
        _state.value = s.copy(groups = s.groups.map {
            when(it.id) {
                group.id -> changedGroup
                else -> it
            }
        })

        calculateCheckedSize()
    }

    /**
     * Changes only the expanded flag; the sizes do not change, so no recalculation runs.
     */
    fun onHeaderExpandedChange(header: ExpandableHeaderModel, expanded: Boolean) {
        val s = _state.value as? WhatsappScanState.Ready ?: return

        val group = s.groups.firstOrNull { it.headerModel.id == header.id}
            ?: error("unknown header $header")
        val headerModel = header.copy(expanded = expanded)
        val changedGroup = group.copy(headerModel = headerModel)
        _state.value = s.copy(groups = s.groups.map {
            when(it.id) {
                group.id -> changedGroup
                else -> it
            }
        })
    }

    /**
     * Finds the group that holds the item's id and flips only that item's checked flag.
     */
    fun onItemCheckedChange(item: ExpandableItemModel, checked: Boolean) {
        val s = _state.value as? WhatsappScanState.Ready ?: return

        val group = s.groups.firstOrNull { group -> group.items.any { it.id == item.id } }
            ?: error("unknown item $item")
        val items = group.items.map {
            // The item is matched with equals, not by id, so a passed item that differs from the
            // stored one in any field leaves the list unchanged.
            when(it) {
                item -> item.copy(checked = checked)
                else -> it
            }
        }
        val changedGroup = group.copy(items = items)
        _state.value = s.copy(groups = s.groups.map {
            when(it.id) {
                group.id -> changedGroup
                else -> it
            }
        })

        calculateCheckedSize()
    }

    /**
     * Granted permission starts the scan; a denial shows one of two permission states, and with
     * never ask again the app name goes into the message.
     */
    fun setPermissionsGranted(granted: Boolean, neverAskAnymore: Boolean) {
        if (granted) {
            find()
        } else {
            if(neverAskAnymore) {
                val neverAskPermissionStr = resourcesRepository.getString(R.string.need_to_storage_permission)
                _state.value = WhatsappScanState.PermissionNeverAsk(
                    String.format(neverAskPermissionStr, resourcesRepository.getString(R.string.app_name)))
                logger.reportEvent(EVENT_WHATSAPP_PERMISSIONS)
            } else {
                _state.value = WhatsappScanState.Permission(message = resourcesRepository.getString(R.string.need_to_storage_permission_desc), args.fromWizard)
                logger.reportEvent(EVENT_WHATSAPP_PERMISSIONS)
            }
        }
    }

    /**
     * Moves to the next wizard step with the skip flag set and no ad.
     */
    fun skip() {
        viewModelScope.launch {
            val string = resourcesRepository.getString(R.string.next_step)
            _sideEffect.send(WhatsappNavAction.Navigate(wizardDirections(WizardStep.WhatsApp.ordinal, true, string), showAds = false))
        }
    }

    companion object {
        /**
         * Delays are in milliseconds: the shortest scan display time and the pause before each
         * deletion.
         */
        private const val MIN_DELAY = 1500L
        private const val DELETE_DELAY = 100L

        /**
         * Event names are numbered in the order the screens are reached: permissions, scan start,
         * results shown, delete start and completion.
         */
        private const val EVENT_WHATSAPP_PERMISSIONS = "whatsapp_0_screen"
        private const val EVENT_WHATSAPP_PREPARE = "whatsapp_1_screen"
        private const val EVENT_WHATSAPP_USER_ACTION = "whatsapp_2_screen"
        private const val EVENT_WHATSAPP_PROCESS = "whatsapp_3_screen"
        private const val EVENT_WHATSAPP_COMPLETE = "whatsapp_4_screen"
    }

}
