package app.ui.view

import android.animation.ValueAnimator
import com.airbnb.lottie.LottieAnimationView

/**
 * Pauses the animation (keeping its progress) once its screen has stopped working.
 */
class ProgressUpdateListener(
    private val controller: LottieAnimationController,
    private val animationView: LottieAnimationView,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (!controller.isAnimation()) animationView.pauseAnimation()
    }
}
