/*
 * Writes each frame's Float into field i of a ripple view and invalidates it. It updates the same
 * field as RippleProgressUpdateListener, so running both on one view makes them overwrite each
 * other.
 */
package app.animation;

import android.animation.ValueAnimator;

import com.bytedance.sdk.component.adexpress.widget.RippleView;

public final class RippleScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final RippleView view;

    public RippleScaleUpdateListener(RippleView rippleView) {
        this.view = rippleView;
    }

    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.view.i = (Float) valueAnimator.getAnimatedValue();
        this.view.invalidate();
    }
}
