package app.ui.view

import android.animation.ValueAnimator
import com.airbnb.lottie.LottieAnimationView

/** Pauses the animation on the first frame after its controller no longer wants it to play. */
class ProgressUpdateListener(
    private val controller: LottieAnimationController,
    private val animationView: LottieAnimationView
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (!controller.isAnimation()) {
            animationView.pauseAnimation()
        }
    }
}
