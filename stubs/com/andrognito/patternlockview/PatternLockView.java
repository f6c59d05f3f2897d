// Stand-in for com.andrognito:patternlockview (PatternLockView), not served here: the members the
// app calls (obfuscated names: s = the listeners, j() = clearPattern(), J = the dot count,
// Dot.c / Dot.d = row / column). A 3x3 grid of dots drawn in the colour of its view mode.
// Input: each dot is a clickable child whose content description is its number, 1 to 9 row by
// row (what a finger passes over); a click on the grid itself lifts the finger and completes the
// pattern, as the library does on ACTION_UP.
package com.andrognito.patternlockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import app.pattern.PatternLockListener;

import java.util.ArrayList;
import java.util.List;

public class PatternLockView extends ViewGroup {
    public enum PatternViewMode { CORRECT, AUTO_DRAW, WRONG }

    /** Dots per side. */
    public static int J = 3;

    public static final class Dot {
        private static final Dot[][] DOTS = new Dot[J][J];
        public final int c;
        public final int d;

        private Dot(int row, int column) {
            c = row;
            d = column;
        }

        public static synchronized Dot of(int row, int column) {
            if (DOTS[row][column] == null) DOTS[row][column] = new Dot(row, column);
            return DOTS[row][column];
        }

        @Override
        public String toString() {
            return "(Row = " + c + ", Col = " + d + ")";
        }
    }

    public final List<PatternLockListener> s = new ArrayList<>();

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArrayList<Dot> pattern = new ArrayList<>();
    private PatternViewMode mode = PatternViewMode.CORRECT;
    private boolean completed;

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        paint.setStrokeWidth(8f);
        for (int i = 0; i < J * J; i++) {
            final Dot dot = Dot.of(i / J, i % J);
            View cell = new View(context);
            cell.setContentDescription(String.valueOf(i + 1));
            cell.setOnClickListener(v -> addDot(dot));
            addView(cell);
        }
        setOnClickListener(v -> complete());
    }

    private void addDot(Dot dot) {
        if (completed) j();
        if (pattern.contains(dot)) return;
        if (pattern.isEmpty()) for (PatternLockListener l : new ArrayList<>(s)) l.onStarted();
        pattern.add(dot);
        for (PatternLockListener l : new ArrayList<>(s)) l.onProgress(new ArrayList<>(pattern));
        invalidate();
    }

    private void complete() {
        if (pattern.isEmpty() || completed) return;
        completed = true;
        for (PatternLockListener l : new ArrayList<>(s)) l.onComplete(new ArrayList<>(pattern));
    }

    public void setViewMode(PatternViewMode mode) {
        this.mode = mode;
        invalidate();
    }

    /** 0 correct, 1 auto draw, 2 wrong. */
    public void setViewMode(int mode) {
        setViewMode(PatternViewMode.values()[mode]);
    }

    /** clearPattern: back to the plain grid. */
    public void j() {
        pattern.clear();
        completed = false;
        setViewMode(PatternViewMode.CORRECT);
        for (PatternLockListener l : new ArrayList<>(s)) l.onCleared();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cw = (r - l) / J, ch = (b - t) / J;
        for (int i = 0; i < getChildCount(); i++) {
            int col = i % J, row = i / J;
            getChildAt(i).layout(col * cw, row * ch, col * cw + cw, row * ch + ch);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(mode == PatternViewMode.WRONG ? Color.RED : Color.WHITE);
        float cw = getWidth() / (float) J, ch = getHeight() / (float) J, r = Math.min(cw, ch) / 8f;
        for (int row = 0; row < J; row++)
            for (int col = 0; col < J; col++)
                canvas.drawCircle(cw * col + cw / 2, ch * row + ch / 2,
                        pattern.contains(Dot.of(row, col)) ? r * 2 : r, paint);
        for (int i = 1; i < pattern.size(); i++) {
            Dot a = pattern.get(i - 1), b = pattern.get(i);
            canvas.drawLine(cw * a.d + cw / 2, ch * a.c + ch / 2, cw * b.d + cw / 2, ch * b.c + ch / 2, paint);
        }
    }
}
