/*
 * Drives the blinking of a long-press hint. On start it fades view d in over 200 ms. On each
 * repeat it toggles flag g, so the repeats alternate between showing element e fully opaque with
 * its h flag set and resetting e with a() while hiding it.
 */
package app.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.animation.LinearInterpolator;

import com.bytedance.sdk.component.adexpress.widget.HandLongPressView;

public final class HandLongPressAnimatorListener implements Animator.AnimatorListener {
    public final HandLongPressView view;

    public HandLongPressAnimatorListener(HandLongPressView handLongPressView) {
        this.view = handLongPressView;
    }

    public final void onAnimationCancel(Animator animator) {
    }

    public final void onAnimationEnd(Animator animator) {
    }

    public final void onAnimationRepeat(Animator animator) {
        HandLongPressView handLongPressView = this.view;
        // g records which half of the blink comes next; it is flipped after every repeat, so the
        // two branches alternate.
        if (handLongPressView.g) {
            handLongPressView.e.h = true;
            handLongPressView.e.invalidate();
            this.view.e.setAlpha(1.0f);
        } else {
            handLongPressView.e.a();
            this.view.e.setAlpha(0.0f);
        }
        this.view.g ^= true;
    }

    public final void onAnimationStart(Animator animator) {
        HandLongPressView handLongPressView = this.view;
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(handLongPressView.d, "alpha", new float[]{0.0f, 1.0f});
        ofFloat.setDuration(200);
        ofFloat.setInterpolator(new LinearInterpolator());
        ofFloat.start();
        // 0 is View.VISIBLE, so d becomes visible as its fade-in runs.
        this.view.d.setVisibility(0);
    }
}
