// Stand-in for app.ui.Dimensions, the ad SDK's dimension helper that the Pangle slide animation
// (app/animation/SlideRightLayoutRunnable) calls: density-independent pixels to pixels.
package app.ui;

import android.content.Context;

public class Dimensions {
    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
