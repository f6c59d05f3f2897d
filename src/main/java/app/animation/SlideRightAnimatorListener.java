/*
 * Chains the slide-right hint: when its animation ends, it posts a task on the view that starts
 * the view's animator h 200 ms later, leaving a short pause between runs.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.bytedance.sdk.component.adexpress.widget.SlideRightView;

public final class SlideRightAnimatorListener extends AnimatorListenerAdapter {
    public final SlideRightView view;

    public SlideRightAnimatorListener(SlideRightView slideRightView) {
        this.view = slideRightView;
    }

    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.view.postDelayed(new Runnable() {
            public final void run() {
                SlideRightAnimatorListener.this.view.h.start();
            }
        }, 200);
    }
}
