/*
 * Checks how the secure browser's query field reacts to raw touch-downs: a touch inside the
 * focused field keeps query mode, and a touch far outside ends it. The touchDown helper dispatches
 * an ACTION_DOWN to the current screen's root and drains the main looper. Query mode is read from
 * two things together: the field's focus and whether the bottom navigation is hidden.
 */
package com.auto.touch.cleaner.junk.ui.features.securebrowser

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.ui.activity.MainActivity
import com.auto.touch.cleaner.junk.ui.features.launch
import com.auto.touch.cleaner.junk.ui.features.prefs
import com.auto.touch.cleaner.junk.ui.features.closeApp
import com.auto.touch.cleaner.junk.ui.features.screen
import com.auto.touch.cleaner.junk.ui.features.tap
import com.auto.touch.cleaner.junk.ui.features.settle
import com.auto.touch.cleaner.junk.ui.features.settleAt
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The browser's query mode ends on a touch outside the query field, and only there. */
@RunWith(RobolectricTestRunner::class)
class QueryTouchTest {

    @After
    fun tearDown() = closeApp()

    private fun MainActivity.touchDown(x: Float, y: Float) {
        // The event is placed at the given screen coordinates with no meta state. It is recycled
        // once dispatch returns, because obtain hands out pooled instances.
        val event = MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, x, y, 0)
        screen().dispatchTouchEvent(event)
        event.recycle()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aTouchOutsideTheFocusedQueryReturnsToExplore() {
        prefs()
        val activity = launch()
        activity.settleAt(R.id.mainFragment)
        activity.tap(activity.getString(R.string.secure_browser))
        activity.settleAt(R.id.secureBrowserFragment)
        activity.screen().findViewById<View>(R.id.query).performClick()
        activity.settleAt(R.id.secure_browser_fg)
        activity.settle("the web screen") { screen().findViewById<View>(R.id.query) is EditText }
        val query = activity.screen().findViewById<EditText>(R.id.query)
        val navigation = activity.screen().findViewById<View>(R.id.browserNavigation)
        query.requestFocus()
        // Focusing the field hides browserNavigation, and that GONE state is what marks query
        // mode.
        activity.settle("query mode") { navigation.visibility == View.GONE }

        // on the field itself the query stays
        val at = IntArray(2).also { query.getLocationOnScreen(it) }
        activity.touchDown(at[0] + 1f, at[1] + 1f)
        // Five rounds of 500 ms looper time, 2.5 s in all, give any delayed reaction time to
        // happen before the test asserts that nothing changed.
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); Thread.sleep(20) }
        assertTrue(query.isFocused && navigation.visibility == View.GONE)

        // 10,000 px on both axes is far outside the field, so this touch must clear focus and
        // bring the navigation back.
        activity.touchDown(10_000f, 10_000f)
        activity.settle("explore") { !query.isFocused && navigation.visibility == View.VISIBLE }
    }
}
