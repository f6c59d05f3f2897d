/*
 * Finds groups of visually similar camera photos in MediaStore, and deletes single images by id.
 * queryPhotoPage reads 50 photo rows at a time and decodes a tiny bitmap of each on a private
 * thread pool into a shared concurrent map. It then buckets the photos by formatted hour and
 * compares photos only within a bucket through ImageSimilarity. Matches are appended to the
 * caller's mutable group list, which is carried across recursive calls until it holds at least 15
 * groups or a page comes back empty. Bitmaps live for one page only: the pool is closed and every
 * bitmap recycled before the next page is loaded.
 */
package app.cleaner.apps

import android.content.ContentResolver
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.format.DateFormat
import androidx.core.os.bundleOf
import androidx.exifinterface.media.ExifInterface
import com.auto.touch.cleaner.junk.model.SimilarPhotoEntity
import com.auto.touch.cleaner.junk.model.SimilarPhotosGroupEntity
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import java.io.File
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

/**
 * Holds no state besides the resolver; each call builds its own cursor, and each page gets its own
 * pool and bitmap map.
 */
class SimilarPhotosFinder(private val resolver: ContentResolver) {

    /**
     * Looks up the file path of the row with this _ID, deletes the file, then removes the
     * MediaStore row using the same selection arguments. If no row matches, nothing is deleted and
     * no error is raised.
     */
    fun deleteImage(id: Long) {
        val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

        val projection = arrayOf(MediaStore.Images.Media.DATA)

        val selection = "${MediaStore.Images.Media._ID} = ?"

        val selectionArgs = arrayOf(
            id.toString(),
        )

        val cursor = resolver.query(collection, projection, selection, selectionArgs, null)

        cursor?.use {
            if (cursor.moveToFirst()) {
                val file =
                    File(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)))
                // check throws IllegalStateException when the file cannot be deleted, so the
                // MediaStore row is removed only after the file is gone.
                check(file.delete()) { "Cant remove file" }

                resolver.delete(collection, "${MediaStore.Images.Media._ID} = ?", selectionArgs)
            }
        }
    }

    /**
     * Handles one page per call and appends any groups found to groups, which is both mutated in
     * place and returned sorted. It calls itself with offset + 50 until a stop condition holds, so
     * a full scan may span many pages.
     */
    suspend tailrec fun queryPhotoPage(
        offset: Int,
        groups: MutableList<SimilarPhotosGroupEntity>
    ): List<SimilarPhotosGroupEntity> {

        val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

        val columns = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.MIME_TYPE
        )
        val pageSize = 50
        // Only rows with a positive size whose _data path contains Camera are read; the size bound
        // is passed as the single argument "0".
        val selection = "${MediaStore.Files.FileColumns.SIZE} > ? and _data LIKE '%Camera%'"
        val selectionArgs = arrayOf("0")
        val contacts = mutableListOf<SimilarPhotoEntity>()

        // From Android R the offset and limit travel as query-argument bundle keys; before that
        // they are appended to the sort-order string, which also orders by _ID descending.
        val queryPageCursor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            resolver.query(
                collection,
                columns,
                bundleOf(
                    ContentResolver.QUERY_ARG_OFFSET to offset,
                    ContentResolver.QUERY_ARG_LIMIT to pageSize,
                    ContentResolver.QUERY_ARG_SQL_SELECTION to selection,
                    ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS to selectionArgs
                ),
                null
            )
        } else {
            resolver.query(
                collection,
                columns,
                selection,
                selectionArgs,
                "${MediaStore.Files.FileColumns._ID} DESC LIMIT $pageSize OFFSET $offset"
            )
        }

        queryPageCursor?.use {
            if (queryPageCursor.moveToFirst()) {
                do {
                    val id =
                        queryPageCursor.getLong(queryPageCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID))

                    val name =
                        queryPageCursor.getString(queryPageCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME))

                    // A null MIME type falls back to application/octet-stream.
                    val mediaType = queryPageCursor
                        .getString(queryPageCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE))
                        ?: "application/octet-stream"

                    val size =
                        queryPageCursor.getLong(queryPageCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE))

                    val modified =
                        queryPageCursor.getLong(queryPageCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED))

                    val added =
                        queryPageCursor.getLong(queryPageCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_ADDED))

                    // Keeps the later of the added and modified timestamps, both in seconds, and
                    // scales it to milliseconds below. For example, added 120 and modified 100
                    // give 120, stored as 120000.
                    val dateModified = if (added > modified) added else modified

                    // Builds a per-item content URI from the _ID; the decode step below opens the
                    // image stream through it.
                    val uri = MediaStore.Files.getContentUri("external", id)

                    contacts += SimilarPhotoEntity(
                        id,
                        name,
                        size,
                        dateModified * 1000,
                        mediaType,
                        uri,
                    )

                } while (queryPageCursor.moveToNext())
            } else {
                // No more photos: return what has been collected so far
                return groups.sortedWith(GroupRecencyComparator())
            }
        }

        // Filled from the pool's threads at once.
        val map = ConcurrentHashMap<Long, Bitmap>()

        return coroutineScope {
            // Creates a fresh fixed pool of threadCount threads for each page. Both the decode
            // jobs and the comparison jobs run on it, and the finally block closes it.
            val threadsDispatcher = Executors.newFixedThreadPool(threadCount).asCoroutineDispatcher()

            try {
                // Decode a tiny scaled-down bitmap of every photo for comparison
                contacts
                    .map { entity ->
                        async(threadsDispatcher) {
                            // runCatching swallows any failure for one photo, such as an
                            // unreadable stream or a decode error, so that photo gets no map entry
                            // and drops out of comparison.
                            runCatching {

                                val bitmap: Bitmap =
                                    checkNotNull(resolver.openInputStream(entity.uri)).use { stream ->
                                        ExifInterface(stream)
                                            .run {
                                                // Target length, in pixels, of the shorter side of
                                                // the comparison bitmap.
                                                val size = 8
                                                val thumbnail = thumbnail

                                                // Prefers the embedded EXIF thumbnail, since it is
                                                // small. Only when none exists is the full image
                                                // decoded, through MediaStore.getBitmap before
                                                // Android P and through ImageDecoder from P, whose
                                                // result is copied into a mutable RGBA_F16 bitmap.
                                                val mutableBitmap = if (thumbnail != null) {
                                                    BitmapFactory.decodeByteArray(
                                                        thumbnail,
                                                        0,
                                                        thumbnail.size
                                                    )
                                                } else {
                                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                                                        MediaStore.Images.Media.getBitmap(resolver, entity.uri)
                                                    } else {
                                                        val source =
                                                            ImageDecoder.createSource(resolver, entity.uri)

                                                        ImageDecoder.decodeBitmap(source)
                                                            .copy(
                                                                Bitmap.Config.RGBA_F16,
                                                                true
                                                            )
                                                    }
                                                }

                                                mutableBitmap.let { bmp ->
                                                    val matrix = Matrix()
                                                    val xScale = size / bmp.width.toFloat()
                                                    val yScale = size / bmp.height.toFloat()
                                                    // Uses the larger of the two factors so the shorter
                                                    // side lands on 8. For example, 4000x3000 gives
                                                    // xScale 0.002 and yScale about 0.00267; 0.00267 is
                                                    // chosen, giving about 11x8.
                                                    val scale = if (xScale < yScale) yScale else xScale
                                                    matrix.setScale(scale, scale)
                                                    Bitmap
                                                        .createBitmap(
                                                            bmp, 0, 0, bmp.width, bmp.height, matrix, false
                                                        )
                                                        .also {
                                                            map[entity.id] = it
                                                            // Recycles the full-size source right after the
                                                            // small copy is stored, so each running job keeps
                                                            // only one large bitmap alive.
                                                            bmp.recycle()
                                                        }
                                                }
                                            }
                                    }
                            }
                        }
                    }
                    .awaitAll()

                // Only photos taken within the same formatted hour are compared with each other
                val dateGroupsMap = mutableMapOf<CharSequence, MutableList<SimilarPhotoEntity>>()

                // Photos are bucketed by a formatted hour string. "HH" is the 24-hour field, so the
                // same clock hour in the morning and the evening of one day get different keys.
                contacts.forEach { entity ->
                    val dateFormat = DateFormat.format("dd MMM yyyy HH", Date(entity.date))
                    dateGroupsMap.getOrPut(dateFormat) {
                        mutableListOf()
                    }.add(entity)
                }

                // Group ids continue from the number of groups found on earlier pages, so ids stay
                // distinct across pages.
                var groupCounter = groups.size

                // Buckets holding one photo are skipped. Each remaining bucket is clustered in its
                // own job on the pool, so groups from different buckets may be appended in any
                // order.
                dateGroupsMap.filter { it.value.size > 1 }
                    .map { groupContacts ->
                        async(threadsDispatcher) {
                            runCatching {
                                // This working copy keeps only photos whose decode succeeded; the
                                // loop below empties it.
                                val dateCopyMap =
                                    groupContacts.value.filter { map.containsKey(it.id) }.toMutableList()

                                // Clusters greedily: the first remaining photo becomes the anchor
                                // and collects every remaining photo whose score against it is at
                                // least SIMILARITY_MIN_RATE, then anchor and matches leave the
                                // list. Matches are tested against the anchor only, so if A~B and
                                // B~C pass but A~C does not, the result is {A, B} and C stays
                                // ungrouped.
                                while (dateCopyMap.isNotEmpty()) {

                                    val compareToBitmapEntity = dateCopyMap.first()

                                    dateCopyMap.remove(compareToBitmapEntity)

                                    val tmpArray = mutableListOf<SimilarPhotoEntity>()

                                    // Photos with no entry in map were left out of dateCopyMap above,
                                    // so every photo compared here has a bitmap.
                                    dateCopyMap.forEach { compareEntity ->
                                        val proximity = ImageSimilarity.compare(
                                            checkNotNull(map[compareToBitmapEntity.id]),
                                            checkNotNull(map[compareEntity.id])
                                        )

                                        val isEqual = proximity >= SIMILARITY_MIN_RATE
                                        if (isEqual) {
                                            tmpArray.add(compareEntity)
                                        }
                                    }

                                    // The counter increment and the add run under the groups lock
                                    // because jobs for several buckets write to the same list and
                                    // counter at once. An anchor with no match forms no group, so
                                    // every group holds at least two photos.
                                    if (tmpArray.isNotEmpty()) synchronized(groups) {
                                        groups.add(
                                            SimilarPhotosGroupEntity(
                                                groupCounter++,
                                                listOf(compareToBitmapEntity) + tmpArray
                                            )
                                        )
                                    }

                                    dateCopyMap.removeAll(tmpArray)
                                }
                            }
                        }
                    }
                    .awaitAll()
            } finally {
                // Closing the dispatcher shuts down its executor, even when decoding or comparison
                // throws.
                threadsDispatcher.close()
            }

            // Recycles every small bitmap once both phases have finished, since the map is rebuilt
            // for each page.
            map.entries.forEach { group ->
                group.value.recycle()
            }

            val result = groups.size

            // Keep loading pages until enough groups are found
            if (result >= 15) {
                // With 15 or more groups the scan stops and returns the groups newest first. One
                // page can push the count well past 15, because all of its buckets are processed
                // before this check.
                return@coroutineScope groups.sortedWith(NestedGroupRecencyComparator())
            }

            // Otherwise the next page starts 50 rows further on, reusing the same groups list.
            return@coroutineScope offset
                .plus(pageSize)
                .run {
                    queryPhotoPage(this, groups)
                }
        }
    }

    /**
     * Orders groups newest first by the millisecond date of each group's first photo, which is the
     * anchor photo of that group.
     */
    class NestedGroupRecencyComparator : Comparator<SimilarPhotosGroupEntity> {
        override fun compare(
            first: SimilarPhotosGroupEntity,
            second: SimilarPhotosGroupEntity
        ): Int {
            return compareValues(second.files.first().date, first.files.first().date)
        }
    }

    /**
     * Orders groups the same way as NestedGroupRecencyComparator; it is used when an empty page
     * ends the scan.
     */
    class GroupRecencyComparator : Comparator<SimilarPhotosGroupEntity> {
        override fun compare(
            first: SimilarPhotosGroupEntity,
            second: SimilarPhotosGroupEntity
        ): Int {
            return compareValues(second.files.first().date, first.files.first().date)
        }
    }

    private companion object {
        /**
         * Minimum score from ImageSimilarity.compare for a photo to join an anchor's group; a
         * score of exactly 0.4 counts as a match.
         */
        const val SIMILARITY_MIN_RATE = 0.4f

        /**
         * Two threads per available processor plus one, but never fewer than 5. For example, 4
         * processors give 9, while 1 processor gives 3, which is raised to 5.
         */
        val threadCount = ((Runtime.getRuntime()
            .availableProcessors()
            .times(2)) + 1)
            .run {
                return@run if (this < 5) 5 else this
            }
    }
}
