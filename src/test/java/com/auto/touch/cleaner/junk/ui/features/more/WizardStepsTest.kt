package com.auto.touch.cleaner.junk.ui.features.more

import android.widget.TextView
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.model.enums.WizardStep
import com.auto.touch.cleaner.junk.ui.features.grantStorage
import com.auto.touch.cleaner.junk.ui.features.launch
import com.auto.touch.cleaner.junk.ui.features.settle
import com.auto.touch.cleaner.junk.ui.features.settleAt
import com.auto.touch.cleaner.junk.ui.features.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The wizard from the first start: each step's screen ends on its result, which opens the next step. */
@RunWith(RobolectricTestRunner::class)
class WizardStepsTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun eachStepEndsOnItsResultWhichOpensTheNextStep() {
        grantStorage()
        val activity = launch()
        activity.settleAt(R.id.gdprFragment)
        activity.tap(R.id.btn_action_continue)
        activity.settleAt(R.id.wizardFragment)
        activity.settle("recommendations") { findViewById<TextView>(R.id.btnBegin).isShown }
        activity.tap(R.id.btnBegin)

        // step 1: the junk clean
        activity.settleAt(R.id.clearFragment)
        activity.settle("scan done") { findViewById<android.view.View>(R.id.btnActionContinue).isShown }
        activity.tap(R.id.btnActionContinue)
        activity.settleAt(R.id.wizardStepResultFragment)
        val next = activity.getString(WizardStep.DuplicateFiles.offerTextRes)
        activity.settle("step 1's result") { findViewById<TextView>(R.id.tvNextStepDescription).text.toString() == next }
        // duplicate files and similar photos (issue 8) are not in the build yet: on from the result of
        // similar photos, as their screen would end, to the empty folders' and big files' steps
        activity.navController.navigate(li.b0_2.l(WizardStep.SimilarPhotos.ordinal, true, "skipped"))
        activity.settleAt(R.id.wizardStepResultFragment)
        val fourth = activity.getString(WizardStep.EmptyFolders.offerTextRes)
        activity.settle("similar photos' result") { findViewById<TextView>(R.id.tvNextStepDescription).text.toString() == fourth }
        activity.tap(R.id.btnContinue)

        activity.settleAt(R.id.emptyFoldersFragment)
        assertEquals(true, activity.navController.currentBackStackEntry!!.arguments!!.getBoolean("from_wizard"))
        activity.settleAt(R.id.wizardStepResultFragment)
        val next2 = activity.getString(WizardStep.BigFiles.offerTextRes)
        activity.settle("empty folders' result") { findViewById<TextView>(R.id.tvNextStepDescription).text.toString() == next2 }
        activity.tap(R.id.btnContinue)
        activity.settleAt(R.id.bigFilesFragment)
    }
}
