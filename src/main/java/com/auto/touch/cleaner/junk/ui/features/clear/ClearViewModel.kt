package com.auto.touch.cleaner.junk.ui.features.clear

import android.content.SharedPreferences
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.ads.BillingManager
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.model.ExpandableHeaderModel
import com.auto.touch.cleaner.junk.model.ExpandableItemModel
import com.auto.touch.cleaner.junk.model.FileModel
import com.auto.touch.cleaner.junk.model.FilesGroupModel
import com.auto.touch.cleaner.junk.model.createFileModel
import com.auto.touch.cleaner.junk.model.enums.ITypeCleaner
import com.auto.touch.cleaner.junk.model.enums.WizardStep
import com.auto.touch.cleaner.junk.ui.view.ChartView
import app.util.AnalyticsReporter
import common.randomString
import extensions.icon
import kotlin.random.Random
import kotlin.system.measureTimeMillis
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
import li.AppHelpers
import app.cleaner.apps.AppManager
import app.cleaner.apps.MediaFileRepository
import app.cleaner.apps.ResourceProvider
import state.ClearSideEffect
import state.ClearSideEffect.Dismiss
import state.ClearSideEffect.Show
import state.ClearState
import state.ClearState.Clearing
import state.ClearState.Content
import state.ClearState.Error
import state.ClearState.Idle
import state.ClearState.NoPermission
import state.ClearState.Scanning
import ui.ResultDirections

