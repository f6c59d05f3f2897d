package com.auto.touch.cleaner.junk.ui.features.more

import android.widget.TextView
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.model.enums.WizardStep
import com.auto.touch.cleaner.junk.ui.activity.MainActivity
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
        activity.result(WizardStep.DuplicateFiles)
        // step 2, duplicate files, and step 3, similar photos: nothing found, each ends on its result
        activity.tap(R.id.btnContinue)
        activity.settleAt(R.id.duplicateFilesFragment)
        assertEquals(true, activity.navController.currentBackStackEntry!!.arguments!!.getBoolean("from_wizard"))
        activity.result(WizardStep.SimilarPhotos)
        activity.tap(R.id.btnContinue)
        activity.settleAt(R.id.similarPhotosFragment)
        activity.result(WizardStep.EmptyFolders)

        // on from WhatsApp's result, as its screen would end: the cooler, skipped, to its own result
        activity.navController.navigate(li.AppHelpers.wizardStepResultDirections(WizardStep.WhatsApp.ordinal, true, "skipped"))
        activity.result(WizardStep.Cool)
        activity.tap(R.id.btnContinue)
        activity.settleAt(R.id.optimizerFragment)
        activity.settle("the cooler's skip") { findViewById<android.view.View>(R.id.btnSkip).isShown }
        activity.tap(R.id.btnSkip)
        activity.result(WizardStep.Confidential)
    }

    /** On a step's result, offering [next]. */
    private fun MainActivity.result(next: WizardStep) {
        settleAt(R.id.wizardStepResultFragment)
        val offer = getString(next.offerTextRes)
        settle("the result offering $next") { findViewById<TextView>(R.id.tvNextStepDescription).text.toString() == offer }
    }
}
