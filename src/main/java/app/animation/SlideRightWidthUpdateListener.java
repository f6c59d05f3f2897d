/*
 * Resizes view f of the slide-right hint by writing each animated Integer into its layout width;
 * setLayoutParams then triggers a new layout.
 */
package app.animation;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;

import com.bytedance.sdk.component.adexpress.widget.SlideRightView;

public final class SlideRightWidthUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SlideRightView view;

    public SlideRightWidthUpdateListener(SlideRightView slideRightView) {
        this.view = slideRightView;
    }

    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Integer values; a Float would fail this cast.
        Integer animatedValue = (Integer) valueAnimator.getAnimatedValue();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.view.f.getLayoutParams();
        layoutParams.width = animatedValue;
        this.view.f.setLayoutParams(layoutParams);
    }
}
