/*
 * Lists, inspects, deletes and copies files on shared external storage. queryFiles is the main
 * entry: below SDK 29 it walks directories under externalRoot through the private listFiles, and
 * from 29 on it builds a SQL selection over MediaStore.Files and turns cursor rows into FileModel.
 * Paths are read from the DATA column below 29 and rebuilt from RELATIVE_PATH plus display name
 * from 29 on. The same split shapes getFileInfo and deleteById. deleteRecursively and copyPath
 * work on plain java.io paths, and the companion's externalRoot and legacyStorage are shared by
 * every method.
 */
package app.cleaner.apps

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.model.FileModel
import java.io.File
import java.io.IOException

class MediaFileRepository(private val context: Context) {

    /**
     * Passed to FileProvider.getUriForFile, which throws IllegalArgumentException when no provider
     * has this authority or the file lies outside its configured paths.
     */
    private val authority = "com.auto.touch.cleaner.junk" + context.getString(R.string.fileauthority)

    /**
     * In the walk, paths are folders under externalRoot and a file must be at least minSize bytes.
     * In the query, paths are matched as endings of DATA and SIZE must be strictly greater than
     * minSize.
     */
    fun queryFiles(
        paths: List<String> = emptyList(),
        ext: String = "",
        minSize: Long = 0L,
        isLegacy: Boolean = legacyStorage,
        predicate: (File) -> Boolean = { true }
    ): List<FileModel> {
        if (isLegacy) {
            // Any exception thrown during the walk discards everything gathered so far and returns
            // an empty list.
            return kotlin.runCatching {
                if (paths.isEmpty()) {
                    listFiles(predicate, externalRoot, ext, minSize)
                } else {
                    // Each path is walked on its own, so overlapping paths such as "DCIM" and
                    // "DCIM/Camera" yield the same file twice.
                    paths.map { listFiles(predicate, File(externalRoot, it), ext, minSize) }.flatten()
                }
            }.getOrDefault(emptyList())
        }

        val contentUri = MediaStore.Files.getContentUri("external")
        // The last column swaps DATA for RELATIVE_PATH at SDK 29, and relativeColumn below reads
        // the same choice back.
        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
            if (Build.VERSION.SDK_INT < 29) MediaStore.Files.FileColumns.DATA else MediaStore.Files.FileColumns.RELATIVE_PATH
        )

        // files inside any Android/ folder are left out
        var selection = "${MediaStore.Files.FileColumns.DATA} NOT LIKE ?"
        // Each clause added below appends its argument in the same order as its placeholder, which
        // keeps the arguments lined up with the "?" marks.
        var selectionArgs = arrayOf("%/Android/%")

        if (ext.isNotEmpty()) {
            selection += " AND " + MediaStore.Files.FileColumns.DATA + " LIKE ?"
            // For example, ext "jpg" becomes the pattern "%.jpg". SQLite's LIKE ignores ASCII case
            // by default, so ".JPG" also matches.
            selectionArgs = selectionArgs.plus("%.$ext")
        }

        if (minSize != 0L) {
            selection += " AND " + MediaStore.Files.FileColumns.SIZE + " > ?"
            selectionArgs = selectionArgs.plus(minSize.toString())
        }

        if (paths.isNotEmpty()) {
            selection = selection + " AND (" + MediaStore.Files.FileColumns.DATA + " LIKE ? " + paths.joinToString(" ") { el -> "OR " + MediaStore.Files.FileColumns.DATA + " LIKE ?" } + ")"
            // Each path becomes a suffix pattern, so "DCIM" becomes "%DCIM".
            selectionArgs = selectionArgs.plus(paths.map { "%$it" })
        }