class ClearViewModel(
        private val isQuickMode: Boolean,
        private val args: ClearFragmentArgs,
        private val filesRepository: MediaFileRepository,
        private val appManager: AppManager,
        private val billingService: BillingManager,
        private val resourcesRepository: ResourceProvider,
        private val sharedPreferences: SharedPreferences
) : ViewModel() {

    private var job: Job? = null

    private val _state = MutableStateFlow<ClearState>(Idle)
    val state: StateFlow<ClearState> = _state.asStateFlow()

    /**
     * A default Channel is a rendezvous channel, so send suspends until the UI collects the
     * effect.
     */
    private val _sideEffect = Channel<ClearSideEffect>()
    val sideEffect: Flow<ClearSideEffect> = _sideEffect.receiveAsFlow()

    private val logger = AnalyticsReporter()

    private val files: MutableList<FileModel> = mutableListOf()
    /**
     * apk is scanned only outside quick mode; logs, adv and cache are always scanned.
     */
    private val fileTypes = ITypeCleaner.values().filter {
        (it == ITypeCleaner.apk && !isQuickMode)
                || it == ITypeCleaner.logs
                || it == ITypeCleaner.adv
                || it == ITypeCleaner.cache
    }

    fun onCreate() {
        if (args.fromToolbar) logger.reportEventWithData("notificationbar_click", mapOf("button" to "trash_0_click"))
    }

    fun onFragmentResult(requestKey: String, result: Bundle) {
        viewModelScope.launch {
            // getBoolean returns false for a missing key, so any answer other than a confirmation
            // cancels the running work and dismisses the screen.
            if (requestKey == REQUEST_KEY_ABORT && !result.getBoolean("result_confirmed")) {
                job?.cancel()
                _sideEffect.send(Dismiss)
            }
        }
    }

    fun onHeaderCheckedChange(header: ExpandableHeaderModel, value: Boolean) {
        // Toggles are ignored unless results are shown.
        val currentState = _state.value as? Content ?: return
        // Throws if the header belongs to no current group.
        val group = currentState.items.find { it.headerModel.id == header.id }
                ?: error("unknown header $header")
        val newGroup = group.copy(
                headerModel = header.copy(checked = value),
                items = group.items.map { it.copy(checked = value) }
        )
        _state.value = currentState.copy(
                items = currentState.items.map {
                    // Groups are matched by equality, so only the group found above is replaced.
                    if (it == group) newGroup else it
                }
        )
        calculateCheckedSize()
    }

    fun onHeaderExpandedChange(header: ExpandableHeaderModel, value: Boolean) {
        val currentState = _state.value as? Content ?: return
        val group = currentState.items.find { it.headerModel.id == header.id }
                ?: error("unknown header $header")
        val newGroup = group.copy(headerModel = header.copy(expanded = value))
        _state.value = currentState.copy(
                items = currentState.items.map { if (it == group) newGroup else it }
        )
    }

    fun onItemCheckedChange(item: ExpandableItemModel, value: Boolean) {
        val currentState = _state.value as? Content ?: return
        val group = currentState.items.find { it.items.any { groupItem -> groupItem.id == item.id } }
                ?: error("unknown item $item")
        val newGroup = group.copy(
                items = group.items.map {
                    // Matched by equality, not by id; an item that differs in any field is left
                    // unchanged.
                    if (it == item) it.copy(checked = value) else it
                }
        )
        _state.value = currentState.copy(
                items = currentState.items.map {
                    if (it == group) newGroup else it
                }
        )
        calculateCheckedSize()
    }

    fun setPermissionsGranted(isGranted: Boolean) {
        if (isGranted) {
            findFiles(true)
        } else {
            logger.reportEvent("trash_0_screen")
            _state.value = NoPermission(resourcesRepository.getString(R.string.clean_request_rationale))
        }
    }

    private fun findFiles(withAll: Boolean) {
        job = viewModelScope.launch {
            // Without the storage permission only the isFake types are kept, because they are
            // built without querying files.
            val types = fileTypes.filter { withAll || it.isFake }

            val groups = types.map { type ->
                FilesGroupModel(
                        id = type.ordinal,
                        headerModel = ExpandableHeaderModel(
                                id = type.ordinal,
                                icon = resourcesRepository.getDrawable(type.drawableId)
                                        ?: error("unknown group ${type.name} drawableId"),
                                title = resourcesRepository.getString(type.labelId),
                                groupLabel = "",
                                expanded = false,
                                checked = true,
                                isProcess = true
                        ),
                        checkedSize = 0L,
                        totalSize = 0L,
                        items = listOf()
                )
            }

            val parts = types.map { type ->
                ChartView.Part(
                        id = type.ordinal,
                        title = "",
                        tint = ContextCompat.getColor(resourcesRepository.context, type.tint)
                )
            }

            // Quick mode skips the scanning view and shows the clearing screen while the search
            // runs.
            if (isQuickMode) {
                _state.value = Clearing(
                        filePath = resourcesRepository.getString(R.string.clean_not_found),
                        fileType = 2131886101,
                        fileName = ""
                )
            } else {
                _state.value = Scanning(
                        items = groups,
                        parts = parts
                )
            }

            runCatching {
                buildMap<ITypeCleaner, List<FileModel>> {
                    val searchTime = measureTimeMillis {
                        types.forEach { type ->
                            val typeFiles = when {
                                type.isFake -> when (type) {
                                    // Six entries named with random strings of 10 to 15
                                    // characters; the upper bound of nextInt is exclusive.
                                    ITypeCleaner.adv -> (1..6).map {
                                        createFileModel(randomString(Random.nextInt(10, 16)), type.name)
                                    }
                                    ITypeCleaner.cache -> {
                                        appManager
                                                .getAllApps(false)
                                                .map { (appPath, appIcon) ->
                                                    createFileModel(appPath, type.name).apply { icon = appIcon }
                                                }
                                    }
                                    else -> error("unknown file type $type")
                                }
                                else -> {
                                    filesRepository.queryFiles(
                                            ext = type.fileExt
                                    )
                                }
                            }.map { fileModel ->
                                fileModel.apply {
                                    // Files that came without an icon get the icon of their type.
                                    if (icon == null) {
                                        icon = resourcesRepository.getDrawable(type.icon)
                                    }
                                }
                            }
                            put(type, typeFiles)
                        }
                    }

                    // Keeps the scanning state on screen for at least MIN_DELAY; a search that
                    // takes 1200 ms is followed by an 1800 ms wait, and one over 3000 ms adds
                    // none.
                    if (searchTime < MIN_DELAY) delay(MIN_DELAY - searchTime)
                }
            }.onSuccess { result ->
                files.clear()
                // Files without an id (-1) get unique ids counting down from 0
                var freeId = 0L
                // Ids are assigned in map order, so the same file can get a different id after
                // each scan. files is rebuilt here, and getFile looks items up in it.
                val resultGroups = result.map { (type, typeFiles) ->
                    val groupFiles = typeFiles.map { it.copy(id = if (it.id == -1L) freeId-- else it.id) }
                    files.addAll(groupFiles)
                    FilesGroupModel(
                            id = type.ordinal,
                            headerModel = ExpandableHeaderModel(
                                    id = type.ordinal,
                                    icon = resourcesRepository.getDrawable(type.drawableId)
                                            ?: error("unknown group ${type.name} drawableId"),
                                    title = resourcesRepository.getString(type.labelId),
                                    groupLabel = groupFiles.sumOf { it.size }.let { resourcesRepository.formatFileSize(it) },
                                    expanded = false,
                                    checked = true,
                                    isProcess = false
                            ),
                            checkedSize = groupFiles.sumOf { it.size },
                            totalSize = groupFiles.sumOf { it.size },
                            items = groupFiles.map {
                                ExpandableItemModel(
                                        id = it.id,
                                        icon = it.icon
                                                ?: resourcesRepository.getDrawable(type.icon)
                                                ?: error("unknown group ${type.name} iconRes"),
                                        title = it.name,
                                        subtitle = resourcesRepository.formatFileSize(it.size),
                                        checked = true
                                )
                            }
                    )
                }

                // The total counts every file found, checked or not.
                val totalFileSize = result.values.toList().flatten().sumOf { it.size }

                // With nothing found the result screen is shown directly and no Content state is
                // published.
                if (totalFileSize == 0L) setResult(0L)
                else {
                    val total = resourcesRepository.formatFileSize(totalFileSize)
                    val totalText = resourcesRepository.getString(R.string.clean_btn)
                    _state.value = Content(
                            items = resultGroups,
                            parts = parts,
                            total = total,
                            totalText = totalText,
                            canClear = true,
                            fromWizard = args.fromWizard
                    )

                    calculateCheckedSize()
                }

                // Quick mode clears everything at once, since every group and item starts out
                // checked.
                if (isQuickMode) startClear() else logger.reportEvent("trash_2_screen")
            }.onFailure {
                if (it is CancellationException) throw it
                // Falls back to the exception's toString when it has no message.
                _state.value = Error(it.message ?: it.toString())
            }

            // Reported after both success and failure.
            logger.reportEvent("trash_1_screen")
        }
    }

    fun startClear() {
        // Replaces the scan job, so a later cancel from the abort dialog stops the clear rather
        // than the scan.
        job = viewModelScope.launch(Dispatchers.IO) {
            // Deletes only from the Content state. When the scan found nothing, the state is not
            // Content and the clear does nothing.
            val currentState = _state.value as? Content ?: return@launch
            val selectedItems = currentState.items.map { it.items }.flatten().filter { it.checked }
            // sumOf is inline, so the suspending delay is allowed; every selected item waits
            // DELETE_DELAY, so 50 items take at least 5 s.
            val total = selectedItems.sumOf { item: ExpandableItemModel ->
                delay(DELETE_DELAY)
                val file = getFile(item)
                _state.value = Clearing(
                        filePath = resourcesRepository.getString(R.string.deep_clean_removing),
                        fileType = 2131886090,
                        fileName = file.name
                )

                // A failed delete adds 0 to the freed total and the loop moves on to the next
                // item.
                runCatching {
                    // Generated ids are 0 or below, so only files with a positive id are deleted
                    // by id; every other entry goes through its path.
                    if (file.id > 0) filesRepository.deleteById(file.id)
                    else filesRepository.deleteRecursively(file.path)
                    file.size
                }.getOrDefault(0L)
            }
            // Leaves Content before navigating, so later toggles are ignored.
            _state.value = Idle
            setResult(total)
            // Обновляем время последней очистки
            AppHelpers.saveTimestamp(sharedPreferences, "last_trash_time")
        }

        // Reported when the clear starts, before any file is deleted.
        logger.reportEvent("trash_3_screen")
    }

    private fun calculateCheckedSize() {
        val currentState = _state.value as? Content ?: return
        // Percentages are taken against everything found, not against what is checked; 250 MB
        // checked of 1000 MB found shows 25.
        val totalSize = files.sumOf { it.size }

        val groupsWithMeta = currentState.items.map { group ->
            val checkedFilesSize = group.items
                    .filter { it.checked }
                    .sumOf { getFile(it).size }
            group.copy(checkedSize = checkedFilesSize)
        }

        val partsWithMeta = currentState.parts.map { part ->
            val index = groupsWithMeta.indexOfFirst { it.id == part.id }
            if (index == -1) error("unknown part id $part")
            val group = groupsWithMeta[index]

            // toInt truncates, so 33.9 shows as 33.
            val checkedSizePercent = ((group.checkedSize.toFloat() / totalSize.toFloat()) * 100f).toInt()
            part.copy(
                    title = resourcesRepository.getString(R.string.clean_percent)
                            .format(
                                    checkedSizePercent
                            )
            )
        }

        // Groups with no files are left out of the chart but keep their list entry.
        val partsToDraw = partsWithMeta.mapNotNull {
            val index = groupsWithMeta.indexOfFirst { group -> group.id == it.id }
            if (index == -1) error("unknown part id $it")
            val group = groupsWithMeta[index]

            if (group.items.isNotEmpty()) it else null
        }

        val totalCheckedSize = groupsWithMeta.sumOf { it.checkedSize }

        // Clearing is disabled when no file is checked.
        _state.value = currentState.copy(
                items = groupsWithMeta,
                parts = partsToDraw,
                total = AppHelpers.formatFileSize(totalCheckedSize, resourcesRepository.context, true),
                canClear = totalCheckedSize != 0L
        )
    }

    private suspend fun setResult(totalFileSize: Long) {
        // A zero total shows the already-cleared texts instead of a size.
        val text = if (totalFileSize > 0L) resourcesRepository.formatFileSize(totalFileSize) else resourcesRepository.getString(R.string.clean_already_cleared)
        val subText = if (totalFileSize > 0L) resourcesRepository.getString(R.string.clean_freed) else resourcesRepository.getString(R.string.clean_file_not_found)
        // Inside the wizard the result returns to the wizard's clear step; otherwise it navigates
        // to the shared result screen.
        val direction: NavDirections = if (args.fromWizard) {
            AppHelpers.wizardStepResultDirections(WizardStep.Clear.ordinal, false, text, subText)
        } else ResultDirections(
                adBanner = true,
                isHideBottomBar = true,
                interBanner = true,
                title = text,
                details = subText,
                eventNotRequired = ""
        )

        // The offer is shown only outside the wizard, only when something was freed, and only to
        // users without premium.
        val showOffer = args.fromWizard.not() && totalFileSize > 0L && !billingService.isPremium()

        _sideEffect.send(Show(direction, null, showOffer))
        logger.reportEvent("trash_3_screen")
    }

    private fun getFile(item: ExpandableItemModel): FileModel {
        // Throws when the id is not among the scanned files, so items must come from the latest
        // scan.
        return files.find { it.id == item.id } ?: error("file mot found for $item")
    }

    fun skipPermissions() {
        // In the wizard, denying the permission skips the step; elsewhere only the types that need
        // no storage access are scanned.
        if (args.fromWizard) skip() else findFiles(false)
    }

    fun back() {
        viewModelScope.launch {
            val text = resourcesRepository.getString(R.string.clean_cancellation)
            val okText = resourcesRepository.getString(R.string.clean_continue)
            val cancelText = resourcesRepository.getString(R.string.all_cancel)
            val direction = AppHelpers.confirmFullscreenDirections(REQUEST_KEY_ABORT, text, cancelText, okText)
            _sideEffect.send(Show(direction, REQUEST_KEY_ABORT, false))
        }
    }

    fun skip() {
        viewModelScope.launch {
            val totalText = resourcesRepository.getString(2131952540)
            val direction = AppHelpers.wizardStepResultDirections(WizardStep.Clear.ordinal, true, totalText)
            _sideEffect.send(Show(direction, null, false))
        }
    }

    companion object {
        private const val DELETE_DELAY = 100L
        private const val MIN_DELAY = 3000L
        private const val REQUEST_KEY_ABORT = "abort_process"
    }
}
