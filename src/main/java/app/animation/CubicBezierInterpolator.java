/*
 * Eases animation progress along a cubic Bezier curve from (0,0) to (1,1). The first control point
 * comes from the constructor; the second is fixed at (0.3, 1). getInterpolation searches the curve
 * parameter in 4096 steps for where x reaches the input, then returns y there.
 */
package app.animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public final class CubicBezierInterpolator implements Interpolator {
    /**
     * Step index where the previous search stopped; the next search starts from it.
     */
    public int cachedIndex = 0;
    public final PointF controlPoint1 = new PointF();
    public final PointF controlPoint2 = new PointF();

    public CubicBezierInterpolator(float f, float f2) {
        this.controlPoint1.x = f;
        this.controlPoint1.y = f2;
        this.controlPoint2.x = 0.3f;
        this.controlPoint2.y = 1.0f;
    }

    public final float getInterpolation(float f) {
        if (f < ((float) this.cachedIndex)) {
            this.cachedIndex = 0;
        }
        int i = this.cachedIndex;
        float f3 = f;
        // Step the curve parameter until the curve's x reaches the input, then evaluate y there.
        for (; i < 4096; i++) {
            // The step becomes the curve parameter t; for example, step 2048 gives t = 0.5.
            f3 = ((float) i) * (1.0f / 4096.0f);
            double d = (double) f3;
            double d2 = 1.0d - d;
            double d3 = d * d;
            // x(t) = 3(1-t)^2 t x1 + 3(1-t) t^2 x2 + t^3. The first step whose x reaches the input
            // wins; if none does, t stays at 4095/4096 and cachedIndex is left unchanged.
            if (d2 * 3.0d * d3 * ((double) this.controlPoint2.x) + d2 * d2 * 3.0d * d * ((double) this.controlPoint1.x) + d3 * d >= ((double) f)) {
                this.cachedIndex = i;
                break;
            }
        }
        double d4 = (double) f3;
        double d5 = 1.0d - d4;
        double d6 = d4 * d4;
        // y(t) uses the same weights with the control points' y values; the end point's t^3 term
        // carries y = 1.
        return (float) (d5 * 3.0d * d6 * ((double) this.controlPoint2.y) + d5 * d5 * 3.0d * d4 * ((double) this.controlPoint1.y) + d6 * d4);
    }
}
