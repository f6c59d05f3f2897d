/*
 * Chains the slide-up hint: when its animation ends, it posts a task on the view that starts
 * animator g 200 ms later, leaving a pause between runs.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.bytedance.sdk.component.adexpress.widget.SlideUpView;

public final class SlideUpAnimatorListener extends AnimatorListenerAdapter {
    public final SlideUpView view;

    public SlideUpAnimatorListener(SlideUpView slideUpView) {
        this.view = slideUpView;
    }

    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.view.postDelayed(new Runnable() {
            public final void run() {
                SlideUpAnimatorListener.this.view.g.start();
            }
        }, 200);
    }
}
