package com.auto.touch.cleaner.junk.ui.features.apps.list

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavDirections
import com.auto.touch.cleaner.junk.R
import java.util.Locale
import kotlin.math.ln
import kotlin.math.pow

/** The list with [target] swapped for [replacement], order kept. */
fun <T> List<T>.replace(target: T, replacement: T): List<T> = map { if (it == target) replacement else it }

/** Byte count as text, e.g. "1.5 MB" (powers of 1000) or "1.4 MiB" (powers of 1024). */
fun Long.humanBytes(context: Context, siUnits: Boolean): String {
    val unit = if (siUnits) 1000.0 else 1024.0
    if (this < unit) return "$this B"
    val exp = (ln(toDouble()) / ln(unit)).toInt().coerceAtMost(6)
    val prefix = "KMGTPE"[exp - 1] + if (siUnits) "" else "i"
    return String.format(Locale.getDefault(), "%.1f %sB", this / unit.pow(exp), prefix)
}

/**
 * The wizard's step result for step [appsType] (a WizardStep ordinal): skipped or done, with the
 * message and the label of its button.
 */
fun buildStepDirection(appsType: Int, doSkip: Boolean, message: String, action: String = ""): NavDirections =
    object : NavDirections {
        override val actionId: Int = R.id.wizardStepResultFragment
        override val arguments: Bundle = Bundle().apply {
            putInt("fromStep", appsType)
            putBoolean("isSkipped", doSkip)
            putString("title", message)
            putString("details", action)
        }
    }
