/*
 * Drives the Final screen reached by the clean tile and checks the three ways the rating card can
 * be answered: a low rating with a written review, a top rating, and closing the card. Each test
 * starts from finalAfterClean. That helper registers a RemoteService in Koin whose OkHttp
 * interceptor records every request body into sent and replies 200 without touching the network.
 * The tests can then assert exactly what the rating flow sent, or that it sent nothing. closeApp
 * runs after each test.
 */
package com.auto.touch.cleaner.junk.ui.features.finalscreen

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import app.ads.AppUsageManager
import app.cleaner.apps.RemoteService
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.ui.features.closeApp
import com.auto.touch.cleaner.junk.ui.activity.MainActivity
import com.auto.touch.cleaner.junk.ui.features.launch
import com.auto.touch.cleaner.junk.ui.features.prefs
import com.auto.touch.cleaner.junk.ui.features.settle
import com.auto.touch.cleaner.junk.ui.features.settleAt
import com.auto.touch.cleaner.junk.ui.features.tap
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Final after a job, with the rating card under it: its three answers. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class RateAppTest {

    /**
     * Request bodies in the order the interceptor saw them. JUnit makes a new instance for each
     * test method, so every test starts with an empty list.
     */
    private val sent = mutableListOf<String>()

    @After
    fun tearDown() = closeApp()

    /** Home's clean tile right after a clean leads straight to Final; the support server answers 200. */
    private fun finalAfterClean(): MainActivity {
        // The timestamp is written with commit, not apply, so it is on disk before launch reads
        // the preferences.
        prefs().edit().putLong("last_trash_time", System.currentTimeMillis()).commit()
        val activity = launch()
        // The interceptor never calls proceed, so no request leaves the process. body!! makes any
        // request without a body throw and fail the test.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            sent += Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("".toResponseBody()).build()
        }.build()
        // This module is loaded after launch but before the tap that reaches Final, so the rating
        // flow's requests resolve to this client.
        loadKoinModules(module { single { RemoteService(client) } })
        activity.settleAt(R.id.mainFragment)
        activity.tap(activity.getString(R.string.clear))
        activity.settleAt(R.id.finalFragment)
        // The card can appear later than Final itself. The ?. check keeps waiting while the rating
        // view is not yet inflated.
        activity.settle("rating shown") { findViewById<View>(R.id.rating)?.isShown == true }
        return activity
    }

    private fun MainActivity.rate(stars: Float) {
        findViewById<RatingBar>(R.id.rating).rating = stars
        // Setting the rating in code does not run posted UI work on its own. Idling the main
        // looper lets the card react before the next assertion.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun lowRatingSendsTheReviewAsFeedback() {
        val activity = finalAfterClean()
        activity.rate(2f)
        assertTrue(activity.findViewById<View>(R.id.review_message).isShown)

        activity.findViewById<EditText>(R.id.review_message).setText("too slow")
        activity.tap(R.id.btn_send_review)
        activity.settle("thanks shown") { findViewById<View>(R.id.success_message).isShown }

        // Exactly one request was made, and its body is a JSON object carrying the typed review
        // under the key body.
        assertEquals(listOf("{\"body\":\"too slow\"}"), sent)
        // Sending a review also marks the card as closed in the default preferences.
        assertTrue(activity.getSharedPreferences("default", 0).getBoolean("rate_app_closed", false))
    }

    @Test
    fun topRatingOpensTheStorePage() {
        val activity = finalAfterClean()
        activity.rate(5f)
        activity.tap(R.id.btn_confirm_review)

        // nextStartedActivity returns the activity start Robolectric recorded. If nothing was
        // started it is null, and the next line fails.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("market://details?id=com.auto.touch.cleaner.junk", intent.dataString)
        // A top rating opens the store page only; nothing goes to the support server.
        assertTrue(sent.isEmpty())
    }

    @Test
    fun closingHidesTheCardForGood() {
        val activity = finalAfterClean()
        activity.tap(R.id.btnClose)
        activity.settle("card gone") { findViewById<View>(R.id.rating)?.isShown != true }

        assertTrue(activity.getSharedPreferences("default", 0).getBoolean("rate_app_closed", false))
        val usage = GlobalContext.get().get<AppUsageManager>()
        // getEvents is a suspending call, hence runBlocking. The event is stored asynchronously,
        // so settle polls until exactly one rate_passed event exists.
        activity.settle("rate_passed stored") { runBlocking { usage.getEvents("rate_passed") }.size == 1 }
        assertTrue(sent.isEmpty())
    }
}
