// Stand-in for com.andrognito:patternlockview (PatternLockView), not served here: the members the
// app calls. A 3x3 grid of dots drawn in the colour of its view mode.
package com.andrognito.patternlockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PatternLockView extends View {
    public enum PatternViewMode { CORRECT, AUTO_DRAW, WRONG }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PatternViewMode mode = PatternViewMode.CORRECT;

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewMode(PatternViewMode mode) {
        this.mode = mode;
        invalidate();
    }

    /** clearPattern: back to the plain grid. */
    public void j() {
        setViewMode(PatternViewMode.CORRECT);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(mode == PatternViewMode.WRONG ? Color.RED : Color.WHITE);
        float cw = getWidth() / 3f, ch = getHeight() / 3f, r = Math.min(cw, ch) / 8f;
        for (int row = 0; row < 3; row++)
            for (int col = 0; col < 3; col++)
                canvas.drawCircle(cw * col + cw / 2, ch * row + ch / 2, r, paint);
    }
}
