package app.ui.view

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieOnCompositionLoadedListener

/**
 * Starts a newly loaded animation, looping, while the controller's screen calls for it.
 */
class CompositionLoadedListener(
    val controller: LottieAnimationController,
    val animationView: LottieAnimationView,
) : LottieOnCompositionLoadedListener {
    override fun onCompositionLoaded(composition: LottieComposition) {
        if (controller.isAnimation()) {
            animationView.repeatCount = LottieDrawable.INFINITE
            animationView.playAnimation()
        }
    }
}
