/*
 * Drives a file browser screen that starts at external storage, lists one folder at a time and
 * opens, renames, shares, copies, moves or deletes its entries. Listings come from
 * MediaFileRepository through loadFiles, which records currentPath, and then sort, which orders
 * them and publishes ViewState.Content on state. One-off UI actions such as navigation, toasts and
 * scrolling go out as SideEffect values on a channel. Each folder entered pushes the previous path
 * onto history, and back pops it. Copy and cut only record a pending FileOperation that
 * executeOperation later applies to whatever folder is current, while delete applies at once;
 * nothing loads until setPermissionsGranted is called.
 */
package com.auto.touch.cleaner.junk.ui.features.filemanager

import android.net.Uri
import android.os.Environment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.BillingManager
import app.cleaner.apps.MediaFileRepository
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.model.FileModel
import com.auto.touch.cleaner.junk.model.Sort
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import navigation.AudioFile
import navigation.PdfFile
import navigation.SideEffect
import navigation.TextFile
import navigation.VideoFile
import navigation.ViewState
import java.io.File
import java.io.IOException
import java.util.Stack

/**
 * data is an optional file to open once storage access is granted; billingService only decides the
 * flag sent with a back request at the root.
 */
class FileManagerViewModel(private val data: Uri?, private val filesRepository: MediaFileRepository, private val billingService: BillingManager) : ViewModel() {

        companion object {
            private val DEFAULT_PATH = Environment.getExternalStorageDirectory().absolutePath
        }

        private val _state = MutableStateFlow<ViewState>(ViewState.Idle)
        val state = _state.asStateFlow()

        /**
         * A default Channel has no buffer, so each send suspends its coroutine until the UI
         * collects it, and receiveAsFlow hands each effect to one collector only.
         */
        private val _sideEffect = Channel<SideEffect>()
        val sideEffect = _sideEffect.receiveAsFlow()

        /**
         * Paths to return to, newest on top; filled by folder taps, onMakeNextAction and the
         * rebuild in loadFile.
         */
        private val history = Stack<String>()

        private var currentPath = DEFAULT_PATH
        /**
         * A new order re-sorts the list already shown without a reload; if no Content is shown, it
         * applies at the next listing.
         */
        var sort: Sort = Sort.NAME_ASC
            set(value) {
                field = value
                (state.value as? ViewState.Content)?.items?.let { sort(it) }
            }
        /**
         * Makes the data Uri open only on the first granted call; later grants just reload
         * currentPath.
         */
        private var dataHandled = false
        /**
         * Kept across folder changes so a copy or cut picked in one folder can be executed in
         * another; reset only after a successful execute.
         */
        private var fileOperation: FileOperation = FileOperation.NoOperation

        sealed class FileOperation {
            object NoOperation : FileOperation()
            data class Delete(val item: FileModel) : FileOperation()
            data class Cut(val item: FileModel) : FileOperation()
            data class Copy(val item: FileModel) : FileOperation()
        }

        private fun getTitleForPath(path: String) = if (path == DEFAULT_PATH) "sdcard" else path.substringAfterLast("/")

        private fun loadFile(uri: Uri) = viewModelScope.launch {
            val fileInfo = runCatching { filesRepository.getFileInfo(uri) }
            fileInfo.getOrNull()?.let { fileModel ->
                var path = fileModel.path
                val pos = path.lastIndexOf("/")
                if (pos != -1) {
                    path = path.substring(0, pos)
                }
                // Rebuild the back stack from the storage root down to the file's folder
                val parts = path.replace(DEFAULT_PATH, "").split("/").filter { it.isNotEmpty() }
                // A local that shadows the field; the field itself is set by loadFiles.
                var currentPath = DEFAULT_PATH
                for (part in parts) {
                    history.push(currentPath)
                    currentPath = File(currentPath, part).absolutePath
                }
                // A file directly under "/" is cut at index 0 and leaves path empty.
                path = path.ifEmpty { DEFAULT_PATH }
                loadFiles(path)
                openFile(fileModel)
            }
            // A lookup error falls back to the storage root with an empty history.
            if (fileInfo.isFailure) loadFiles(DEFAULT_PATH)
        }

