/*
 * Builds the big-files screen's wizard directions by handing all four values to wizardDirections
 * unchanged.
 */
package com.auto.touch.cleaner.junk.ui.features.bigfiles

import androidx.navigation.NavDirections
import navigation.wizardDirections

object BigFilesFragmentDirections {
    fun toSuccess(currentStep: Int, useSkip: Boolean, title: String, buttonText: String = ""): NavDirections =
        wizardDirections(currentStep, useSkip, title, buttonText)
}
