package com.auto.touch.cleaner.junk.ui.features

import android.provider.MediaStore
import app.cleaner.apps.SimilarPhotosFinder
import com.android.providers.media.MediaStoreProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.util.Calendar

/** What similar photos groups (the pictures are decoded: native graphics). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MediaRulesTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun mediaStore() {
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
    }

    @Test
    fun similarPhotosArePicturesOfOneHourThatLookAlikeEnough() {
        val ten = Calendar.getInstance().apply { set(2024, Calendar.MAY, 1, 10, 0, 0) }.timeInMillis
        val minute = 60_000L
        // 10:00-11:00: a gradient, the same turned 45 degrees (correlation 0.71), one turned the other way (0)
        cameraPicture("a.png", ten + 5 * minute) { x, _ -> x * 4 }
        cameraPicture("a turned.png", ten + 50 * minute) { x, y -> (x + y) * 2 }
        cameraPicture("b.png", ten + 30 * minute) { x, y -> 126 + (y - x) * 2 }
        // 13:00-14:00: the gradient again and one turned further (correlation 0.32, under the 0.4 it takes)
        cameraPicture("a again.png", ten + 3 * 60 * minute) { x, _ -> x * 4 }
        cameraPicture("a turned more.png", ten + 3 * 60 * minute + 10 * minute) { x, y -> x + 3 * y }
        // 22:00-23:00: the gradient once more, twelve hours after the first hour (not the same hour)
        cameraPicture("a at night.png", ten + 12 * 60 * minute + 20 * minute) { x, _ -> x * 4 }

        val groups = runBlocking { SimilarPhotosFinder(app.contentResolver).queryPhotoPage(0, mutableListOf()) }

        assertEquals(listOf(setOf("a.png", "a turned.png")), groups.map { group -> group.files.map { it.name }.toSet() })
    }
}