        private fun loadFiles(path: String) = viewModelScope.launch {
            _state.value = ViewState.Loading
            // Set before the listing finishes, so later operations and the title already refer to
            // the new folder.
            currentPath = path
            val files = runCatching { filesRepository.listFiles(path) }
            // Success publishes Content through sort; failure shows the error text as a Message
            // titled with the folder.
            files.getOrNull()?.let { sort(it) }
            files.exceptionOrNull()?.let {
                _state.value =
                    ViewState.Message(it.message ?: it.toString(), getTitleForPath(path))
            }
        }

        private fun openFile(model: FileModel) = viewModelScope.launch {
            val mimetype = model.mimeType
            // Matched by MIME prefix in this order; anything not listed is handed to the UI
            // through OpenFile.
            when {
                mimetype.startsWith("image/") -> {
                    // An image opens in a gallery of the image entries of the listing shown,
                    // starting at its index; with no Content shown it opens alone.
                    val content = _state.value as? ViewState.Content
                    if (content != null) {
                        val imageFiles = content.items.filter { it.mimeType.startsWith("image/") }
                        _sideEffect.send(SideEffect.ShowImages(imageFiles.indexOf(model), imageFiles))
                    } else {
                        _sideEffect.send(SideEffect.ShowImages(0, listOf(model)))
                    }
                }

                mimetype.startsWith("application/pdf") ->
                    _sideEffect.send(SideEffect.NavigateTo(PdfFile(model.uri, model.name, overriden = true, justPreview = false, canWrite = true)))

                mimetype.startsWith("text/plain") ->
                    _sideEffect.send(SideEffect.NavigateTo(TextFile(model.uri, model.name, overriden = true, justPreview = false, canWrite = true)))

                mimetype.startsWith("video/") ->
                    _sideEffect.send(SideEffect.NavigateTo(VideoFile(model.uri, model.name, overriden = true, justPreview = false, canWrite = true)))

                mimetype.startsWith("audio/") ->
                    _sideEffect.send(SideEffect.NavigateTo(AudioFile(model.uri, model.name, overriden = true, justPreview = false, isPassthrough = false)))

                else ->
                    _sideEffect.send(SideEffect.OpenFile(model))
            }
        }

        /**
         * Sets iconRes on each model in place and returns the same list.
         */
        private fun setupIcons(list: List<FileModel>): List<FileModel> {
            list.forEach { fileModel ->
                fileModel.iconRes = when {
                    // Checks run in order, so a PDF, text or audio entry gets its type icon before
                    // the folder test, and images and video fall to unknown_file.
                    fileModel.mimeType == "application/pdf" -> R.drawable.ic_pdf_file
                    fileModel.mimeType == "text/plain" -> R.drawable.ic_text_file
                    fileModel.mimeType.startsWith("audio/") -> R.drawable.ic_audro_file
                    fileModel.isDirectory -> R.drawable.ic_folder
                    else -> R.drawable.unknown_file
                }
            }
            return list
        }

        private fun sort(list: List<FileModel>) = viewModelScope.launch {
            val comparator: Comparator<FileModel> = when (sort) {
                Sort.NAME_ASC -> compareBy { it.name }
                Sort.NAME_DESC -> compareByDescending { it.name }
                Sort.SIZE_ASC -> compareBy { it.size }
                Sort.SIZE_DESC -> compareByDescending { it.size }
            }
            // groupBy on !isDirectory gives key false for folders and true for files, and the
            // sorted map puts false first, so folders precede files, each group in the chosen
            // order; NAME_DESC on [a.txt, Docs, b.txt] gives [Docs, b.txt, a.txt].
            val sortedList = list.groupBy { !it.isDirectory }.toSortedMap().flatMap { it.value.sortedWith(comparator) }
            val newList = setupIcons(sortedList)
            // showExecute stays true while a copy or cut is pending, so the execute control
            // survives navigation.
            _state.value = ViewState.Content(getTitleForPath(currentPath), newList, fileOperation != FileOperation.NoOperation)
            _sideEffect.send(SideEffect.ScrollToPosition())
        }

        fun back() = viewModelScope.launch {
            if (history.isEmpty()) {
                // At the root the screen itself is left; the flag sent is the negation of
                // isPremium.
                _sideEffect.send(SideEffect.BackRequested(!billingService.isPremium()))
            } else {
                loadFiles(history.pop())
            }
        }

        fun copy(item: FileModel) {
            // Ignored unless a listing is shown, since showExecute lives on Content.
            val currentState = state.value as? ViewState.Content ?: return
            fileOperation = FileOperation.Copy(item)
            _state.value = currentState.copy(showExecute = true)
        }

