/*
 * Holds the bookmark list read from BookmarksDao as a StateFlow of UiState for the UI to observe.
 * The state starts as Loading and stays there until fetchBookmarks is first called. Delete and
 * edit write through the DAO and then reload the list, so the state follows the stored data. All
 * DAO work runs on the IO dispatcher inside viewModelScope.
 */
package com.auto.touch.cleaner.junk.ui.features.securebrowser

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.db.BookmarksDao
import com.auto.touch.cleaner.junk.model.BookmarkModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SecureBrowserBookmarksViewModel(
    private val bookmarksDao: BookmarksDao
) : ViewModel() {

    private val _state = MutableStateFlow<UiState>(UiState.Loading)
    val state: StateFlow<UiState> = _state.asStateFlow()

    /**
     * Returns the launched Job. An empty result becomes Empty rather than Success with an empty
     * list, so Success always holds at least one bookmark.
     */
    fun fetchBookmarks() = viewModelScope.launch(Dispatchers.IO) {
        val list = bookmarksDao.getAll()
        if (list.isEmpty()) {
            _state.value = UiState.Empty
        } else {
            _state.value = UiState.Success(list)
        }
    }

    fun deleteBookmark(bookmark: BookmarkModel) = viewModelScope.launch(Dispatchers.IO) {
        bookmarksDao.delete(bookmark)
        // fetchBookmarks starts its own coroutine after the delete has returned, so the reload
        // sees the deletion; this coroutine does not wait for the reload to finish.
        fetchBookmarks()
    }

    fun editBookmark(bookmark: BookmarkModel) = viewModelScope.launch(Dispatchers.IO) {
        bookmarksDao.update(bookmark)
        fetchBookmarks()
    }

    sealed class UiState {
        object Loading : UiState()
        object Empty : UiState()
        data class Success(
            val bookmarks: List<BookmarkModel>
        ) : UiState() {
            /**
             * Replaces the data class default, which would print "Success(bookmarks=...)".
             */
            override fun toString(): String = "List(bookmarks=$bookmarks)"
        }
    }
}
