package app.ui.view

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieOnCompositionLoadedListener

/**
 * Loops a newly loaded animation and starts it while its screen is still working.
 */
class CompositionLoadedListener(
    private val controller: LottieAnimationController,
    private val animationView: LottieAnimationView,
) : LottieOnCompositionLoadedListener {
    override fun onCompositionLoaded(composition: LottieComposition) {
        animationView.repeatCount = LottieDrawable.INFINITE
        if (controller.isAnimation()) animationView.playAnimation()
    }
}
