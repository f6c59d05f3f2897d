// Stand-in for Android's media store (the system's media provider, authority "media"), which
// Robolectric lacks. On each query it lists the files and folders under shared storage into an
// in-memory SQLite table and runs the caller's own projection, selection, arguments, sort order,
// limit and offset on it; a path keeps its id while the provider lives. A delete removes the matched
// files from storage. Registered by Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media").
package com.android.providers.media

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore.Files.FileColumns
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileNotFoundException
import java.net.URLConnection

class MediaStoreProvider : ContentProvider() {

    private val ids = HashMap<String, Long>()

    override fun onCreate() = true

    /** The rows of shared storage as they are now; `media_type` as MediaStore numbers it. */
    private fun scan(): SQLiteDatabase {
        val db = SQLiteDatabase.create(null)
        db.execSQL(
            "CREATE TABLE files (_id INTEGER PRIMARY KEY, _display_name TEXT, title TEXT, mime_type TEXT, " +
                "media_type INTEGER, _size INTEGER, date_modified INTEGER, date_added INTEGER, _data TEXT, " +
                "relative_path TEXT, bucket_display_name TEXT)"
        )
        val root = Environment.getExternalStorageDirectory()
        root.walkTopDown().filter { it != root }.forEach { file ->
            val mime = if (file.isDirectory) null else mimeOf(file.name)
            val parent = file.parentFile!!.toRelativeString(root)
            db.insert("files", null, ContentValues().apply {
                put(FileColumns._ID, ids.getOrPut(file.absolutePath) { ids.size + 1L })
                put(FileColumns.DISPLAY_NAME, file.name)
                put(FileColumns.TITLE, file.nameWithoutExtension)
                put(FileColumns.MIME_TYPE, mime)
                put(FileColumns.MEDIA_TYPE, when (mime?.substringBefore('/')) {
                    "image" -> FileColumns.MEDIA_TYPE_IMAGE
                    "audio" -> FileColumns.MEDIA_TYPE_AUDIO
                    "video" -> FileColumns.MEDIA_TYPE_VIDEO
                    else -> FileColumns.MEDIA_TYPE_NONE
                })
                put(FileColumns.SIZE, if (file.isDirectory) 0 else file.length())
                put(FileColumns.DATE_MODIFIED, file.lastModified() / 1000)
                // date_added copies the file's modification time in this stub, whereas the
                // platform's media provider records when the item was first added to its index.
                put(FileColumns.DATE_ADDED, file.lastModified() / 1000)
                put(FileColumns.DATA, file.absolutePath)
                put(FileColumns.RELATIVE_PATH, if (parent.isEmpty()) "" else "$parent/")
                put(FileColumns.BUCKET_DISPLAY_NAME, file.parentFile!!.name)
            })
        }
        return db
    }

    private fun mimeOf(name: String): String {
        val ext = name.substringAfterLast('.', "").lowercase()
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
            ?: URLConnection.guessContentTypeFromName(name)
            ?: "application/octet-stream"
    }

    /** content://media/<volume>/file[/id] or /<images|audio|video>/media[/id]: the rows the uri names, as a where clause. */
    private fun where(uri: Uri, selection: String?, args: Array<String>?): Pair<String?, Array<String>?> {
        val clauses = listOfNotNull(selection?.takeIf { it.isNotBlank() }?.let { "($it)" }).toMutableList()
        val all = args.orEmpty().toMutableList()
        when (uri.pathSegments.getOrNull(1)) {
            "images" -> clauses += "media_type = ${FileColumns.MEDIA_TYPE_IMAGE}"
            "audio" -> clauses += "media_type = ${FileColumns.MEDIA_TYPE_AUDIO}"
            "video" -> clauses += "media_type = ${FileColumns.MEDIA_TYPE_VIDEO}"
        }
        uri.lastPathSegment?.toLongOrNull()?.let {
            clauses += "_id = ?"
            all += it.toString()
        }
        return (if (clauses.isEmpty()) null else clauses.joinToString(" AND ")) to all.toTypedArray()
    }

    override fun query(uri: Uri, projection: Array<String>?, queryArgs: Bundle?, cancellationSignal: CancellationSignal?): Cursor {
        val args = queryArgs ?: Bundle.EMPTY
        val limit = args.getInt(ContentResolver.QUERY_ARG_LIMIT, -1).takeIf { it >= 0 }?.let { limit ->
            "$limit OFFSET ${args.getInt(ContentResolver.QUERY_ARG_OFFSET, 0)}"
        }
        return select(
            uri, projection, args.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
            args.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS),
            args.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER), limit
        )
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor =
        select(uri, projection, selection, selectionArgs, sortOrder, null)

    private fun select(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?, limit: String?): Cursor {
        val (where, args) = where(uri, selection, selectionArgs)
        return scan().query("files", projection, where, args, null, null, sortOrder, limit)
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        val (where, args) = where(uri, selection, selectionArgs)
        val paths = scan().query("files", arrayOf(FileColumns.DATA), where, args, null, null, null).use { cursor ->
            buildList { while (cursor.moveToNext()) add(cursor.getString(0)) }
        }
        return paths.count { File(it).delete() }
    }

    private fun path(uri: Uri): String? {
        val (where, args) = where(uri, null, null)
        return scan().query("files", arrayOf(FileColumns.DATA), where, args, null, null, null).use { cursor ->
            if (uri.lastPathSegment?.toLongOrNull() != null && cursor.moveToFirst()) cursor.getString(0) else null
        }
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(File(path(uri) ?: throw FileNotFoundException(uri.toString())), ParcelFileDescriptor.parseMode(mode))

    override fun getType(uri: Uri): String? = path(uri)?.let { File(it) }?.takeIf { it.isFile }?.let { mimeOf(it.name) }

    /**
     * Nothing is inserted and null comes back in this stub, unlike the platform's media provider,
     * which adds a row and returns the new item's uri.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    /**
     * No row changes and 0 comes back in this stub, while the platform's media provider updates
     * the matched rows and returns how many it changed.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int = 0
}
