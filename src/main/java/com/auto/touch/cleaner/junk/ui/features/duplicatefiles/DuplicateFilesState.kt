/*
 * States, one-off effects, selection modes and row callbacks of the duplicate-files screen; a
 * Content state carries the rows as DuplicateItem values, and Navigate says whether an
 * interstitial should come before the move.
 */
package com.auto.touch.cleaner.junk.ui.features.duplicatefiles

import android.net.Uri
import androidx.navigation.NavDirections

/**
 * Exactly one of these describes the screen at a time.
 */
sealed class DuplicateFilesState {
    object Idle : DuplicateFilesState()
    object Scanning : DuplicateFilesState()
    data class PermissionsRequest(val canSkip: Boolean) : DuplicateFilesState()
    object PermissionsDenied : DuplicateFilesState()
    data class Content(
        val items: List<DuplicateItem>,
        val canContinue: Boolean,
        val totalSize: Long,
        val fullSize: Long,
        val canSkip: Boolean
    ) : DuplicateFilesState()
    data class Deleting(val appName: String) : DuplicateFilesState()
    data class Error(val message: String?) : DuplicateFilesState()
}

sealed class DuplicateFilesSideEffect {
    data class Navigate(val navigation: NavDirections, val showInterstitial: Boolean) : DuplicateFilesSideEffect()
}

/** Which copies of each group the list checks (the selection menu). */
enum class DuplicateFilesSelection { OLD, NEW, ALL, NONE }

/** One copy; [group] is its group's content hash. */
data class DuplicateItem(
    val id: Long,
    val size: Long,
    val date: Long,
    val uri: Uri,
    val name: String,
    val mimeType: String,
    val group: String,
    val checked: Boolean
)

/**
 * Row callbacks: a checkbox change and a tap on the icon, each with the row's item.
 */
interface ItemListener {
    fun onCheckedChange(item: DuplicateItem, checked: Boolean)
    fun onIconClick(item: DuplicateItem)
}
