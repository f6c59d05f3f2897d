/*
 * Runs the similar-photos and WhatsApp screens end to end: files are written to shared storage,
 * the app is launched at home with consent and storage access, the test navigates to the screen,
 * waits for results, reads what is listed and checked, taps continue and checks on disk after the
 * final screen. Native graphics mode lets the photos actually be decoded and compared.
 */
package com.auto.touch.cleaner.junk.ui.features

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.ui.activity.MainActivity
import com.auto.touch.cleaner.junk.ui.features.similarphotos.PhotosGroupAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import utils.formatFileSize
import java.util.Calendar

/** Similar photos and the WhatsApp cleaner, each from its push's node through its screen to Final (similar photos decodes the pictures: native graphics). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MediaScreensTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * closeApp stops Glide, Koin and the database so decoding work does not reach the next test.
     */
    @After
    fun tearDown() = closeApp()

    /**
     * prefs must run before launch so the splash leads to home; grantStorage sets the
     * manage-all-files app op the screens check.
     */
    private fun home(): MainActivity {
        prefs()
        grantStorage()
        return launch().apply { settleAt(R.id.mainFragment) }
    }

    /**
     * Searches the whole activity, not only the current fragment's view.
     */
    private fun MainActivity.shown(id: Int) = findViewById<View>(id)?.isShown == true

    @Test
    fun similarPhotosGroupsTwoLookAlikesApartFromADifferentOneAndDeletesTheOlder() {
        val hour = Calendar.getInstance().apply { set(2024, Calendar.MAY, 1, 10, 0, 0) }.timeInMillis
        // The older picture is a horizontal gradient; the newer one is the same gradient with one
        // pixel changed, 35 minutes later in the same hour.
        val older = cameraPicture("IMG_1.png", hour + 5 * 60_000) { x, _ -> x * 4 }
        val newer = cameraPicture("IMG_2.png", hour + 40 * 60_000) { x, y -> x * 4 + if (x == 3 && y == 3) 3 else 0 }
        // A vertical gradient in the same hour must stay out of the group.
        val other = cameraPicture("IMG_3.png", hour + 20 * 60_000) { _, y -> y * 4 }
        // Called with no files, it only registers the media store provider.
        phoneFiles()
        val activity = home()

        activity.navController.navigate(R.id.action_home_to_similar)
        activity.settle("the groups") { shown(R.id.btnActionContinue) }
        // Reads the adapter's data directly, so group membership and checked state are seen
        // without laying out rows.
        val groups = (activity.findViewById<RecyclerView>(R.id.rvList).adapter as PhotosGroupAdapter).dataList
        // one group; the newest of it is kept, the other checked
        assertEquals(listOf(listOf("IMG_1.png" to true, "IMG_2.png" to false)),
            groups.map { group -> group.items.map { it.name to it.checked }.sortedBy { it.first } })

        activity.tap(R.id.btnActionContinue)
        activity.settleAt(R.id.finalFragment)
        assertFalse(older.exists())
        assertTrue(newer.exists() && other.exists())
    }

    // the kinds come in a hash map's order, which changes from run to run: a screen tall enough for all six
    @Test
    @Config(qualifiers = "+h1200dp")
    fun whatsAppSizesItsMediaKindsAndDeletesTheCheckedOnes() {
        // The voice note sits under a different root folder from the other two and must still be
        // counted and deleted.
        val (image, video, voice) = phoneFiles(
            "WhatsApp/Media/WhatsApp Images/IMG-1.jpg" to 3000,
            "WhatsApp/Media/WhatsApp Video/VID-1.mp4" to 20000,
            "android/media/com.whatsapp/WhatsApp/Media/WhatsApp Voice Notes/PTT-1.opus" to 1000,
        )
        val activity = home()

        activity.navController.navigate(R.id.action_home_to_whatsapp)
        // Waits for the kind titles too, since the button may show before the list is filled.
        activity.settle("the media kinds") { shown(R.id.btnActionContinue) && hasText("Images") }
        val list = activity.findViewById<RecyclerView>(R.id.rvList).apply {
            // Laid out at 1080 × 4000 px so all six kind rows are bound and readable.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 4000)
        }
        // Maps each row's kind title to its size label.
        val sizes = (0 until list.childCount).map { list.getChildAt(it) }.associate {
            it.findViewById<TextView>(R.id.tv_header_title).text.toString() to it.findViewById<TextView>(R.id.tv_group_label).text.toString()
        }
        assertEquals(
            mapOf("Images" to 3000L, "Videos" to 20000L, "Voice records" to 1000L, "Audio" to 0L, "Documents" to 0L, "Other" to 0L)
                .mapValues { it.value.formatFileSize(app) },
            sizes
        )

        // Unchecking Images leaves only videos and voice notes to delete.
        activity.uncheck("Images")
        activity.tap(R.id.btnActionContinue)
        activity.settleAt(R.id.finalFragment)
        assertTrue(image.exists())
        assertFalse(video.exists() || voice.exists())
    }
}
