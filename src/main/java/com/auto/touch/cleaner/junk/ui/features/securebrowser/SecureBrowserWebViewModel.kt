/*
 * Keeps an in-memory list of visited pages and publishes one UiState through a StateFlow. Page
 * loads and explore() look up the bookmark status through BookmarksDao on Dispatchers.IO and then
 * emit Explore. setQuery and clearHistory work only on the local list. Because the lookups finish
 * later, an Explore state can arrive after a Query or Cleared state that was set in the meantime.
 */
package com.auto.touch.cleaner.junk.ui.features.securebrowser

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.db.BookmarksDao
import com.auto.touch.cleaner.junk.model.BookmarkModel
import com.auto.touch.cleaner.junk.model.BrowserHistoryEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SecureBrowserWebViewModel(private val bookmarksDao: BookmarksDao) : ViewModel() {

    sealed class UiState {
        object Idle : UiState()
        data class Explore(val isBookmarkAdded: Boolean) : UiState()
        object Cleared : UiState()
        data class Query(val query: String, val history: List<BrowserHistoryEntity>) : UiState()
    }

    /**
     * The state stays Idle until the first page load, bookmark change or other call.
     */
    private val _state = MutableStateFlow<UiState>(UiState.Idle)
    val state = _state.asStateFlow()

    /**
     * Entries are never deduplicated, so reloading the same URL adds another entry.
     */
    private val history = mutableListOf<BrowserHistoryEntity>()

    fun onPageLoaded(title: String, url: String) {
        val item = BrowserHistoryEntity(title, url)
        history.add(item)

        viewModelScope.launch(Dispatchers.IO) {
            val isBookmarked = history.isNotEmpty() && bookmarksDao.isBookmarked(url)
            _state.value = UiState.Explore(isBookmarked)
        }

    }

    /**
     * This returns the launched Job, and Explore(true) is emitted only after the insert returns.
     */
    fun addBookmark(title: String, url: String) = viewModelScope.launch(Dispatchers.IO) {
        bookmarksDao.insert(BookmarkModel(title, url, null))
        _state.value = UiState.Explore(true)
    }

    fun deleteBookmark(url: String) = viewModelScope.launch(Dispatchers.IO) {
        bookmarksDao.deleteByUrl(url)
        _state.value = UiState.Explore(false)
    }

    fun clearHistory() {
        history.clear()
        _state.value = UiState.Cleared
    }

    /**
     * Matching ignores case and checks either field: "wiki" matches the title "Wikipedia". An
     * empty query matches every entry.
     */
    fun setQuery(query: String) {
        _state.value = UiState.Query(
            query, history.filter {
                it.title.contains(query, ignoreCase = true) || it.url.contains(
                    query,
                    ignoreCase = true
                )
            }
        )
    }

    fun explore() {
        // The last URL is read before launching, so the lookup uses the newest entry at call time;
        // with empty history the result is Explore(false).
        val lastUrl = history.lastOrNull()?.url
        viewModelScope.launch(Dispatchers.IO) {
            val isBookmarked = lastUrl != null && bookmarksDao.isBookmarked(lastUrl)
            _state.value = UiState.Explore(isBookmarked)
        }
    }

}
