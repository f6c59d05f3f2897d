/*
 * Copies each animated Float into field i of a ripple view and invalidates it, so the next draw
 * uses the value; the animator must produce Float values.
 */
package app.animation;

import android.animation.ValueAnimator;

import com.bytedance.sdk.component.adexpress.widget.RippleView;

public final class RippleProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final RippleView view;

    public RippleProgressUpdateListener(RippleView rippleView) {
        this.view = rippleView;
    }

    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.view.i = (Float) valueAnimator.getAnimatedValue();
        this.view.invalidate();
    }
}
