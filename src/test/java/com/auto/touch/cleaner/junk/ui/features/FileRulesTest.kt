/*
 * Checks, under Robolectric with a live media store provider, what the repositories behind the
 * file screens return for files the test writes into shared storage: groups of identical files,
 * empty folders, media dates, and the four orders of the big-file list. Each test writes its files
 * through the file helper first, then queries. The duplicate and empty-folder finders are both
 * handed the same media repository the date test reads directly.
 */
package com.auto.touch.cleaner.junk.ui.features

import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import app.cleaner.apps.DuplicateFileRepository
import app.cleaner.apps.EmptyFolderRepository
import app.cleaner.apps.MediaFileRepository
import bigfiles.FileItem
import com.android.providers.media.MediaStoreProvider
import com.auto.touch.cleaner.junk.ui.features.bigfiles.NameComparator
import com.auto.touch.cleaner.junk.ui.features.bigfiles.NameDescComparator
import com.auto.touch.cleaner.junk.ui.features.bigfiles.SizeComparator
import com.auto.touch.cleaner.junk.ui.features.bigfiles.SizeDescComparator
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** What the file screens find: big files, copies, empty folders, and the big files' orders. */
@RunWith(RobolectricTestRunner::class)
class FileRulesTest {

    private val app = RuntimeEnvironment.getApplication()
    private val storage: File get() = Environment.getExternalStorageDirectory()
    /**
     * A getter, not a stored value, so every read builds a fresh repository on the current
     * application.
     */
    private val media get() = MediaFileRepository(app)

    /**
     * Runs before each test so media store queries made through the content resolver reach
     * MediaStoreProvider under MediaStore.AUTHORITY.
     */
    @Before
    fun mediaStore() {
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
    }

    /**
     * Makes the parent folders first, since writeBytes cannot create missing folders; the path is
     * relative to storage, so parentFile is never null.
     */
    private fun file(path: String, bytes: ByteArray) = File(storage, path).apply { parentFile!!.mkdirs(); writeBytes(bytes) }

    @Test
    fun duplicatesAreFilesOfTheSameContentWhateverTheirNamesAndFolders() {
        // Three 4096-byte files of 7s under two names in three folders make one group; a same-size
        // file of 8s and a 4097-byte file of 7s each match nothing.
        file("DCIM/a.jpg", ByteArray(4096) { 7 })
        file("Download/copy of a.jpg", ByteArray(4096) { 7 })
        file("Music/a.jpg", ByteArray(4096) { 7 })
        file("Download/same size.bin", ByteArray(4096) { 8 })
        file("Download/longer.bin", ByteArray(4097) { 7 })
        // A second pair, 10 bytes each, makes a second group with different names.
        file("Download/other.bin", ByteArray(10) { 1 })
        file("Download/other copy.bin", ByteArray(10) { 1 })

        val groups = DuplicateFileRepository(app.contentResolver, media).find()

        // Names are compared as sets, so the two "a.jpg" collapse into one entry; the size check
        // below is what proves the group holds all three.
        assertEquals(
            setOf(setOf("a.jpg", "copy of a.jpg", "a.jpg"), setOf("other.bin", "other copy.bin")),
            groups.map { group -> group.items.map { it.name }.toSet() }.toSet()
        )
        // A group's size is the sum of its members: 3 × 4096 = 12288 for the pictures and 2 × 10 =
        // 20 for the pair.
        assertEquals(setOf(3 * 4096L, 20L), groups.map { it.size }.toSet())
    }

    @Test
    fun emptyFoldersAreFoldersWithNothingInThemOutsideAndroid() {
        // Old-style nesting: Parent holds only Empty, Full holds a file, and the folder under
        // Android is empty but must not be reported.
        File(storage, "Parent/Empty").mkdirs()
        file("Full/a.txt", byteArrayOf(1))
        File(storage, "Android/data/some.app").mkdirs()

        // Strips the storage root so the expected path does not depend on where Robolectric places
        // external storage.
        val found = EmptyFolderRepository(media).findEmptyFolders().map { it.path.removePrefix(storage.path) }

        // Parent holds a folder, so it is not empty; its empty folder is
        assertEquals(listOf("/Parent/Empty"), found)
    }

    @Test
    fun mediaStoreDatesComeInMilliseconds() {
        // the media store keeps seconds; the screens format the date as milliseconds
        file("Movies/trip.mp4", ByteArray(10)).setLastModified(1_700_000_000_000L)

        // single fails the test unless exactly one queried file has this name.
        val found = media.queryFiles().single { it.name == "trip.mp4" }

        // The time is a whole number of seconds, so storing seconds and scaling back by 1000 gives
        // the same value exactly.
        assertEquals(1_700_000_000_000L, found.date)
        // The lookup by uri must scale the same way as the query listing.
        assertEquals(1_700_000_000_000L, media.getFileInfo(found.uri).date)
    }

    @Test
    fun bigFilesSortByNameOrSizeEitherWay() {
        // Only name and size differ between items, so each order depends on those two alone.
        fun item(name: String, size: Long) = FileItem(-1, name, size, 0, Uri.EMPTY, "*/*", "/$name", false)
        // Sizes run opposite to names' first letters in part: by name a, b, c; by size c (10), a
        // (20), b (30), so name and size orders differ.
        val files = listOf(item("b.mp4", 30), item("a.zip", 20), item("c.iso", 10))

        assertEquals(listOf("a.zip", "b.mp4", "c.iso"), files.sortedWith(NameComparator()).map { it.name })
        assertEquals(listOf("c.iso", "b.mp4", "a.zip"), files.sortedWith(NameDescComparator()).map { it.name })
        assertEquals(listOf("c.iso", "a.zip", "b.mp4"), files.sortedWith(SizeComparator()).map { it.name })
        assertEquals(listOf("b.mp4", "a.zip", "c.iso"), files.sortedWith(SizeDescComparator()).map { it.name })
    }
}