        // From SDK 29 the selection, arguments and sort go in a Bundle of query arguments. Both
        // branches sort newest-added first.
        val cursor: Cursor? = if (Build.VERSION.SDK_INT >= 29) {
            context.contentResolver.query(
                contentUri,
                projection,
                Bundle().apply {
                    putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection)
                    putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArgs)
                    putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, MediaStore.Files.FileColumns.DATE_ADDED + " DESC")
                },
                null
            )
        } else context.contentResolver.query(contentUri, projection, selection, selectionArgs, MediaStore.Files.FileColumns.DATE_ADDED + " DESC")
        // A null cursor from the provider yields an empty list, not an error.
        if (cursor == null) return emptyList()

        // use closes the cursor even if a getColumnIndexOrThrow call throws.
        return cursor.use {
            val idColumn = it.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
            val nameColumn = it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)
            val mimeTypeColumn = it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE)
            val sizeColumn = it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
            val dateModifiedColumn = it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED)
            val relativeColumn = it.getColumnIndexOrThrow(if (Build.VERSION.SDK_INT < 29) MediaStore.Files.FileColumns.DATA else MediaStore.Files.FileColumns.RELATIVE_PATH)

            buildList {
                while (it.moveToNext()) {
                    val id = it.getLong(idColumn)
                    val name = it.getString(nameColumn)
                    var path = it.getString(relativeColumn) ?: ""

                    // For example, RELATIVE_PATH "DCIM/Camera/" and name "a.jpg" become
                    // externalRoot/DCIM/Camera/a.jpg. Below 29, DATA already holds the absolute
                    // path.
                    if (Build.VERSION.SDK_INT >= 29) path = File(File(externalRoot, path), name).absolutePath

                    val pathFile = File(path)
                    val mimeType = if (pathFile.isDirectory) "vnd.android.document/directory" else it.getString(mimeTypeColumn)
                    // The predicate runs on the rebuilt File after the query, so rows it rejects
                    // were still fetched.
                    if (predicate(pathFile)) {
                        // A row whose values fail to read is skipped without an error.
                        kotlin.runCatching {
                            val size = it.getLong(sizeColumn)
                            // DATE_MODIFIED is in seconds, and multiplying by 1000 gives the
                            // milliseconds that File.lastModified returns elsewhere. For example,
                            // 1,700,000 becomes 1,700,000,000.
                            val dateModified = it.getLong(dateModifiedColumn) * 1000

                            val contentzUri: Uri = MediaStore.Files.getContentUri("external", id)
                            add(FileModel(id, name, path, mimeType, pathFile.isDirectory, dateModified, size, contentzUri))
                        }
                    }
                }
            }
        }
    }

    /**
     * Directories are tested by the same filter as files and can appear in the result. java.io
     * leaves File.length unspecified for directories, so minSize may keep or drop them either way.
     */
    private fun listFiles(predicate: (File) -> Boolean, START_PATH: File, ext: String, minSize: Long): List<FileModel> = buildList {
        START_PATH.listFiles()?.forEach {
            // Only entries named exactly ".nomedia" are left out, and their siblings are still
            // listed.
            if (it.name !in noMediaNames) {
                if ((it.name.endsWith(".$ext") || ext.isEmpty()) && it.length() >= minSize && predicate(it)) {
                    // The extension is the text after the last dot of the whole path. For a name
                    // without a dot this is unlikely to map to a type, so the code falls back to
                    // application/octet-stream.
                    val mimeType = if (it.isDirectory) "vnd.android.document/directory" else MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.absolutePath.substringAfterLast("."))

                    // An entry whose content URI can't be built is skipped without an error.
                    kotlin.runCatching {
                        add(FileModel(-1, it.name, it.absolutePath, mimeType ?: "application/octet-stream", it.isDirectory, it.lastModified(), it.length(), FileProvider.getUriForFile(context, authority, it)))
                    }
                }
            }
            // Recursion happens whether or not the directory itself passed the filter.
            if (it.isDirectory) addAll(listFiles(predicate, it, ext, minSize))
        }
    }

    /** The folder's own entries (not their contents), for browsing. */
    fun listFiles(path: String): List<FileModel> = (File(path).listFiles() ?: throw IOException("Can't read $path")).map {
        // Unlike the recursive walk, an unreadable or non-directory path throws IOException, and a
        // getUriForFile failure also propagates to the caller.
        val mimeType = if (it.isDirectory) "vnd.android.document/directory" else MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.absolutePath.substringAfterLast("."))
        FileModel(-1, it.name, it.absolutePath, mimeType ?: "application/octet-stream", it.isDirectory, it.lastModified(), it.length(), FileProvider.getUriForFile(context, authority, it))
    }

    fun deleteById(fileId: Long) {
        val contentUri = MediaStore.Files.getContentUri("external")
        val selection = "${MediaStore.Files.FileColumns._ID} = ?"
        val selectionArgs = arrayOf(fileId.toString())

        // Up to and including SDK 29, the file is first removed from disk through its DATA path.
        // If no row has this id, nothing on disk is touched.
        if (Build.VERSION.SDK_INT <= 29) {
            context.contentResolver.query(contentUri, arrayOf(MediaStore.Files.FileColumns.DATA), selection, selectionArgs, null)?.use {
                if (it.moveToFirst()) deleteRecursively(it.getString(it.getColumnIndex(MediaStore.Files.FileColumns.DATA)))
            }
        }
        // The row delete is issued at every SDK level.
        context.contentResolver.delete(contentUri, selection, selectionArgs)
    }

    fun getFileInfo(fileUri: Uri): FileModel {
        // No provider answers for a file: uri (the query gives null): the file itself tells.
        if (fileUri.scheme == ContentResolver.SCHEME_FILE) File(fileUri.path ?: "").let {
            val mimeType = if (it.isDirectory) "vnd.android.document/directory" else MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.extension)
            return FileModel(-1, it.name, it.absolutePath, mimeType ?: "*/*", it.isDirectory, it.lastModified(), it.length(), fileUri)
        }
        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
            if (Build.VERSION.SDK_INT < 29) MediaStore.Files.FileColumns.DATA else MediaStore.Files.FileColumns.RELATIVE_PATH
        )

        // Any provider's URI may be queried, so each column is optional: getColumnIndex returns -1
        // for a missing column, and each value below has its own fallback.
        context.contentResolver.query(fileUri, projection, null, null, null)?.use { cursor ->
            if (cursor.moveToNext()) {
                val idColumnIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns._ID)
                val nameColumnIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME)
                val mimeTypeColumnIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE)
                val sizeColumnIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE)
                val dateModifiedColumnIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED)
                val pathColumnIndex = cursor.getColumnIndex(if (Build.VERSION.SDK_INT < 29) MediaStore.Files.FileColumns.DATA else MediaStore.Files.FileColumns.RELATIVE_PATH)

                val id = if (idColumnIndex != -1) cursor.getLong(idColumnIndex) else -1L
                val name = if (nameColumnIndex != -1) cursor.getString(nameColumnIndex) else fileUri.toString()
                // A missing path column falls back to the URI's own path.
                val path = if (pathColumnIndex != -1) if (Build.VERSION.SDK_INT < 29) cursor.getString(pathColumnIndex) ?: "" else File(File(externalRoot, cursor.getString(pathColumnIndex) ?: ""), name).absolutePath else fileUri.path ?: ""
                val file = File(path)
                // If the path names no existing file, File.length returns 0.
                val size = if (sizeColumnIndex == -1) file.length() else cursor.getLong(sizeColumnIndex)
                val dateModified = if (dateModifiedColumnIndex != -1) cursor.getLong(dateModifiedColumnIndex) * 1000 else file.lastModified()


                // The directory check comes first so that a folder row never keeps the provider's
                // MIME value.
                val mimeType = when {
                    file.isDirectory -> "vnd.android.document/directory"
                    mimeTypeColumnIndex != -1 -> cursor.getString(mimeTypeColumnIndex)
                    else -> context.contentResolver.getType(fileUri) ?: "*/*"
                }

                return FileModel(id, name, path, mimeType, file.isDirectory, dateModified, size, fileUri)
            }
        }
        // Reached when the query returns null or no row.
        throw IllegalStateException("error while get file info $fileUri")
    }

    companion object {
        private val noMediaNames = arrayOf(".nomedia")
        /**
         * Computed once when the companion is initialised.
         */
        val legacyStorage = Build.VERSION.SDK_INT < 29
        /**
         * A getter, so the storage directory is looked up again on every access.
         */
        val externalRoot: File get() = Environment.getExternalStorageDirectory()
    }

        fun deleteRecursively(path: String) {
            val file = File(path)
            // Bottom-up order deletes children before their folder, because File.delete fails on a
            // non-empty directory. The results of delete are not checked.
            if (file.exists()) file.walkBottomUp().forEach { it.delete() }
        }

        /**
         * Copies src into dstPath/src.name. A null dstPath resolves against the working directory,
         * as java.io.File does with a null parent.
         */
        fun copyPath(path: String, dstPath: String?) {
            val src = File(path)
            val dst = File(dstPath, src.name)

            // Every error path ends the copy by rethrowing the given exception. Entries already
            // copied stay in place.
            fun onError(file: File, exception: IOException) { throw exception }

            if (!src.exists()) return onError(src, NoSuchFileException(file = src, reason = "The source file doesn't exist."))

            // Top-down order visits each folder before its contents, so a folder is created before
            // any file is copied into it.
            for (srcFile in src.walkTopDown().onFail { file, exception -> onError(file, exception) }) {
                if (!srcFile.exists()) {
                    onError(srcFile, NoSuchFileException(file = srcFile, reason = "The source file doesn't exist."))
                    return
                }
                val relPath = srcFile.toRelativeString(src)
                val dstFile = File(dst, relPath)
                // An existing folder that meets a source folder is merged. Any other existing
                // destination entry aborts the copy.
                if (dstFile.exists() && !(srcFile.isDirectory && dstFile.isDirectory)) {
                    onError(dstFile, FileAlreadyExistsException(file = srcFile, other = dstFile, reason = "The destination file already exists."))

                    return
                } else if (srcFile.isDirectory) {
                    dstFile.mkdirs()
                } else {
                    // copyTo does not overwrite by default, and the exists check above has already
                    // ruled out an existing target.
                    srcFile.copyTo(dstFile)
                    // A length mismatch after copying is treated as an incomplete copy.
                    if (dstFile.length() != srcFile.length()) {
                        onError(srcFile, IOException("Source file wasn't copied completely, length of destination file differs."))
                        return
                    }
                }
            }
        }
}
