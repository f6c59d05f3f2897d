/*
 * Animates a press-button hint. On start it fades view d in over 200 ms with an
 * accelerate-decelerate curve. On repeats it calls a() on element e every second time, tracked by
 * flag g.
 */
package app.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.bytedance.sdk.component.adexpress.widget.PressButtonInteractView;

public final class PressButtonAnimatorListener implements Animator.AnimatorListener {
    public final PressButtonInteractView view;

    public PressButtonAnimatorListener(PressButtonInteractView pressButtonInteractView) {
        this.view = pressButtonInteractView;
    }

    public final void onAnimationCancel(Animator animator) {
    }

    public final void onAnimationEnd(Animator animator) {
    }

    public final void onAnimationRepeat(Animator animator) {
        PressButtonInteractView pressButtonInteractView = this.view;
        // a() runs only when g is true, and g flips after every repeat, so a() fires on alternate
        // repeats.
        if (pressButtonInteractView.g) {
            pressButtonInteractView.e.a();
        }
        this.view.g ^= true;
    }

    public final void onAnimationStart(Animator animator) {
        PressButtonInteractView pressButtonInteractView = this.view;
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(pressButtonInteractView.d, "alpha", new float[]{0.0f, 1.0f});
        ofFloat.setDuration(200);
        ofFloat.setInterpolator(new AccelerateDecelerateInterpolator());
        ofFloat.start();
        this.view.d.setVisibility(0);
    }
}
