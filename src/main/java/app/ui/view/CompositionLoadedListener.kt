package app.ui.view

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieOnCompositionLoadedListener

/** Starts a newly loaded animation while its controller still wants it to play. */
class CompositionLoadedListener(
    private val controller: LottieAnimationController,
    private val animationView: LottieAnimationView
) : LottieOnCompositionLoadedListener {
    override fun onCompositionLoaded(composition: LottieComposition) {
        if (controller.isAnimation()) {
            animationView.playAnimation()
        }
    }
}
