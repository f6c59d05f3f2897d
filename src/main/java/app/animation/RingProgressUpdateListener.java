/*
 * Feeds each animated Float into field f of a ring progress view and requests a layout pass, so
 * the ring is measured and drawn again with the new value.
 */
package app.animation;

import android.animation.ValueAnimator;

import com.bytedance.sdk.component.adexpress.widget.RingProgressView;

public final class RingProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final RingProgressView view;

    public RingProgressUpdateListener(RingProgressView ringProgressView) {
        this.view = ringProgressView;
    }

    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.view.f = (Float) valueAnimator.getAnimatedValue();
        this.view.requestLayout();
    }
}
