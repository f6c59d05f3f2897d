/*
 * Wraps a Lottie view and registers composition, animator, update and pause listeners when
 * constructed. Progress saved at a pause is restored when the animation starts again while
 * isAnimation holds.
 */
package app.ui.view

import android.animation.Animator
import androidx.annotation.RawRes
import com.airbnb.lottie.LottieAnimationView

class LottieAnimationController(
    val animationView: LottieAnimationView,
    val isAnimation: () -> Boolean,
) {
    var savedProgress: Float = 0f
    /**
     * -1 marks that no resource has been set yet, so the first call with a real resource loads it.
     */
    private var animationRes: Int = -1

    fun setAnimationRes(@RawRes res: Int) {
        // Skips reloading when the same resource is requested again.
        if (animationRes != res) {
            animationRes = res
            animationView.setAnimation(res)
        }
    }

    init {
        animationView.addLottieOnCompositionLoadedListener(CompositionLoadedListener(this, animationView))
        animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                isAnimation()
            }

            override fun onAnimationStart(animation: Animator) {
                // Restores the saved progress only when isAnimation reports true; otherwise the
                // animation starts from the view's own progress.
                if (isAnimation()) {
                    animationView.progress = savedProgress
                }
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        animationView.addAnimatorUpdateListener(ProgressUpdateListener(this, animationView))
        animationView.addAnimatorPauseListener(object : Animator.AnimatorPauseListener {
            override fun onAnimationPause(animation: Animator) {
                savedProgress = animationView.progress
            }

            override fun onAnimationResume(animation: Animator) {}
        })
    }
}
