/*
 * Positions two children of a slide-right hint against the measured size of view e. It must run
 * after e has been measured, such as from a posted runnable, or the margins are computed from zero
 * sizes.
 */
package app.animation;

import android.widget.FrameLayout;

import app.ui.Dimensions;

import com.bytedance.sdk.component.adexpress.widget.SlideRightView;

public final class SlideRightLayoutRunnable implements Runnable {
    public final SlideRightView view;

    public SlideRightLayoutRunnable(SlideRightView slideRightView) {
        this.view = slideRightView;
    }

    public final void run() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.view.d.getLayoutParams();
        // d sits 7 dp above e's vertical centre and one full width of e to the left; for example,
        // e 100 px tall at density 2 gives a top margin of 50 - 14 = 36.
        layoutParams.topMargin = (int) (this.view.e.getMeasuredHeight() / 2.0f - Dimensions.dpToPx(this.view.getContext(), 7.0f));
        layoutParams.leftMargin = -this.view.e.getMeasuredWidth();
        this.view.d.setLayoutParams(layoutParams);
        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) this.view.f.getLayoutParams();
        // f sits 5 dp above e's vertical centre and starts at half of e's width.
        layoutParams2.topMargin = (int) (this.view.e.getMeasuredHeight() / 2.0f - Dimensions.dpToPx(this.view.getContext(), 5.0f));
        layoutParams2.leftMargin = (int) (this.view.e.getMeasuredWidth() / 2.0f);
        this.view.f.setLayoutParams(layoutParams2);
    }
}
