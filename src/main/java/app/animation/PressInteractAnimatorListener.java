/*
 * Animates a press hint. On start it fades view d in linearly over 200 ms. On each repeat it flips
 * flag g, calling a() on element e only on the repeats where g was true.
 */
package app.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.animation.LinearInterpolator;

import com.bytedance.sdk.component.adexpress.widget.PressInteractView;

public final class PressInteractAnimatorListener implements Animator.AnimatorListener {
    public final PressInteractView view;

    public PressInteractAnimatorListener(PressInteractView pressInteractView) {
        this.view = pressInteractView;
    }

    public final void onAnimationCancel(Animator animator) {
    }

    public final void onAnimationEnd(Animator animator) {
    }

    public final void onAnimationRepeat(Animator animator) {
        PressInteractView pressInteractView = this.view;
        // Because g is flipped right after this check, a() fires on every second repeat.
        if (pressInteractView.g) {
            pressInteractView.e.a();
        }
        this.view.g ^= true;
    }

    public final void onAnimationStart(Animator animator) {
        PressInteractView pressInteractView = this.view;
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(pressInteractView.d, "alpha", new float[]{0.0f, 1.0f});
        ofFloat.setDuration(200);
        ofFloat.setInterpolator(new LinearInterpolator());
        ofFloat.start();
        this.view.d.setVisibility(0);
    }
}
