package app.ui.view

import android.animation.ValueAnimator
import com.airbnb.lottie.LottieAnimationView

/**
 * Pauses the animation once the controller's screen no longer calls for it; the pause listener
 * keeps the progress for the next start.
 */
class ProgressUpdateListener(
    val controller: LottieAnimationController,
    val animationView: LottieAnimationView,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (!controller.isAnimation()) {
            animationView.pauseAnimation()
        }
    }
}
