/*
 * Suspending access to stored bookmarks: list all, insert, update, delete by row or by url, and
 * check whether a url exists.
 */
package app.db

import com.auto.touch.cleaner.junk.model.BookmarkModel

/**
 * The secure browser's bookmarks. Implemented by BookmarksDaoImpl.
 */
interface BookmarksDao {
    suspend fun getAll(): List<BookmarkModel>

    suspend fun insert(bookmark: BookmarkModel)

    suspend fun update(bookmark: BookmarkModel)

    suspend fun delete(bookmark: BookmarkModel)

    suspend fun deleteByUrl(url: String)

    suspend fun isBookmarked(url: String): Boolean
}
