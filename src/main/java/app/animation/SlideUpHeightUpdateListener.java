/*
 * Resizes view e of the slide-up hint by writing each animated Integer into its layout height;
 * setLayoutParams then triggers a new layout.
 */
package app.animation;

import android.animation.ValueAnimator;
import android.widget.RelativeLayout;

import com.bytedance.sdk.component.adexpress.widget.SlideUpView;

public final class SlideUpHeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SlideUpView view;

    public SlideUpHeightUpdateListener(SlideUpView slideUpView) {
        this.view = slideUpView;
    }

    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Integer animatedValue = (Integer) valueAnimator.getAnimatedValue();
        // e must sit in a RelativeLayout, since its params are cast to
        // RelativeLayout.LayoutParams.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.view.e.getLayoutParams();
        layoutParams.height = animatedValue;
        this.view.e.setLayoutParams(layoutParams);
    }
}
