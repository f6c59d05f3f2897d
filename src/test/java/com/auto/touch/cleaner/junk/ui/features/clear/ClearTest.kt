package com.auto.touch.cleaner.junk.ui.features.clear

import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.ui.features.grantStorage
import com.auto.touch.cleaner.junk.ui.features.launch
import com.auto.touch.cleaner.junk.ui.features.prefs
import com.auto.touch.cleaner.junk.ui.features.settle
import com.auto.touch.cleaner.junk.ui.features.settleAt
import com.auto.touch.cleaner.junk.ui.features.tap
import com.auto.touch.cleaner.junk.ui.features.text
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClearTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun cleanFromHomeEndsOnFinalWithTheFreedSize() {
        val prefs = prefs()
        grantStorage()
        val activity = launch()
        activity.settleAt(R.id.mainFragment)

        activity.tap(activity.getString(R.string.clear))
        activity.settleAt(R.id.clearFragment)
        activity.settle("scan done") { findViewById<android.view.View>(R.id.btnActionContinue).isShown }
        activity.tap(R.id.btnActionContinue)

        activity.settleAt(R.id.finalFragment)
        // Final sets its texts once its state comes in
        activity.settle("the freed size") { text(R.id.tv_final_success).matches(Regex("[\\d.,]+ [kMG]?B")) }
        assertTrue(prefs.getLong("last_trash_time", 0L) > 0L)
    }
}
