/*
 * Routes a ValueAnimator's per-frame updates to one of two targets, chosen by kind: a progress bar
 * or a translation animator.
 */
package app.ui.view

import android.animation.ValueAnimator
import animation.TranslationAnimator
import com.auto.touch.cleaner.junk.ui.view.ProgressBar

class AnimatorUpdateDispatcher(val target: Any, val kind: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            // Kind 0 treats the animated value as a fraction; for example, 0.5 with a maxProgress
            // of 200 reports 100 to onProgressChange.
            0 -> {
                val progressBar = target as ProgressBar
                val fraction = animation.animatedValue as Float
                progressBar.progressFraction = fraction
                progressBar.onProgressChange(fraction * progressBar.maxProgress)
                progressBar.updateProgress()
                progressBar.invalidate()
            }

            else -> {
                // Any other kind reports the view's current translationY together with the
                // payload.
                val animator = target as TranslationAnimator
                animator.onTranslationUpdate(animator.view.translationY, animator.payload)
            }
        }
    }
}