        fun cut(item: FileModel) {
            val currentState = state.value as? ViewState.Content ?: return
            fileOperation = FileOperation.Cut(item)
            _state.value = currentState.copy(showExecute = true)
        }

        fun delete(item: FileModel) {
            // Replaces any pending copy or cut and runs at once; if it fails, the Delete stays
            // pending.
            fileOperation = FileOperation.Delete(item)
            executeOperation()
        }

        fun executeOperation() = viewModelScope.launch {
            val result = runCatching {
                // Cut moves the file into currentPath under its own name with File.renameTo, which
                // reports failure only by returning false, hence the explicit throw.
                when (val operation = fileOperation) {
                    is FileOperation.Delete -> filesRepository.deleteRecursively(operation.item.path)
                    is FileOperation.Cut -> File(operation.item.path).let { if (!it.renameTo(File(currentPath, it.name))) throw IOException("The file wasn't moved.") }
                    is FileOperation.Copy -> filesRepository.copyPath(operation.item.path, currentPath)
                    // Nothing pending still counts as success and just reloads the folder.
                    FileOperation.NoOperation -> Unit
                }
            }
            // Only success clears the operation, so after an error the same operation can be run
            // again; the error text goes to a toast.
            if (result.isSuccess) {
                fileOperation = FileOperation.NoOperation
                loadFiles(currentPath)
            }
            result.exceptionOrNull()?.let { _sideEffect.send(SideEffect.ShowToast(it.message ?: it.toString())) }
        }

        fun onOpenFileClick(item: FileModel) = viewModelScope.launch {
            _sideEffect.send(SideEffect.OpenFile(item))
        }

        fun onShareClick(item: FileModel) = viewModelScope.launch {
            _sideEffect.send(SideEffect.ShareFile(item))
        }

        /** Select: the same as a tap, into a folder or a file in its viewer. */
        fun onFileSelect(item: FileModel) = onItemClick(item)

        /** Pastes the pending copy or cut into the chosen folder (a file: into the folder shown). */
        fun onMakeNextAction(item: FileModel) = viewModelScope.launch {
            if (item.isDirectory) {
                history.push(currentPath)
                // join waits for loadFiles so currentPath already names the chosen folder when
                // executeOperation reads it; for a file the operation runs into the folder already
                // shown.
                loadFiles(item.path).join()
            }
            executeOperation()
        }

        fun onRenameClick(item: FileModel) = viewModelScope.launch {
            _sideEffect.send(SideEffect.AskNewName(item))
        }

        /**
         * An empty name, or one another file in the folder already has, leaves the file as it is
         * and says why.
         */
        fun rename(item: FileModel, name: String) = viewModelScope.launch {
            val result = runCatching {
                val file = File(item.path)
                // The target sits beside the file in its parent folder under the trimmed name, so
                // " notes.txt" becomes notes.txt.
                val target = File(file.parentFile, name.trim())
                when {
                    name.isBlank() -> throw IllegalArgumentException("The name is empty.")
                    target.exists() -> throw FileAlreadyExistsException(file, target, "The name is taken.")
                    // The when has no else, so a rename that returns true ends the block without
                    // an error.
                    !file.renameTo(target) -> throw IOException("The file wasn't renamed.")
                }
            }
            if (result.isSuccess) loadFiles(currentPath)
            result.exceptionOrNull()?.let { _sideEffect.send(SideEffect.ShowToast(it.message ?: it.toString())) }
        }

        fun onItemClick(item: FileModel) = viewModelScope.launch {
            if (item.isDirectory) {
                history.push(currentPath)
                // The child path is built from currentPath and the name, not from item.path.
                loadFiles("$currentPath/${item.name}")
            } else {
                openFile(item)
            }
        }

        fun setPermissionsGranted(granted: Boolean, enableDeniedPrompt: Boolean) {
            if (granted) {
                // Only the first granted call opens the passed file; every later one reloads the
                // folder shown.
                if (data != null && !dataHandled) {
                    dataHandled = true
                    loadFile(data)
                } else {
                    loadFiles(currentPath)
                }
            } else {
                // enableDeniedPrompt picks between PermissionsRequired and PermissionsPending when
                // access is refused.
                if (enableDeniedPrompt) _state.value = ViewState.PermissionsRequired
                else _state.value = ViewState.PermissionsPending
            }
        }
    }
